/*
 * Holds the arguments of one HomeScreenKt.ServerCard call: g casts its first argument to m1.o_2,
 * ignores the int value of its second, and forwards all stored fields with that object, returning
 * q6.c0_2.a.
 */
package app.ui3;

import app.ui.home.HomeScreenKt;

public final class ActionItemContent implements e7.e_2 {
    public final y1.p_2 modifier;
    public final u1.d_2 icon;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final u1.d_2 trailingIcon;
    public final boolean enabled;
    public final e7.a_2 onClick;

    public ActionItemContent(y1.p_2 modifier, u1.d_2 d, String str, String str2, String str3, u1.d_2 d2, boolean z, e7.a_2 supplier, int i) {
        this.modifier = modifier;
        this.icon = d;
        this.title = str;
        this.subtitle = str2;
        this.detail = str3;
        this.trailingIcon = d2;
        this.enabled = z;
        this.onClick = supplier;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        m1.o_2 composer = (m1.o_2) obj;
        ((Number) obj2).intValue();
        // enabled is forwarded as stored, whereas HomeContent's own ServerCard call always passes
        // false.
        HomeScreenKt.ServerCard(this.modifier, this.icon, this.title, this.subtitle, this.detail, this.trailingIcon, this.enabled, this.onClick, composer, m1.b_2.v(196657));
        return q6.c0_2.a;
    }
}
