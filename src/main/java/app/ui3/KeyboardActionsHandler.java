package app.ui3;

import app.concurrent.ComposeNodes;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;

public final class KeyboardActionsHandler implements e7.c_2 {
    public final MainViewModel viewModel;
    public final Subscription2 subscription;
    public final m1.w0_2 firstState;
    public final m1.w0_2 secondState;
    public final m1.b1_2 keyboardController;

    @Override
    public final Object h(Object scopeObj) {
        Object unit = q6.c0_2.a;
        MainViewModel subscriptionsViewModel = this.viewModel;
        // The scope argument is cast to h1.y0_2 and checked under the label
        // "$this$KeyboardActions" but is not otherwise used; an argument of another type fails the
        // cast before any sync happens.
        f7.p_2.e((h1.y0_2) scopeObj, "$this$KeyboardActions");
        ComposeNodes.syncSubscription(subscriptionsViewModel, this.subscription, this.firstState, this.secondState, this.keyboardController);
        return unit;
    }

    public KeyboardActionsHandler(MainViewModel mainViewModel, Subscription2 subscription2, m1.w0_2 mutableState, m1.w0_2 mutableState2, m1.b1_2 keyboardController) {
        this.viewModel = mainViewModel;
        this.subscription = subscription2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.keyboardController = keyboardController;
    }
}
