// Stand-in for TextureViewImplementation's SurfaceTextureListener (named preview.TextureCallback where it is
// used): owner = the implementation it belongs to.
package preview;

public class TextureCallback {

    public final TextureViewState owner;

    public TextureCallback(TextureViewState owner) {
        this.owner = owner;
    }
}
