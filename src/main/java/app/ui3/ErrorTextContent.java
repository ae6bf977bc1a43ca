package app.ui3;

import app.concurrent.ComposeNodes;
import base.Unit;
import functions.BiFunctionAction;
import runtime.ChangedFlags;
import runtime.Composer;

/**
 * Restart lambda that recomposes errorText with the captured detail, message and retry flag.
 */
public final class ErrorTextContent implements BiFunctionAction {
    public final String $detail;
    public final String $msg;
    public final boolean $retryCancel;
    public final int $$changed;

    public ErrorTextContent(int changed, String detail, String msg, boolean retryCancel) {
        this.$detail = detail;
        this.$msg = msg;
        this.$retryCancel = retryCancel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The stored changed mask is passed on with bit 0 set on every call.
        int flags = ChangedFlags.updateChangedFlags($$changed | 1);
        ComposeNodes.errorText($detail, $msg, $retryCancel, composer, flags);
        return Unit.INSTANCE;
    }
}
