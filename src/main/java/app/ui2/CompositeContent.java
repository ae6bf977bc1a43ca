/*
 * Re-invokes WidgetsKt.StyledBox with a stored color, height and shape, always passing m1.b_2.v(48
 * | 1) as flags whatever the call's own Integer argument is.
 */
package app.ui2;

public final class CompositeContent implements e7.e_2 {
    public final long color;
    public final float height;
    public final f2.r_2 shape;

    public CompositeContent(long j, float f, f2.r_2 colorValue, int i) {
        this.color = j;
        this.height = f;
        this.shape = colorValue;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        m1.o_2 composer = (m1.o_2) obj;
        ((Integer) obj2).intValue();
        int flags = m1.b_2.v(48 | 1);
        WidgetsKt.StyledBox(this.color, this.height, this.shape, composer, flags);
        return q6.c0_2.a;
    }
}
