/*
 * Supplies a two-argument composable body that either opens the view model's dialog or draws a
 * server row, chosen by tag. Each branch forwards the stored changedFlags with bit 0 set. Because
 * target is untyped, the tag alone decides its expected class: tags 0 to 9 need a MainViewModel
 * and any other tag needs a Server.
 */
package app.ui3;

import app.concurrent.ComposeNodes;
import app.subscription.Server;
import app.subscriptions.MainViewModel;
import app.typeface.TypefaceFactory;
import util.AppUtils;

public final class DispatchAction implements e7.e_2 {
    public final int tag;
    /**
     * Cast in g to MainViewModel or Server depending on tag, so a mismatch surfaces as
     * ClassCastException only when g runs, not at construction.
     */
    public final Object target;
    /**
     * Combined with 1 before being passed to m1.b_2.v; for example, 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;

    /**
     * The argument order differs from the field order: flags first, then tag, then target.
     */
    public DispatchAction(int changedFlags, int tag, Object target) {
        this.tag = tag;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerArg, Object value) {
        switch (this.tag) {
            // Tags 0 through 9 run identical code, so another dialog-opening tag can join this
            // group without other changes. The value must be an Integer, since it is cast even
            // though the number is not read.
            case 0: {
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) value).intValue();
                ComposeNodes.openDialog((MainViewModel) target, composer, m1.b_2.v(changedFlags | 1));
                return q6.c0_2.a;
            }
            case 1: {
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) value).intValue();
                ComposeNodes.openDialog((MainViewModel) target, composer, m1.b_2.v(changedFlags | 1));
                return q6.c0_2.a;
            }
            case 2: {
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) value).intValue();
                ComposeNodes.openDialog((MainViewModel) target, composer, m1.b_2.v(changedFlags | 1));
                return q6.c0_2.a;
            }
            case 3: {
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) value).intValue();
                ComposeNodes.openDialog((MainViewModel) target, composer, m1.b_2.v(changedFlags | 1));
                return q6.c0_2.a;
            }
            case 4: {
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) value).intValue();
                ComposeNodes.openDialog((MainViewModel) target, composer, m1.b_2.v(changedFlags | 1));
                return q6.c0_2.a;
            }
            case 5: {
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) value).intValue();
                ComposeNodes.openDialog((MainViewModel) target, composer, m1.b_2.v(changedFlags | 1));
                return q6.c0_2.a;
            }
            case 6: {
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) value).intValue();
                ComposeNodes.openDialog((MainViewModel) target, composer, m1.b_2.v(changedFlags | 1));
                return q6.c0_2.a;
            }
            case 7: {
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) value).intValue();
                ComposeNodes.openDialog((MainViewModel) target, composer, m1.b_2.v(changedFlags | 1));
                return q6.c0_2.a;
            }
            case 8: {
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) value).intValue();
                ComposeNodes.openDialog((MainViewModel) target, composer, m1.b_2.v(changedFlags | 1));
                return q6.c0_2.a;
            }
            case 9: {
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) value).intValue();
                ComposeNodes.openDialog((MainViewModel) target, composer, m1.b_2.v(changedFlags | 1));
                return q6.c0_2.a;
            }
            // Any tag outside 0 to 9, including negatives, lands here and renders the row with
            // target treated as a Server.
            default: {
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) value).intValue();
                AppUtils.staticServerRow((Server) target, composer, m1.b_2.v(changedFlags | 1));
                return q6.c0_2.a;
            }
        }
    }
}
