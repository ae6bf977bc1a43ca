package app.ui3;

import app.ui2.NodeKind;

/** The restart of a status message (ServerBanner.StatusMessage) with its arguments. */
public final class StatusMessageRestart implements e7.e_2 {
    public final l2.f_2 icon;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final y1.p_2 modifier;
    public final float iconSize;
    public final NodeKind style;
    public final l2.f_2 actionIcon;
    public final e7.a_2 onAction;
    public final int changed;
    public final int defaults;

    public StatusMessageRestart(l2.f_2 icon, String title, String subtitle, String actionLabel, y1.p_2 modifier,
            float iconSize, NodeKind style, l2.f_2 actionIcon, e7.a_2 onAction, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.modifier = modifier;
        this.iconSize = iconSize;
        this.style = style;
        this.actionIcon = actionIcon;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        ServerBanner.StatusMessage(icon, title, subtitle, actionLabel, modifier, iconSize, style, actionIcon, onAction,
                (m1.o_2) composer, m1.b_2.v(changed | 1), defaults);
        return q6.c0_2.a;
    }
}
