// Stand-in for the text field selection handle's recompose lambda (obfuscated l1.f_2): composes
// util.AppUtils.selectionHandle again with the same arguments.
package l1;

public final class f_2 implements e7.e_2 {

    public final boolean isStartHandle;
    public final t3.j_2 direction;
    public final p0_2 manager;
    public final int changed;

    public f_2(boolean isStartHandle, t3.j_2 direction, p0_2 manager, int changed) {
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        util.AppUtils.selectionHandle(isStartHandle, direction, manager, (m1.o_2) composer, m1.b_2.v(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
