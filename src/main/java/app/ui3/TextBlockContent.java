/*
 * A composable lambda that forwards text, icon, enabled, modifier and size to
 * JsonObjectBuilder.TextBlock with the composer it receives. The changed flags are fixed at
 * updateChangedFlags(433) whatever the caller passes, and the last constructor int goes in as the
 * final argument.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m1.b_2;
import m1.o_2;

public final class TextBlockContent implements Function2 {
    public final String text;
    public final l2.f_2 style;
    public final boolean enabled;
    public final y1.p_2 modifier;
    public final float size;
    public final int flags;

    public TextBlockContent(String str, l2.f_2 icon, boolean z, y1.p_2 modifier, float f, int i, int i2) {
        this.text = str;
        this.style = icon;
        this.enabled = z;
        this.modifier = modifier;
        this.size = f;
        // Of the two trailing constructor ints, only the second becomes flags.
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = b_2.updateChangedFlags(433);
        Unit unit = Unit.INSTANCE;
        JsonObjectBuilder.TextBlock(this.text, this.style, this.enabled, this.modifier, this.size, composer, updateChangedFlags, this.flags);
        return unit;
    }
}
