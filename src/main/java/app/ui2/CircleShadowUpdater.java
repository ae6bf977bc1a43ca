/*
 * A two-argument function that calls a stored PaymentComposablesKt composable again with the
 * composer taken from its first argument. Kind 0 calls Divider and any other kind calls Spinner,
 * each with the saved elevation, color and extraBits.
 */
package app.ui2;

public final class CircleShadowUpdater implements e7.e_2 {
    public final long color;
    public final float elevation;
    public final int extraBits;
    public final int kind;
    public final int changedBits;

    public CircleShadowUpdater(float f, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.elevation = f;
        this.color = j;
        this.changedBits = i;
        this.extraBits = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                // The Integer second argument is only cast and then discarded. The saved
                // changedBits get their low bit set before m1.b_2.v turns them into the flags
                // passed on.
                int iV = m1.b_2.v(this.changedBits | 1);
                PaymentComposablesKt.Divider(this.elevation, this.color, composer, iV, this.extraBits);
                break;
            default:
                m1.o_2 composer2 = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                int iV2 = m1.b_2.v(this.changedBits | 1);
                PaymentComposablesKt.Spinner(this.elevation, this.color, composer2, iV2, this.extraBits);
                break;
        }
        return q6.c0_2.a;
    }
}
