package app.ui3;

import core.Unit;
import functions.BiFunctionAction;
import lambdas.Content;
import runtime.ChangedFlags;
import runtime.Composer;
import ui.Modifier;

/**
 * Replays a PaddedContainer call with stored arguments. The incoming changed value is ignored,
 * flags gets its low bit forced on, and extraFlags is forwarded as given.
 */
public final class ContentFrame implements BiFunctionAction {
    public final Modifier modifier;
    public final float alpha;
    public final Content content;
    public final int flags;
    public final int extraFlags;

    public ContentFrame(Modifier modifier, float f, Content content, int i, int i2) {
        this.modifier = modifier;
        this.alpha = f;
        this.content = content;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
        Unit unit = Unit.INSTANCE;
        ComposablesKt.PaddedContainer(this.modifier, this.alpha, this.content, composer, updateChangedFlags, this.extraFlags);
        return unit;
    }
}
