// Stand-in for androidx.camera.camera2.internal.CaptureSession (named camera2.ConfiguredSession where it is
// used): a capture session of the camera; callbacks compare it with the camera's current one.
package camera2;

public final class ConfiguredSession {
}
