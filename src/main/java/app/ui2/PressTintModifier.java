package app.ui2;

/**
 * The composed body of OverlayKt.pressTint: a click that tints the content while held. The tint
 * is drawn only; the click is recorded on the node.
 */
public final class PressTintModifier implements kotlin.jvm.functions.Function3 {
    public final long tint;
    public final e7.a_2 onClick;

    public PressTintModifier(long tint, e7.a_2 onClick) {
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((y1.p_2) modifier).e(new ClickActionsKt.Clickable(onClick, true));
    }
}
