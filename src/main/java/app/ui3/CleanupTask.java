/*
 * Runs one of three teardown routines from a(), picked by kind, and each routine reads the three
 * Object fields under different casts. Kind 0 sets a flag on an f7.x_2, releases an optional
 * n0.d_2 and shuts down an executor. Kind 1 removes a key from a map and passes the same key on to
 * a second holder. Any other kind saves or clears a registry's state under its key.
 */
package app.ui3;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class CleanupTask implements m1.d0_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CleanupTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void a() {
        // The meaning of first/second/third depends on which cleanup this instance performs
        switch (this.kind) {
            case 0: {
                ((f7.x_2) this.first).H = true;
                // The n0.d_2 may be null, and then only the flag and the executor steps run.
                // ExecutorService.shutdown lets tasks already submitted finish but refuses new
                // ones.
                n0.d_2 resource = (n0.d_2) ((f7.b0_2) this.second).H;
                if (resource != null) {
                    resource.f();
                }
                ((ExecutorService) this.third).shutdown();
                return;
            }
            case 1: {
                w1.q_2 map = (w1.q_2) this.first;
                Object key = this.second;
                map.remove(key);
                ((u0.o_2) this.third).d.j(key);
                return;
            }
            default: {
                v1.g_2 holder = (v1.g_2) this.first;
                s0.h0_2 registries = holder.b;
                Object key = this.second;
                // The registry stored under the key is compared with third by reference, so an
                // equal but different instance counts as replaced and nothing is written.
                Object current = registries.j(key);
                v1.j_2 registry = (v1.j_2) this.third;
                // Only save the state if the registry was not replaced in the meantime
                if (current == registry) {
                    Map savedStates = holder.a;
                    Map map = registry.c();
                    // An empty map from registry.c() removes the key instead of storing it, so
                    // holder.a never gains an empty entry from this path.
                    if (map.isEmpty()) {
                        savedStates.remove(key);
                    } else {
                        savedStates.put(key, map);
                    }
                }
                return;
            }
        }
    }
}
