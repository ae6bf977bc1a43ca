// Stand-in for a CameraX capture-use tracker: released is set before update, which acts on the new state.
package capture;

public abstract class CaptureTracker {

    public boolean released;

    public abstract void update();
}
