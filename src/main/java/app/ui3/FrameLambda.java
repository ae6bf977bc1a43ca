/*
 * A two-argument callback that re-invokes the splash logo composable with the stored color and
 * with the header and body suppliers, each wrapped by ComposablesKt.clickOf, using the composer
 * passed as the first argument.
 */
package app.ui3;

import kotlin.Unit;
import m1.b_2;
import m1.o_2;
import kotlin.jvm.functions.Function2;
import java.util.function.Supplier;

public final class FrameLambda implements Function2 {
    public final Supplier body;
    public final Supplier header;
    public final long color;

    public FrameLambda(long j, Supplier supplier, Supplier supplier2, int i) {
        this.color = j;
        this.header = supplier;
        this.body = supplier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // The changed mask is always updateChangedFlags(1), whatever integer arrives as the second
        // argument.
        OnboardingKt.splashLogo(this.color, ComposablesKt.clickOf(this.header), ComposablesKt.clickOf(this.body), composer, b_2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
