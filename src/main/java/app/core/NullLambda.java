/*
 * Supplier whose get always returns null; EMPTY is the shared zero-arity instance that Defaults
 * uses.
 */
package app.core;

import java.util.function.Supplier;
import f7.q_2;

public final class NullLambda extends q_2 implements Supplier {
    public static final NullLambda EMPTY = new NullLambda(0);

    @Override
    public final Object get() {
        return null;
    }

    public NullLambda(int arity) {
        super(arity);
    }
}
