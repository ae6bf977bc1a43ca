/*
 * Puts four composables behind one two-argument callback. Kind 0 calls RadioButton, 1 calls Switch
 * and 2 calls LoadingIndicator, each with a stored modifier and flag; any other kind calls
 * OptionChip with a stored String.
 */
package app.ui2;

public final class ComposeAdapter implements e7.e_2 {
    public final int kind;
    public final boolean flag;
    public final Object subject;
    public final int changed;

    /**
     * Both constructors take kind from their last argument and differ only in parameter order.
     * subject must be a y1.p_2 for kinds 0 to 2 and a String otherwise, or the cast in g throws.
     */
    public ComposeAdapter(Object modifier, boolean z, int i, int i2) {
        this.kind = i2;
        this.subject = modifier;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                y1.p_2 modifier = (y1.p_2) this.subject;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                // changed | 1 goes through m1.b_2.v first. RadioButton, Switch and
                // LoadingIndicator take the flags before the composer, while OptionChip takes them
                // last.
                PaymentComposablesKt.RadioButton(m1.b_2.v(this.changed | 1), composer, modifier, this.flag);
                return q6.c0_2.a;
            }
            case 1: {
                y1.p_2 modifier = (y1.p_2) this.subject;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                PaymentComposablesKt.Switch(m1.b_2.v(this.changed | 1), composer, modifier, this.flag);
                return q6.c0_2.a;
            }
            case 2: {
                y1.p_2 modifier = (y1.p_2) this.subject;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                PaymentComposablesKt.LoadingIndicator(m1.b_2.v(this.changed | 1), composer, modifier, this.flag);
                return q6.c0_2.a;
            }
            default: {
                String text = (String) this.subject;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = m1.b_2.v(this.changed | 1);
                PaymentComposablesKt.OptionChip(text, this.flag, composer, flags);
                return q6.c0_2.a;
            }
        }
    }

    public ComposeAdapter(boolean z, y1.p_2 modifier, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.subject = modifier;
        this.changed = i;
    }
}
