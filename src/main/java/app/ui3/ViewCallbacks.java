package app.ui3;

import app.subscriptions.MainViewModel;
import app.subscriptions.SortMenu;

/** The server list's sort button (kind 2): clears the focus and opens the sort menu (ServerScreenLambda kind 1). */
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
        d2.i_2.a(focus);
        viewModel.showDialog(SortMenu.INSTANCE);
        return q6.c0_2.a;
    }
}
