package app.ui3;

import app.common.Unit;
import app.compose.ChangedFlags;
import app.compose.Composer;
import app.functions.BiFunctionAction;
import app.functions.Supplier;

/**
 * Restart lambda for animatedLogo with the captured color, header and body. The final constructor
 * int is not stored.
 */
public final class FrameLambda implements BiFunctionAction {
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        OnboardingKt.animatedLogo(this.color, this.header, this.body, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
