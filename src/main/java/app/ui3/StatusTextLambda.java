/*
 * Holds a label, an enabled flag and two ints, and when called with a composer passes them to
 * ComposeNodes.StatusText.
 */
package app.ui3;

import app.concurrent.ComposeNodes;

public final class StatusTextLambda implements e7.e_2 {
    public final String label;
    public final boolean enabled;
    public final int padding;
    public final int style;

    public StatusTextLambda(String label, boolean enabled, int padding, int style) {
        this.label = label;
        this.enabled = enabled;
        this.padding = padding;
        this.style = style;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        m1.o_2 composer = (m1.o_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and otherwise ignored. padding has its low
        // bit set and then goes through m1.b_2.v before use.
        int v = m1.b_2.v(padding | 1);
        ComposeNodes.StatusText(label, enabled, composer, v, style);
        return q6.c0_2.a;
    }
}
