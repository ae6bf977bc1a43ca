/*
 * Runs as a no-argument callback that wraps the stored mode in a new ModeIntent, dispatches it to
 * the view model on every run, and returns q6.c0_2.a.
 */
package app.ui3;

import app.subscriptions.MainViewModel;
import app.subscriptions.ModeIntent;

public final class SetModeAction implements e7.a_2 {
    public final MainViewModel viewModel;
    public final int mode;

    public SetModeAction(MainViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        ModeIntent intent = new ModeIntent(mode);
        MainViewModel vm = viewModel;
        vm.getClass();
        vm.dispatch(intent);
        return q6.c0_2.a;
    }
}
