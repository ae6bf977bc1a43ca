/*
 * Applies one core-option change per call to a(), chosen by the variant. The options are toggling
 * sniffing, toggling route-only, or moving the connection idle value down or up by 30. Both
 * toggles take the old value from the CoreOptions captured at construction, write a modified copy
 * of the view model's current core config, and log the new state.
 */
package app.ui3;

import app.subscription.CoreOptions;
import app.subscriptions.MainViewModel;

public final class SniffingActionCallback implements e7.a_2 {
    public final int enabled;
    public final MainViewModel _state;
    public final CoreOptions _action;

    public SniffingActionCallback(MainViewModel mainViewModel, CoreOptions coreOptions, int variant) {
        this.enabled = variant;
        this._state = mainViewModel;
        this._action = coreOptions;
    }

    @Override
    public final Object a() {
        switch (this.enabled) {
            case 0: {
                // The old flag comes from the captured _action, not from getCoreConfig(), so the
                // new value negates that snapshot. Under Kotlin's copy$default mask convention, 5
                // keeps the first and third properties at their current values and applies only
                // !sniffing.
                boolean sniffing = this._action.sniffing;
                MainViewModel mainViewModel = this._state;
                mainViewModel.setCoreConfig(CoreOptions.copy$default(mainViewModel.getCoreConfig(), null, !sniffing, false, 5));
                // The message names the new state, so if sniffing was false it reads "sniffing =
                // on".
                mainViewModel.logEvent("app", "app.toggle", new q6.i_2[0], "sniffing = ".concat(!sniffing ? "on" : "off"));
                break;
            }
            case 1: {
                boolean routeOnly = this._action.routeOnly;
                MainViewModel mainViewModel = this._state;
                // Mask 3 keeps the first and second properties and applies only !routeOnly.
                mainViewModel.setCoreConfig(CoreOptions.copy$default(mainViewModel.getCoreConfig(), null, false, !routeOnly, 3));
                mainViewModel.logEvent("app", "app.toggle", new q6.i_2[0], "sniffing route only = ".concat(!routeOnly ? "on" : "off"));
                break;
            }
            case 2: {
                // If clampedIdleSeconds() returns 120, this branch sets 90 and the default branch
                // sets 150. The result is passed on without any bound applied here.
                int n = this._action.clampedIdleSeconds() - 30;
                this._state.setConnIdle(n);
                break;
            }
            default: {
                int n = this._action.clampedIdleSeconds() + 30;
                this._state.setConnIdle(n);
                break;
            }
        }
        return q6.c0_2.a;
    }
}
