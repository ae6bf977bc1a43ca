// Stand-in for a CameraX pending camera-open request (R8 class androidx.lifecycle.u0_2): L = cancelled,
// N = the camera availability tracker it opens.
package androidx.lifecycle;

public final class u0_2 {

    public boolean L;
    public Object N;

    public u0_2(Object tracker) {
        this.N = tracker;
    }
}
