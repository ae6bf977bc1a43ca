// Stand-in for a CameraX image-processing tracker: released is set before update, which acts on the new state.
package processing;

public abstract class ProcessingTracker {

    public boolean released;

    public abstract void update();
}
