// Stand-in for androidx.activity.compose BackHandler's side effect (obfuscated c.a_2): keeps the
// callback's enabled flag in step with the composable's argument.
package c;

public final class a_2 implements e7.a_2 {

    public final d_2 callback;
    public final boolean enabled;

    public a_2(d_2 callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object a() {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
