// Stand-in for a CameraX capture-session state callback: onClosed is told which session closed.
package camera;

public abstract class SessionStateCallback {

    public abstract void onClosed(SessionStateCallback session);
}
