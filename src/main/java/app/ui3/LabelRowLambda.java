/*
 * Re-invokes one of two text-row composables with the captured arguments, chosen by kind. Kind 0
 * calls ServerBanner.SectionLabel with a modifier taken from extra. Any other kind calls
 * ComposeNodes.textRow with a second string taken from extra.
 */
package app.ui3;

import kotlin.Unit;
import m1.b_2;
import m1.o_2;
import app.concurrent.ComposeNodes;
import kotlin.jvm.functions.Function2;

public final class LabelRowLambda implements Function2 {
    public final int kind;
    public final String text;
    /**
     * Its type depends on kind: a y1.p_2 modifier for kind 0 and a String otherwise. A mismatch
     * throws ClassCastException in invoke.
     */
    public final Object extra;
    public final long color;
    public final int changed;
    public final int defaults;

    public LabelRowLambda(String value, Object obj, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.text = value;
        this.extra = obj;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 p0 = (o_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                String str = this.text;
                y1.p_2 it = (y1.p_2) this.extra;
                // Bit 0 is forced on in the stored changed mask before it is passed on; for
                // example, a stored 4 becomes 5. defaults is forwarded unchanged in both branches.
                int updateChangedFlags = b_2.updateChangedFlags(this.changed | 1);
                ServerBanner.SectionLabel(str, it, this.color, p0, updateChangedFlags, this.defaults);
                break;
            default:
                String str2 = this.text;
                String disclaimer = (String) this.extra;
                int i2 = this.changed;
                ComposeNodes.textRow(str2, disclaimer, this.color, p0, b_2.updateChangedFlags(i2 | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
