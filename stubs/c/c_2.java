// Stand-in for androidx.activity.compose BackHandler's recompose lambda (obfuscated c.c_2): composes
// BackHandler again with the same arguments.
package c;

public final class c_2 implements e7.e_2 {

    public final boolean enabled;
    public final e7.a_2 onBack;
    public final int changed;

    public c_2(boolean enabled, e7.a_2 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        util.AppUtils.backHandler(enabled, onBack, (m1.o_2) composer, m1.b_2.v(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
