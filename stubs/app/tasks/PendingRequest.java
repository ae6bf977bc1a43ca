// Stand-in for a CameraX camera request waiting for the camera executor (held by app.tasks.CallbackHolder).
package app.tasks;

public interface PendingRequest {
}
