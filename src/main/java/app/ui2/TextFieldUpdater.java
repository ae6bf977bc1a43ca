/*
 * A two-argument function that calls PaymentComposablesKt.IconLabel again with the saved label,
 * value, modifier, enabled, readOnly, placeholder and onImeAction, using the composer from its
 * first argument.
 */
package app.ui2;

public final class TextFieldUpdater implements e7.e_2 {
    public final boolean $enabled;
    public final int $flags;
    public final String $label;
    public final y1.p_2 $modifier;
    public final e7.a_2 $onImeAction;
    public final String $placeholder;
    public final boolean $readOnly;
    public final l2.f_2 $value;

    public TextFieldUpdater(String str, l2.f_2 value, y1.p_2 modifier, boolean z, boolean z2, String str2, e7.a_2 onImeAction, int changed, int i) {
        this.$label = str;
        this.$value = value;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$placeholder = str2;
        this.$onImeAction = onImeAction;
        this.$flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        m1.o_2 composer = (m1.o_2) obj;
        ((Integer) obj2).getClass();
        // The flags are always m1.b_2.v(49). The constructor's changed argument is not stored,
        // while its last int becomes $flags and is passed last.
        int iV = m1.b_2.v(49);
        PaymentComposablesKt.IconLabel(this.$label, this.$value, this.$modifier, this.$enabled, this.$readOnly, this.$placeholder, this.$onImeAction, composer, iV, this.$flags);
        return q6.c0_2.a;
    }
}
