// Stand-in for a CameraX image frame waiting for delivery: the image it carries.
package imagepipe;

public class Frame {

    public final Object image;

    public Frame(Object image) {
        this.image = image;
    }
}
