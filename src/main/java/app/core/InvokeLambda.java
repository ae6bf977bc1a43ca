package app.core;

import app.functions.BiFunctionAction;
import app.functions.Supplier;
import app.lang.Unit;
import app.runtime.Lambda;
import app.state.ChangedFlags;
import app.state.Composer;
import app.ui.util.AppUtils;

/**
 * Adapts a two-argument composable call to BackPressedHandler with the captured flag and callback.
 */
public final class InvokeLambda extends Lambda implements BiFunctionAction {
    public final Supplier callback;
    public final boolean flag;

    public InvokeLambda(boolean flag, Supplier callback, int changed) {
        super(2);
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = ChangedFlags.flagsFor(1);
        AppUtils.BackPressedHandler(this.flag, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
