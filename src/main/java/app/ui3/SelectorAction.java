/*
 * A composable lambda that renders label with one of four functions chosen by kind: 0 uses
 * sectionHeader, 1 uses sectionTitle, 2 uses sectionBody, and any other value uses
 * MiscUtils.insecureTag. Every branch passes updateChangedFlags(1) as its flags.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import subscription.util.MiscUtils;
import app.concurrent.ComposeNodes;
import m1.b_2;
import m1.o_2;
import app.typeface.TypefaceFactory;

public final class SelectorAction implements Function2 {
    public final int kind;
    public final String label;

    public SelectorAction(int i, int i2, String str) {
        // Only the second int becomes kind.
        this.kind = i2;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                TypefaceFactory.sectionHeader(this.label, composer, b_2.updateChangedFlags(1));
                break;
            case 1:
                TypefaceFactory.sectionTitle(this.label, composer, b_2.updateChangedFlags(1));
                break;
            case 2:
                ComposeNodes.sectionBody(this.label, composer, b_2.updateChangedFlags(1));
                break;
            // Any kind outside 0 to 2, including negative values, ends up here.
            default:
                MiscUtils.insecureTag(this.label, composer, b_2.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
