/*
 * Renders one piece of UI from captured values when invoked with a composer object and a
 * changed-flags argument. The variant set at construction picks the call: variants 0 and 1 both
 * draw ComposeNodes.LabelText from a String payload, and any other variant draws
 * PaymentComposablesKt.KindIconRow from a List payload. The dimension is passed through unchanged.
 */
package app.ui3;

import app.concurrent.ComposeNodes;
import app.ui2.PaymentComposablesKt;
import java.util.List;

public final class ConfigActionLambda implements e7.e_2 {
    public final int variant;
    public final Object payload;
    public final float dimension;

    /**
     * The payload must match the variant, a String for 0 or 1 and a List otherwise, or the cast in
     * g fails; the parameter i is not stored.
     */
    public ConfigActionLambda(Object payload, float f, int i, int i2) {
        this.variant = i2;
        this.payload = payload;
        this.dimension = f;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        int i = this.variant;
        Object payload = this.payload;
        switch (i) {
            case 0:
                m1.o_2 composer = (m1.o_2) composerObj;
                ((Number) changedObj).intValue();
                int value = m1.b_2.v(49);
                ComposeNodes.LabelText((String) payload, dimension, composer, value);
                return q6.c0_2.a;
            case 1:
                m1.o_2 composer2 = (m1.o_2) composerObj;
                ((Number) changedObj).intValue();
                int value2 = m1.b_2.v(49);
                ComposeNodes.LabelText((String) payload, dimension, composer2, value2);
                return q6.c0_2.a;
            default:
                m1.o_2 composer3 = (m1.o_2) composerObj;
                ((Number) changedObj).intValue();
                int value3 = m1.b_2.v(1);
                PaymentComposablesKt.KindIconRow((List) payload, dimension, composer3, value3);
                return q6.c0_2.a;
        }
    }
}
