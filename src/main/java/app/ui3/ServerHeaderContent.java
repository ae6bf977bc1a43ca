/*
 * A composable lambda that forwards its stored icon, title, subtitle, hint, modifier, weight,
 * NodeKind style, trailing icon and click callback, plus two flag ints, to
 * ComposablesKt.IconListItem together with the composer it receives. The field named modifier
 * holds the icon constructor argument, not a modifier.
 */
package app.ui3;

import app.ui2.NodeKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import m1.b_2;
import m1.o_2;

public final class ServerHeaderContent implements Function2 {
    public final l2.f_2 modifier;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final y1.p_2 padding;
    public final float weight;
    public final NodeKind style;
    public final l2.f_2 trailingIcon;
    public final Function0 onClick;
    public final int startFlags;
    public final int endFlags;

    public ServerHeaderContent(l2.f_2 icon, String title, String subtitle, String hint, y1.p_2 padding, float weight, NodeKind style, l2.f_2 trailingIcon, Function0 onClick, int startFlags, int endFlags) {
        this.modifier = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.padding = padding;
        this.weight = weight;
        this.style = style;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.startFlags = startFlags;
        this.endFlags = endFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // Only startFlags gets its lowest bit set before updateChangedFlags, so 4 becomes 5;
        // endFlags is passed through unchanged as the final argument.
        int updateChangedFlags = b_2.updateChangedFlags(this.startFlags | 1);
        Unit unit = Unit.INSTANCE;
        ComposablesKt.IconListItem(this.modifier, this.title, this.subtitle, this.hint, this.padding, this.weight, this.style, this.trailingIcon, this.onClick, composer, updateChangedFlags, this.endFlags);
        return unit;
    }
}
