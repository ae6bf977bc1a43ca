/*
 * Fans one apply call out to every callback in the array, in array order, passing the same target
 * to each one.
 */
package app.ui;

import app.input.Callback;
import app.input.Target;

public final class CompositeCallback implements Callback {

    public final Callback[] callbacks;

    public CompositeCallback(Callback[] callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void apply(Target target) {
        for (Callback callback : this.callbacks) {
            callback.apply(target);
        }
    }
}
