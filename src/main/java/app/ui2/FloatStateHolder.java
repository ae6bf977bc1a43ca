/*
 * Wraps one m1.a1_2 state created with the value 0.0F.
 */
package app.ui2;

import m1.a1_2;

public final class FloatStateHolder {
    public final a1_2 value;

    public FloatStateHolder() {
        super();
        a1_2 state = new a1_2(0.0F);
        this.value = state;
    }
}
