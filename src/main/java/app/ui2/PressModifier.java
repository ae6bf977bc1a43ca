package app.ui2;

/**
 * The composed body of OverlayKt.press: a click that scales to pressScale while held. Nothing is
 * drawn here, so what remains is the click and whether it is enabled, recorded on the node.
 */
public final class PressModifier implements kotlin.jvm.functions.Function3 {
    public final boolean enabled;
    public final float pressScale;
    public final f3.f_2 role;
    public final e7.a_2 onClick;
    public final String label;

    public PressModifier(boolean enabled, float pressScale, f3.f_2 role, e7.a_2 onClick, String label) {
        this.enabled = enabled;
        this.pressScale = pressScale;
        this.role = role;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((y1.p_2) modifier).e(new ClickActionsKt.Clickable(onClick, enabled));
    }
}
