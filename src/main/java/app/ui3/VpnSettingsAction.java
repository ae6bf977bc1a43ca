/*
 * No-argument action bound to a MainViewModel and a kind. Kinds 0, 2 and 4 call resumeAfterError,
 * and kind 1 does the same and then opens system settings. Kinds 3 and 5 and every other value,
 * negatives included, call showImportSheet, and every branch returns unit.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import app.subscriptions.MainViewModel;

public final class VpnSettingsAction implements e7.a_2 {
    public final int kind;
    public final MainViewModel controller;

    public VpnSettingsAction(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.controller = mainViewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.controller.resumeAfterError();
                return q6.c0_2.a;
            case 1:
                MainViewModel viewModel = this.controller;
                viewModel.resumeAfterError();
                // With a null activity only resumeAfterError runs, and no settings screen is
                // tried.
                Context context = viewModel.activity;
                kotlin.Unit unit = q6.c0_2.a;
                if (context != null) {
                    Object result;
                    try {
                        context.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                        result = unit;
                    } catch (Throwable th) {
                        result = q6.a_2.b(th);
                    }
                    // Fall back to the wireless settings when the VPN settings screen cannot be opened.
                    if (q6.l_2.a(result) != null) {
                        try {
                            context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                        } catch (Throwable th2) {
                            q6.a_2.b(th2);
                        }
                    }
                }
                return unit;
            case 2:
                this.controller.resumeAfterError();
                return q6.c0_2.a;
            case 3:
                this.controller.showImportSheet();
                return q6.c0_2.a;
            case 4:
                this.controller.resumeAfterError();
                return q6.c0_2.a;
            case 5:
                this.controller.showImportSheet();
                return q6.c0_2.a;
            default:
                this.controller.showImportSheet();
                return q6.c0_2.a;
        }
    }
}
