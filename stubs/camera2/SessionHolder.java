// Stand-in for androidx.camera.core.imagecapture.ProcessingNode (named camera2.SessionHolder where it is
// used): its release has nothing to do, so callers only check it is there.
package camera2;

public final class SessionHolder {
}
