// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (obfuscated androidx.lifecycle.h0_2): the
// process's lifecycle; H = started count, L = resumed count, M = pause sent, N = stop sent, P = registry.
package androidx.lifecycle;

public final class h0_2 implements t_2 {

    public int H;
    public int L;
    public boolean M = true;
    public boolean N = true;
    public final v_2 P = new v_2(this);

    @Override
    public v_2 getLifecycle() {
        return P;
    }
}
