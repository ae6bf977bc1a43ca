/*
 * Callback that re-invokes TypefaceFactory.AppSwitch with the captured label, selected flag,
 * description, enabled flag and click supplier, plus the composer it receives.
 */
package app.ui3;

import kotlin.Unit;
import m1.b_2;
import m1.o_2;
import kotlin.jvm.functions.Function2;
import java.util.function.Supplier;
import app.typeface.TypefaceFactory;

public final class SheetContentLambda implements Function2 {
    public final Supplier onClick;
    public final String label;
    public final boolean selected;
    public final String description;
    public final int changedBits;
    public final boolean enabled;

    public SheetContentLambda(String str, boolean z, String str2, boolean z2, Supplier supplier, int i) {
        this.label = str;
        this.selected = z;
        this.description = str2;
        this.enabled = z2;
        this.onClick = supplier;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 it = (o_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the stored changedBits before they reach the composable; for
        // example, a stored 6 becomes 7.
        int updateChangedFlags = b_2.updateChangedFlags(this.changedBits | 1);
        TypefaceFactory.AppSwitch(this.label, this.selected, this.description, this.enabled, this.onClick, it, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
