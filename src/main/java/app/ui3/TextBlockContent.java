package app.ui3;

import core.Unit;
import functions.BiFunctionAction;
import icons.Icon;
import runtime.ChangedFlags;
import runtime.Composer;
import ui.Modifier;

public final class TextBlockContent implements BiFunctionAction {
    public final String text;
    public final Icon style;
    public final boolean enabled;
    public final Modifier modifier;
    public final float size;
    public final int flags;

    public TextBlockContent(String str, Icon icon, boolean z, Modifier modifier, float f, int i, int i2) {
        this.text = str;
        this.style = icon;
        this.enabled = z;
        this.modifier = modifier;
        this.size = f;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags are the fixed value 433 rather than coming from the caller. The stored
        // flags, taken from the last constructor argument, go in the final parameter.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(433);
        Unit unit = Unit.INSTANCE;
        JsonObjectBuilder.TextBlock(this.text, this.style, this.enabled, this.modifier, this.size, composer, updateChangedFlags, this.flags);
        return unit;
    }
}
