/*
 * On invocation, passes the stored callback to d2.i_2.a and returns the shared result. kind
 * selects a branch, but both branches make the same call.
 */
package app.ui.main;

import q6.c0_2;

public final class DismissAction implements e7.a_2 {
    public final int kind;
    public final d2.i_2 callback;

    public DismissAction(d2.i_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                d2.i_2 target = this.callback;
                d2.i_2.a(target);
                return c0_2.a;
            default:
                d2.i_2 target2 = this.callback;
                d2.i_2.a(target2);
                return c0_2.a;
        }
    }
}
