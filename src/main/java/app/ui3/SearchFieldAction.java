/*
 * A no-argument callback with two modes chosen by constructor, whose shared fields searchField and
 * text hold different types in each mode. Kind 0 calls d2.i_2.a on the host, writes text into
 * queryState, sets activeState to false and sends text to setPingUrl. Kind 1 hands all of its
 * fields to ComposeNodes.syncSubscription.
 */
package app.ui3;

import app.subscriptions.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.subscription.Subscription2;
import app.concurrent.ComposeNodes;
import m1.b1_2;
import m1.w0_2;

public final class SearchFieldAction implements e7.a_2 {
    public final int kind;
    public final MainViewModel viewModel;
    public final w0_2 queryState;
    public final w0_2 activeState;
    /**
     * Holds the navigation host for kind 0 and a Subscription2 for kind 1; the casts in a() depend
     * on kind matching the constructor used.
     */
    public final Object searchField;
    /**
     * Holds a String for kind 0 and a b1_2 for kind 1.
     */
    public final Object text;

    public SearchFieldAction(MainViewModel mainViewModel, Subscription2 subscription, w0_2 firstState, w0_2 secondState, b1_2 active) {
        this.kind = 1;
        this.viewModel = mainViewModel;
        this.searchField = subscription;
        this.queryState = firstState;
        this.activeState = secondState;
        this.text = active;
    }

    public SearchFieldAction(d2.i_2 navigationHost, String str, MainViewModel mainViewModel, w0_2 queryState, w0_2 activeState) {
        this.kind = 0;
        this.searchField = navigationHost;
        this.text = str;
        this.viewModel = mainViewModel;
        this.queryState = queryState;
        this.activeState = activeState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                d2.i_2.a((d2.i_2) this.searchField);
                // The query is written before the active flag is cleared and before the same text
                // is sent to the view model.
                this.queryState.setValue((String) this.text);
                this.activeState.setValue(Boolean.FALSE);
                this.viewModel.setPingUrl((String) this.text);
                break;
            default:
                ComposeNodes.syncSubscription(this.viewModel, (Subscription2) this.searchField, this.queryState, this.activeState, (b1_2) this.text);
                break;
        }
        return Unit.INSTANCE;
    }
}
