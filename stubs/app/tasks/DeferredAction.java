// Stand-in for a CameraX action posted to run later on the camera executor.
package app.tasks;

public interface DeferredAction {

    void execute();
}
