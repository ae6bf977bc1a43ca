/*
 * Forwards a two-argument callback to a composable with the stored view model and x and y offsets.
 * Kind 0 calls AboutPageComposable.AboutContent, and any other kind calls
 * PingComposablesKt.PingDialog. The first argument is cast to m1.o_2 and passed on. The second
 * must be a non-null Integer, because getClass() on it throws on null, but its value is not used.
 */
package app.ui3;

import app.about.AboutPageComposable;
import app.subscription.PingComposablesKt;
import app.subscriptions.MainViewModel;

public final class OffsetRenderer implements e7.e_2 {

    public final MainViewModel viewModel;

    public final float offsetX;

    public final float offsetY;

    public final int kind;

    public OffsetRenderer(MainViewModel mainViewModel, float offsetX, float offsetY, int changed, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                MainViewModel mainViewModel = this.viewModel;
                float x = this.offsetX;
                float y = this.offsetY;
                // The last argument is derived from the constant 1 on every call, whatever Integer
                // was passed in.
                int changed = m1.b_2.v(1);
                AboutPageComposable.AboutContent(mainViewModel, x, y, composer, changed);
                return q6.c0_2.a;
            default:
                m1.o_2 composer2 = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                MainViewModel mainViewModel2 = this.viewModel;
                float x2 = this.offsetX;
                float y2 = this.offsetY;
                int changed2 = m1.b_2.v(1);
                PingComposablesKt.PingDialog(mainViewModel2, x2, y2, composer2, changed2);
                return q6.c0_2.a;
        }
    }
}
