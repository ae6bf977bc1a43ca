/*
 * Returns its Integer argument plus the stored addend; both kind branches pick the same addend, so
 * 5 with addend 3 gives 8 for any kind, and sums past Integer.MAX_VALUE wrap.
 */
package app.ui2;

public final class IntAddFunction implements e7.c_2 {
    public final int kind;
    public final int addend;

    public IntAddFunction(int i, int i2) {
        this.kind = i2;
        this.addend = i;
    }

    @Override
    public final Object h(Object obj) {
        int value = (Integer) obj;
        int amount;
        switch (kind) {
            case 0:
                amount = addend;
                break;
            default:
                amount = addend;
                break;
        }
        return value + amount;
    }
}
