package app.ui3;

import core.Unit;
import functions.BiFunctionAction;
import runtime.ChangedFlags;
import runtime.Composer;
import ui.Modifier;

/**
 * Calls WeightedLabelRow again with the captured arguments; p1 is ignored.
 */
public final class ComposableCallWrapper implements BiFunctionAction {
    public final String text;
    public final Modifier font;
    public final BiFunctionAction size;
    public final int border;
    public final int $changed;

    public ComposableCallWrapper(String text, Modifier font, BiFunctionAction size, int border, int $changed) {
        this.text = text;
        this.font = font;
        this.size = size;
        this.border = border;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit 0 of border is forced on before updateChangedFlags, so 0x30 becomes 0x31. $changed
        // is passed through as it is.
        ComposablesKt.WeightedLabelRow(this.text, this.font, this.size, composer,
            ChangedFlags.updateChangedFlags(this.border | 1), this.$changed);
        return Unit.INSTANCE;
    }
}
