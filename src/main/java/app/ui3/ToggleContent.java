/*
 * A composable lambda that forwards three booleans and two callbacks to TypefaceFactory.counterRow
 * along with the composer it receives.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import m1.b_2;
import m1.o_2;
import app.typeface.TypefaceFactory;

public final class ToggleContent implements Function2 {
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final Function0 onEnable;
    public final Function0 onDisable;

    public ToggleContent(boolean z, boolean z2, boolean z3, Function0 onEnable, Function0 onDisable, int i) {
        this.first = z;
        this.second = z2;
        this.third = z3;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // The int passed to invoke is read but does not change the flags, which stay
        // updateChangedFlags(385) on every call whatever values the booleans and callbacks hold.
        int updateChangedFlags = b_2.updateChangedFlags(385);
        Unit unit = Unit.INSTANCE;
        TypefaceFactory.counterRow(this.first, this.second, this.third, this.onEnable, this.onDisable, composer, updateChangedFlags);
        return unit;
    }
}
