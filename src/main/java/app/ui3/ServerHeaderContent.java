package app.ui3;

import app.ui2.NodeKind;
import core.Unit;
import functions.BiFunctionAction;
import functions.Supplier;
import icons.Icon;
import runtime.ChangedFlags;
import runtime.Composer;
import ui.Modifier;

/**
 * Holds every argument of IconListItem so the call can be replayed with the same values. The field
 * named modifier holds the leading icon, not a Modifier.
 */
public final class ServerHeaderContent implements BiFunctionAction {
    public final Icon modifier;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Modifier padding;
    public final float weight;
    public final NodeKind style;
    public final Icon trailingIcon;
    public final Supplier onClick;
    public final int startFlags;
    public final int endFlags;

    public ServerHeaderContent(Icon icon, String title, String subtitle, String hint, Modifier padding, float weight, NodeKind style, Icon trailingIcon, Supplier onClick, int startFlags, int endFlags) {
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming changed value is ignored. Flags come from startFlags with the low bit
        // forced on, and endFlags is forwarded unchanged.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.startFlags | 1);
        Unit unit = Unit.INSTANCE;
        ComposablesKt.IconListItem(this.modifier, this.title, this.subtitle, this.hint, this.padding, this.weight, this.style, this.trailingIcon, this.onClick, composer, updateChangedFlags, this.endFlags);
        return unit;
    }
}
