/*
 * Two-argument callback that, by kind, renders one of four screens for the view model or, for kind
 * 4, launches a ScopeBlock on the view model's scope. Kinds 0 to 3 expect a composer and an
 * Integer, and kind 4 expects two Long values. The one-argument constructor sets kind 4, while the
 * three-argument one takes its kind from the last parameter and ignores the middle int.
 */
package app.ui.main;

import app.io.CameraUtil;
import app.ui3.OnboardingKt;
import app.net.AppUtilsKt;
import app.subscriptions.MainViewModel;
import app.subscriptions.ScopeBlock;
import app.typeface.TypefaceFactory;

import q6.c0_2;

public final class ScreenContent implements e7.e_2 {
    public final int kind;
    public final MainViewModel viewModel;

    public ScreenContent(MainViewModel viewModel) {
        this.kind = 4;
        this.viewModel = viewModel;
    }

    public ScreenContent(MainViewModel viewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = c0_2.a;
        switch (this.kind) {
            case 0:
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                // Each screen branch passes m1.b_2.v(1) as the final argument whatever the
                // incoming Integer is. That Integer is only unboxed, so a null throws before
                // rendering.
                app.ui.home.HomeScreenKt.MainScreen(this.viewModel, composer, m1.b_2.v(1));
                return unit;
            case 1:
                m1.o_2 composer2 = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                CameraUtil.ImportFieldSection(this.viewModel, composer2, m1.b_2.v(1));
                return unit;
            case 2:
                m1.o_2 composer3 = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                OnboardingKt.onboardingPage(this.viewModel, composer3, m1.b_2.v(1));
                return unit;
            case 3:
                m1.o_2 composer4 = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                AppUtilsKt.QrScannerScreen(this.viewModel, composer4, m1.b_2.v(1));
                return unit;
            default:
                // Unboxing obj and obj2 here means a null or non-Long argument throws before
                // anything is launched. The two values reach ScopeBlock in this order.
                long longValue = (Long) obj;
                long longValue2 = (Long) obj2;
                MainViewModel screenContent = this.viewModel;
                q7.a0_2.u(screenContent.scope, null, null, new ScopeBlock(screenContent, longValue, longValue2, null), 3);
                return unit;
        }
    }
}
