/*
 * Adapts a no-argument callback into a one-argument function: with $mask0 0 the argument is cast
 * to e2.b_2, and otherwise it goes to f7.p_2.e as $this$KeyboardActions; both paths then run
 * onAction and return q6.c0_2.a.
 */
package app.ui2;

import h1.y0_2;

public final class ActionCallback implements e7.c_2 {
    public final int $mask0;
    public final e7.a_2 onAction;

    public ActionCallback(e7.a_2 onAction, int i) {
        this.$mask0 = i;
        this.onAction = onAction;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.$mask0) {
            case 0:
                e2.b_2 position = (e2.b_2) obj;
                this.onAction.a();
                break;
            default:
                f7.p_2.e((y0_2) obj, "$this$KeyboardActions");
                this.onAction.a();
                break;
        }
        return q6.c0_2.a;
    }
}
