/*
 * Recomposition lambda that calls ComposeNodes.errorText again with the captured detail, message
 * and retryCancel values. It passes the stored changed flags with bit 0 forced on.
 */
package app.ui3;

import app.concurrent.ComposeNodes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m1.b_2;
import m1.o_2;

public final class ErrorTextContent implements Function2 {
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
        o_2 composer = (o_2) composerArg;
        ((Integer) changed).getClass();
        // For example, $$changed 6 becomes updateChangedFlags(7).
        int flags = b_2.updateChangedFlags($$changed | 1);
        ComposeNodes.errorText($detail, $msg, $retryCancel, composer, flags);
        return Unit.INSTANCE;
    }
}
