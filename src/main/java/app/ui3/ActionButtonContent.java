/*
 * Recomposition lambda that calls one of two JsonObjectBuilder composables again with the captured
 * label and click callback. The variant fixed at construction picks which one.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import m1.b_2;
import m1.o_2;

public final class ActionButtonContent implements Function2 {
    public final int variant;
    public final String $label;
    public final Function0 $onClick;

    public ActionButtonContent(String label, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.$label = label;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int classId = variant;
        o_2 composer = (o_2) composerArg;
        ((Integer) changed).getClass();
        // Variant 0 calls show. Every other variant value, not only 1, calls actionButton.
        switch (classId) {
            case 0:
                {
                    // The flags come from the constant 1, not from the incoming changed value, so
                    // bit 0 is always set when the composable is called again.
                    int flags = b_2.updateChangedFlags(1);
                    JsonObjectBuilder.show($label, $onClick, composer, flags);
                    break;
                }
            default:
                {
                    int flags = b_2.updateChangedFlags(1);
                    JsonObjectBuilder.actionButton($label, $onClick, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
