// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner (facade obfuscated androidx.lifecycle.p0_2; c = set):
// the lifecycle owner set on a view or its nearest ancestor. The Kotlin extensions are in
// ViewTreeLifecycleOwner.kt.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

public final class p0_2 {

    private static final Map<View, t_2> OWNERS = new WeakHashMap<>();

    private p0_2() {
    }

    /** set */
    public static void c(View view, t_2 owner) {
        synchronized (OWNERS) {
            if (owner == null) {
                OWNERS.remove(view);
            } else {
                OWNERS.put(view, owner);
            }
        }
    }

    /** get: the owner set on the view or its nearest ancestor, or null. */
    public static t_2 a(View view) {
        View current = view;
        while (current != null) {
            t_2 owner;
            synchronized (OWNERS) {
                owner = OWNERS.get(current);
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
