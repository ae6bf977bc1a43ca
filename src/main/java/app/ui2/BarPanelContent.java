/*
 * Re-invokes one of two icon composables with arguments captured at construction. kind is fixed by
 * whichever constructor ran: it chooses PaymentComposablesKt.Icon for an IconKind subject or
 * c0.j_2.m for an l2.f_2 subject.
 */
package app.ui2;

public final class BarPanelContent implements e7.e_2 {
    public final int kind;
    public final Object subject;
    public final float size;
    public final y1.p_2 modifier;
    public final long color;
    public final float offset;
    public final int changed;
    public final int defaults;

    /**
     * Sets kind 0. Here modifier comes before color, while the other constructor takes color
     * first, but both store into the same fields.
     */
    public BarPanelContent(IconKind unsupportedProtocolError, float f, y1.p_2 modifier, long j, float f2, int i, int i2) {
        this.kind = 0;
        this.subject = unsupportedProtocolError;
        this.size = f;
        this.modifier = modifier;
        this.color = j;
        this.offset = f2;
        this.changed = i;
        this.defaults = i2;
    }

    public BarPanelContent(l2.f_2 icon, float f, long j, y1.p_2 modifier, float f2, int i, int i2) {
        this.kind = 1;
        this.subject = icon;
        this.size = f;
        this.color = j;
        this.modifier = modifier;
        this.offset = f2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Any kind other than 0 falls to the l2.f_2 branch, so subject must match the constructor
        // that set kind or the cast throws.
        switch (this.kind) {
            case 0: {
                IconKind unsupportedProtocolError = (IconKind) this.subject;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                // changed is ORed with 1 before m1.b_2.v, so a stored changed of 6 is passed on as
                // 7; defaults goes through unchanged.
                int flags = m1.b_2.v(this.changed | 1);
                PaymentComposablesKt.Icon(unsupportedProtocolError, this.size, this.modifier, this.color, this.offset, composer, flags, this.defaults);
                return q6.c0_2.a;
            }
            default: {
                l2.f_2 icon = (l2.f_2) this.subject;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = m1.b_2.v(this.changed | 1);
                c0.j_2.m(icon, this.size, this.color, this.modifier, this.offset, composer, flags, this.defaults);
                return q6.c0_2.a;
            }
        }
    }
}
