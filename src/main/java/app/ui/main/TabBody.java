/*
 * Renders the body of one tab. It first checks the composer against the incoming flags and, if
 * that passes, dispatches on the tab's ordinal to the home, server list, subscriptions or advisory
 * content. Each destination gets the view model, both paddings and exactly one of the styling
 * fields. If the check fails, N is called instead and nothing is rendered. TabContentTransition
 * builds a fresh instance for each tab it shows.
 */
package app.ui.main;

import app.advisory.AdvisoryCard;
import app.collect.AppUtils;
import subscription.util.MiscUtils;

import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenTab;

import d1.a0_2;

import q6.c0_2;

import w0.g1_2;

public final class TabBody implements e7.e_2 {
    public final ScreenTab tab;
    public final MainViewModel viewModel;
    public final float paddingStart;
    public final float paddingEnd;
    public final g1_2 tabColor;
    public final a0_2 tabShape;
    public final g1_2 indicatorColor;
    public final g1_2 iconTint;

    public TabBody(ScreenTab screenTab, MainViewModel viewModel, float f, float f2, g1_2 colorState, a0_2 shapeState, g1_2 colorState2, g1_2 colorState3) {
        this.tab = screenTab;
        this.viewModel = viewModel;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.tabColor = colorState;
        this.tabShape = shapeState;
        this.indicatorColor = colorState2;
        this.iconTint = colorState3;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        m1.o_2 composer = (m1.o_2) obj;
        int intValue = (Integer) obj2;
        // The first argument is intValue & 1 and the second is whether intValue & 3 differs from
        // 2. For flags 2 that gives (0, false), and for flags 3 it gives (1, true).
        if (composer.K(intValue & 1, (intValue & 3) != 2)) {
            int ordinal = this.tab.ordinal();
            // Ordinal 0 is home, 1 the server list, 2 subscriptions and 3 advisory. Each branch
            // wraps its call between S with its own key and p(false).
            if (ordinal == 0) {
                composer.S(1079629869);
                // Only tabColor reaches the home tab, tabShape the server list, indicatorColor the
                // subscriptions list and iconTint the advisory card.
                app.ui.home.HomeScreenKt.HomeTab(this.viewModel, this.paddingStart, this.paddingEnd, this.tabColor, composer, 0);
                composer.p(false);
            } else if (ordinal == 1) {
                composer.S(1079632241);
                util.AppUtils.serverList(this.viewModel, this.paddingStart, this.paddingEnd, this.tabShape, composer, 0);
                composer.p(false);
            } else if (ordinal != 2) {
                // Any ordinal above 3 still opens and closes its group before throwing d3.e_2. A
                // new ScreenTab value with no branch here therefore fails at render time.
                if (ordinal != 3) {
                    composer.S(1079628733);
                    composer.p(false);
                    throw new d3.e_2();
                }
                composer.S(1079637333);
                AdvisoryCard.advisoryContent(this.viewModel, this.paddingStart, this.paddingEnd, this.iconTint, composer, 0);
                composer.p(false);
            } else {
                composer.S(1079634646);
                MiscUtils.subscriptionsList(this.viewModel, this.paddingStart, this.paddingEnd, this.indicatorColor, composer, 0);
                composer.p(false);
            }
        } else {
            composer.N();
        }
        return c0_2.a;
    }
}
