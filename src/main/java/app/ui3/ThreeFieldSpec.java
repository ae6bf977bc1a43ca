/*
 * Holds the arguments of one AdvisoryCard.NavigationRow call and makes it when g runs: g casts its
 * first argument to m1.o_2, ignores the int value of its second, and passes the stored strings,
 * flag and action along with m1.b_2.v(changed | 1) and defaults unchanged.
 */
package app.ui3;

import app.advisory.AdvisoryCard;

public final class ThreeFieldSpec implements e7.e_2 {
    public final int changed;
    public final int defaults;
    public final String title;
    public final String message;
    public final String buttonLabel;
    public final boolean dismissable;
    public final e7.a_2 onAction;

    public ThreeFieldSpec(String str, String str2, String str3, boolean z, e7.a_2 supplier, int i, int i2) {
        this.title = str;
        this.message = str2;
        this.buttonLabel = str3;
        this.dismissable = z;
        this.onAction = supplier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        m1.o_2 composer = (m1.o_2) obj;
        ((Number) obj2).intValue();
        AdvisoryCard.NavigationRow(this.title, this.message, this.buttonLabel, this.dismissable, this.onAction, composer, m1.b_2.v(this.changed | 1), this.defaults);
        return q6.c0_2.a;
    }
}
