/*
 * A no-argument function that wraps another Function0 and calls it, always returning Unit.
 */
package constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForwardingTask extends Lambda implements Function0 {
    public final int type;
    public final Lambda delegate;

    public ForwardingTask(Function0 supplier, int i) {
        super(0);
        this.type = i;
        // Both branches store the supplier the same way, so type only selects a branch in invoke.
        switch (i) {
            case 1:
                // The cast requires the supplier to be a Lambda subclass; any other Function0
                // throws ClassCastException here.
                this.delegate = (Lambda) supplier;
                return;
            default:
                this.delegate = (Lambda) supplier;
                return;
        }
    }

    // Every variant runs the wrapped function and returns Unit.
    @Override
    public final Object invoke() {
        // The delegate's own return value is discarded, so callers only ever see Unit.
        switch (this.type) {
            case 0:
                ((Function0) this.delegate).invoke();
                return Unit.INSTANCE;
            default:
                ((Function0) this.delegate).invoke();
                return Unit.INSTANCE;
        }
    }
}
