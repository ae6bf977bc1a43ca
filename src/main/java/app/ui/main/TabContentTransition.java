/*
 * Content lambda for an animated switch between tabs. For each tab shown, it recalls a start time
 * and composes a TabBody for that tab using the view model, paddings and styling values it holds.
 * The four arguments are the animated scope, the target ScreenTab, the composer and an Integer,
 * and only the Integer goes unused beyond unboxing.
 */
package app.ui.main;

import android.os.SystemClock;

import app.onboarding.Defaults;
import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenTab;

import d1.a0_2;

import q6.c0_2;

import w0.g1_2;

public final class TabContentTransition implements e7.g_2 {
    public final MainViewModel viewModel;
    public final float paddingStart;
    public final float paddingEnd;
    public final g1_2 indicatorColor;
    public final a0_2 indicatorShape;
    public final g1_2 textColor;
    public final g1_2 iconTint;

    public TabContentTransition(MainViewModel viewModel, float f, float f2, g1_2 colorState, a0_2 shapeState, g1_2 colorState2, g1_2 colorState3) {
        this.viewModel = viewModel;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.indicatorColor = colorState;
        this.indicatorShape = shapeState;
        this.textColor = colorState2;
        this.iconTint = colorState3;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        u0.j_2 animateContent = (u0.j_2) obj;
        ScreenTab tab = (ScreenTab) obj2;
        m1.o_2 composer = (m1.o_2) obj3;
        ((Integer) obj4).getClass();
        f7.p_2.e(animateContent, "$this$AnimatedContent");
        f7.p_2.e(tab, "tab");
        Object rememberedValue = composer.H();
        // A fresh uptime reading is taken and passed to c0 only when H returns m1.k_2.a. Otherwise
        // the value H returned is reused rather than read again on each call.
        if (rememberedValue == m1.k_2.a) {
            rememberedValue = Long.valueOf(SystemClock.uptimeMillis());
            composer.c0(rememberedValue);
        }
        long longValue = ((Number) rememberedValue).longValue();
        // The TabBody constructor order sends indicatorColor into its tabColor slot,
        // indicatorShape into tabShape, textColor into indicatorColor and iconTint into iconTint.
        // This fixes which color reaches which tab.
        m1.b_2.a(Defaults.tabStartTime.a(longValue), u1.j_2.d(1292742119, new TabBody(tab, this.viewModel, this.paddingStart, this.paddingEnd, this.indicatorColor, this.indicatorShape, this.textColor, this.iconTint), composer), composer, 56);
        return c0_2.a;
    }
}
