/*
 * Holds one click handler whose behavior depends on kind. Kind 0 runs a wrapped action and then
 * navigates the view model to a tab, kind 1 applies a ping mode, and any other kind copies a list
 * of lines. The first constructor serves kinds 0 and 1, and the second always sets kind 2 for the
 * copy case. payload and source hold different types for each kind and are cast back in a().
 */
package app.ui.main;

import app.lambdas.ArityLambda;
import app.localization.Localizer;

import app.subscription.PingMode;
import app.subscription.PingSettings;

import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenTab;
import app.subscriptions.ToastType;

import com.bellavan.app.MainActivity;

import java.util.List;

import q6.c0_2;

public final class ClickAction implements e7.a_2 {
    public final int kind;
    public final Object payload;
    public final MainViewModel viewModel;
    public final Object source;

    public ClickAction(Object payload, MainViewModel viewModel, Enum source, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.viewModel = viewModel;
        this.source = source;
    }

    public ClickAction(List list, Localizer localizer, MainViewModel viewModel) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.payload = list;
        this.source = localizer;
    }

    @Override
    public final Object a() {
        // payload and source are cast separately in each branch. If a kind does not match the
        // argument types its constructor received, the click fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                e7.a_2 action = (e7.a_2) this.payload;
                ScreenTab tab = (ScreenTab) this.source;
                action.a();
                this.viewModel.navigate(tab);
                return c0_2.a;
            case 1:
                d2.i_2 dismissTarget = (d2.i_2) this.payload;
                PingMode mode = (PingMode) this.source;
                d2.i_2.a(dismissTarget);
                MainViewModel model = this.viewModel;
                model.getClass();
                f7.p_2.e(mode, "mode");
                // Only a mode that differs from the stored one is saved, logged and retested.
                // Picking the current mode still runs the d2.i_2.a call on payload above, but
                // nothing after it.
                if (mode != model.getPingConfig().mode) {
                    model.savePingSettings(PingSettings.copy$default(model.getPingConfig(), mode, null, 0, 6));
                    model.logEvent("app", "app.pingMode", new q6.i_2[0], a0.e_2.w("ping mode = ", mode.label()));
                    model.runPingTest();
                }
                return c0_2.a;
            default:
                List lines = (List) this.payload;
                Localizer loc = (Localizer) this.source;
                MainViewModel model2 = this.viewModel;
                MainActivity activity = model2.activity;
                // The lines are joined with newline separators, each one mapped through
                // ArityLambda(22). The toast appears when there is no activity or when
                // copyToClipboard, given false as its second argument, returns false.
                if (activity == null || !activity.copyToClipboard(r6.l_2.t0(lines, "\n", null, null, new ArityLambda(22), 30), false)) {
                    model2.showToast(loc.format2("android.sys.copied"), ToastType.CHECK);
                }
                return c0_2.a;
        }
    }
}
