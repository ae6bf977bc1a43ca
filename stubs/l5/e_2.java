// Stand-in for androidx.work.impl.Processor (obfuscated l5.e_2): the work being run. k = the lock,
// g = work running in the background and f = work running in the foreground service (id -> l5.e0_2),
// a = the foreground wake lock, b = the context; c = the wrapper of an id.
package l5;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {

    public final Object k = new Object();
    public final Map<String, e0_2> g = new HashMap<>();
    public final Map<String, e0_2> f = new HashMap<>();
    public PowerManager.WakeLock a;
    public final Context b;

    public e_2(Context context) {
        this.b = context;
    }

    public e0_2 c(String id) {
        e0_2 wrapper = f.get(id);
        return wrapper != null ? wrapper : g.get(id);
    }
}
