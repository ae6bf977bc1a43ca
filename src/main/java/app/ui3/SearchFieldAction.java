package app.ui3;

import app.subscriptions.MainViewModel;
import core.Unit;
import functions.Supplier;
import app.subscription.Subscription2;
import navigation.NavigationHost;
import app.concurrent.ComposeNodes;
import runtime.ActiveState;
import runtime.MutableState;

/**
 * text and searchField change type with kind: a String and a NavigationHost for kind 0, an
 * ActiveState and a Subscription2 for kind 1.
 */
public final class SearchFieldAction implements Supplier {
    public final int kind;
    public final MainViewModel viewModel;
    public final MutableState queryState;
    public final MutableState activeState;
    public final Object searchField;
    public final Object text;

    public SearchFieldAction(MainViewModel mainViewModel, Subscription2 subscription, MutableState firstState, MutableState secondState, ActiveState active) {
        this.kind = 1;
        this.viewModel = mainViewModel;
        this.searchField = subscription;
        this.queryState = firstState;
        this.activeState = secondState;
        this.text = active;
    }

    public SearchFieldAction(NavigationHost navigationHost, String str, MainViewModel mainViewModel, MutableState queryState, MutableState activeState) {
        this.kind = 0;
        this.searchField = navigationHost;
        this.text = str;
        this.viewModel = mainViewModel;
        this.queryState = queryState;
        this.activeState = activeState;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                // The host is dismissed first. The query then shows the chosen text and the field
                // goes inactive, before the view model receives the same string as its ping URL.
                NavigationHost.dismiss((NavigationHost) this.searchField);
                this.queryState.setValue((String) this.text);
                this.activeState.setValue(Boolean.FALSE);
                this.viewModel.setPingUrl((String) this.text);
                break;
            default:
                ComposeNodes.syncSubscription(this.viewModel, (Subscription2) this.searchField, this.queryState, this.activeState, (ActiveState) this.text);
                break;
        }
        return Unit.INSTANCE;
    }
}
