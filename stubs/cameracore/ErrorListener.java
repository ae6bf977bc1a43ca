// Stand-in for androidx.camera.core.impl.SessionConfig.ErrorListener (named cameracore.ErrorListener where it
// is used): told when a session config fails; error 0 = SESSION_ERROR_SURFACE_NEEDS_RESET.
package cameracore;

public interface ErrorListener {

    int SESSION_ERROR_SURFACE_NEEDS_RESET = 0;

    void onError(Object sessionConfig, int error);
}
