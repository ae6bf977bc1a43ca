// Stand-in for androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat (obfuscated s.a_2).
package s;

public class a_2 extends Exception {

    public a_2(Throwable cause) {
        super(cause);
    }
}
