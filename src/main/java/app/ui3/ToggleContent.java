package app.ui3;

import core.Unit;
import functions.BiFunctionAction;
import functions.Supplier;
import runtime.ChangedFlags;
import runtime.Composer;
import app.typeface.TypefaceFactory;

public final class ToggleContent implements BiFunctionAction {
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final Supplier onEnable;
    public final Supplier onDisable;

    public ToggleContent(boolean z, boolean z2, boolean z3, Supplier onEnable, Supplier onDisable, int i) {
        this.first = z;
        this.second = z2;
        this.third = z3;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(385);
        Unit unit = Unit.INSTANCE;
        // Forwards the three booleans and both callbacks in order, with the fixed changed value
        // 385; the caller's changed value is not read.
        TypefaceFactory.counterRow(this.first, this.second, this.third, this.onEnable, this.onDisable, composer, updateChangedFlags);
        return unit;
    }
}
