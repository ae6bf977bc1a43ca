package app.ui2;

/**
 * The app's press and glow modifiers (also reached as j6.k_2). Nothing is drawn here: a press
 * modifier records its click on the node it is set on, a glow shadow adds nothing a person uses.
 */
public final class ClickActionsKt {
    private ClickActionsKt() {
    }

    /**
     * Clickable that scales to pressedScale while pressed. Bit 1 of defaults: enabled not given
     * (true); bit 3: role not given. label is the click's accessibility label.
     */
    public static y1.p_2 pressScale(y1.p_2 modifier, float pressedScale, boolean enabled, String label, Object role,
            e7.a_2 onClick, int defaults) {
        if ((defaults & 2) != 0) {
            enabled = true;
        }
        return modifier.e(new Clickable(onClick, enabled));
    }

    /** A soft coloured shadow behind the content (drawn only; nothing to record). */
    public static y1.p_2 glowShadow(y1.p_2 modifier, long color, float blur, float offsetY, float cornerRadius,
            float spread, int defaults) {
        return modifier;
    }

    /** Clickable with a ripple of the given colour. */
    public static y1.p_2 rippleClickable(y1.p_2 modifier, long rippleColor, e7.a_2 onClick) {
        return modifier.e(new Clickable(onClick, true));
    }

    /** The click element: records the click and whether it is enabled on its node. */
    public static final class Clickable implements y1.p_2 {
        public final e7.a_2 onClick;
        public final boolean enabled;

        public Clickable(e7.a_2 onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }

        @Override
        public void record(x2.Node node) {
            node.onClick = onClick;
            node.enabled = enabled;
        }
    }
}
