package app.ui3;

import app.subscriptions.MainViewModel;
import app.subscriptions.SortMenu;

/**
 * The server list's callbacks; each kind first clears the focus. Kind 2 (the sort button) opens the sort menu
 * (ServerScreenLambda kind 1); kind 4 (the search field's done button) does nothing more.
 */
public final class ViewCallbacks implements e7.a_2 {
    public final d2.i_2 focus;
    public final MainViewModel viewModel;
    public final int kind;

    public ViewCallbacks(d2.i_2 focus, MainViewModel viewModel, int kind) {
        this.focus = focus;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 2:
                d2.i_2.a(focus);
                viewModel.showDialog(SortMenu.INSTANCE);
                return q6.c0_2.a;
            // Kind 4 (the search field's done button) only clears the focus.
            default:
                d2.i_2.a(focus);
                return q6.c0_2.a;
        }
    }
}
