package app.ui3;

import app.advisory.AdvisoryCard;
import app.subscriptions.MainViewModel;
import util.AppUtils;
import subscription.util.MiscUtils;

public final class DispatchLambda implements e7.e_2 {
    public final int variant;
    public final MainViewModel viewModel;
    public final float firstDp;
    public final float secondDp;
    /**
     * Typed loosely so one class can serve all variants: variants 0 to 2 need a w0.g1_2 and any
     * other variant needs a d1.a0_2, or the cast in g throws ClassCastException.
     */
    public final y0.m1_2 scrollableTarget;

    /**
     * The parameter i is not stored; only i2 decides the branch.
     */
    public DispatchLambda(MainViewModel mainViewModel, float f, float f2, y0.m1_2 scrollableTarget, int i, int i2) {
        this.variant = i2;
        this.viewModel = mainViewModel;
        this.firstDp = f;
        this.secondDp = f2;
        this.scrollableTarget = scrollableTarget;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        int i = this.variant;
        float f = this.secondDp;
        MainViewModel mainViewModel = this.viewModel;
        float f2 = this.firstDp;
        y0.m1_2 scrollableTarget = this.scrollableTarget;
        switch (i) {
            case 0:
                m1.o_2 composer = (m1.o_2) composerObj;
                ((Number) changedObj).intValue();
                int value = m1.b_2.v(1);
                app.ui.home.HomeScreenKt.HomeTab(mainViewModel, f2, f, (w0.g1_2) scrollableTarget, composer, value);
                return q6.c0_2.a;
            case 1:
                m1.o_2 composer2 = (m1.o_2) composerObj;
                ((Number) changedObj).intValue();
                int value2 = m1.b_2.v(1);
                AdvisoryCard.AdvisoryPanel(mainViewModel, f2, f, (w0.g1_2) scrollableTarget, composer2, value2);
                return q6.c0_2.a;
            case 2:
                m1.o_2 composer3 = (m1.o_2) composerObj;
                ((Number) changedObj).intValue();
                int value3 = m1.b_2.v(1);
                MiscUtils.subscriptionsList(mainViewModel, f2, f, (w0.g1_2) scrollableTarget, composer3, value3);
                return q6.c0_2.a;
            default:
                m1.o_2 composer4 = (m1.o_2) composerObj;
                ((Number) changedObj).intValue();
                int value4 = m1.b_2.v(1);
                AppUtils.serverList(mainViewModel, f2, f, (d1.a0_2) scrollableTarget, composer4, value4);
                return q6.c0_2.a;
        }
    }
}
