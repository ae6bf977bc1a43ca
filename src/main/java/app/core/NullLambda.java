package app.core;

import app.functions.Supplier;
import app.runtime.Lambda;

/**
 * A supplier that always returns null. EMPTY is the shared zero-arity instance.
 */
public final class NullLambda extends Lambda implements Supplier {
    public static final NullLambda EMPTY = new NullLambda(0);

    @Override
    public final Object get() {
        return null;
    }

    public NullLambda(int arity) {
        super(arity);
    }
}
