// Stand-in for androidx.camera.view.TextureViewImplementation (named preview.TextureViewState where it is
// used): pendingRequest = the detached SurfaceTexture kept until its surface request completes.
package preview;

public class TextureViewState {

    public Object pendingRequest;
}
