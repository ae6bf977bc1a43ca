// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner (obfuscated c.g_2.a): a
// composition local whose default is no owner.
package c;

public final class g_2 {

    public static final m1.l2_2 a = new m1.l2_2(() -> null);

    private g_2() {
    }
}
