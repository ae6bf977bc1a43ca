/*
 * Draws one subscription view each time g is called. Variant 0 calls
 * MiscUtils.mySubscriptionsSection, and every other variant calls MiscUtils.subscriptionCard. Both
 * get the stored MainViewModel and Subscription2 plus flags from m1.b_2.v(1).
 */
package app.ui3;

import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import subscription.util.MiscUtils;

public final class StatusSectionLambda implements e7.e_2 {
    public final int enabled;
    public final MainViewModel viewModel;
    public final Subscription2 _content;

    public StatusSectionLambda(MainViewModel mainViewModel, Subscription2 subscription2, int changed, int variant) {
        this.enabled = variant;
        this.viewModel = mainViewModel;
        this._content = subscription2;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int variant = this.enabled;
        m1.o_2 composer = (m1.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only 0 selects the section; a variant of 1, 5 or -1 draws the card.
        switch (variant) {
            case 0: {
                int changedFlags = m1.b_2.v(1);
                MiscUtils.mySubscriptionsSection(this.viewModel, this._content, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = m1.b_2.v(1);
                MiscUtils.subscriptionCard(this.viewModel, this._content, composer, changedFlags);
                break;
            }
        }
        return q6.c0_2.a;
    }
}
