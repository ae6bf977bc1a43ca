/*
 * Fills a menu with one item per Subscription2 in items, in list order. Each item takes its title
 * from ServerUtils.getSubscriptionTitle with the shared Localizer. It also gets a leading
 * RowLambda bound to the rule and selectedState, trailing RuleTrailingContent, and a ServiceAction
 * click handler bound to the rule, scope, selected state and view model.
 */
package app.ui3;

import app.concurrent.ComposeNodes;
import app.servers.ServerUtils;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import app.localization.Localizer;
import app.widgets.RowLambda;
import java.util.ArrayList;

public final class ServerListMenuContent implements e7.f_2 {
    public final ArrayList items;
    public final Localizer resolver;
    public final q7.y_2 scope;
    public final MainViewModel viewModel;
    public final m1.w0_2 selectedState;

    public ServerListMenuContent(ArrayList items, Localizer resolver, q7.y_2 scope, MainViewModel viewModel,
            m1.w0_2 selectedState) {
        this.items = items;
        this.resolver = resolver;
        this.scope = scope;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
    }

    @Override
    public final Object d(Object receiverArg, Object composerArg, Object changedArg) {
        b1.w receiver = (b1.w) receiverArg;
        m1.o_2 composer = (m1.o_2) composerArg;
        int changed = (Integer) changedArg;
        f7.p_2.e(receiver, "$this$Menu");
        if (composer.K(changed & 1, (changed & 0x11) != 16)) {
            ArrayList list = this.items;
            int size = list.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = list.get(position);
                position++;
                int nextIndex = index + 1;
                // index is negative only after wrapping past Integer.MAX_VALUE; l5.t_2.d0() then
                // runs, and throw null raises a NullPointerException.
                if (index < 0) {
                    l5.t_2.d0();
                    throw null;
                }
                Subscription2 rule = (Subscription2) item;
                Localizer resolver = this.resolver;
                String title = ServerUtils.getSubscriptionTitle(rule, resolver);
                // Only items after the first get a divider: index 0 gives false, and index 1
                // onward gives true.
                boolean showDivider = index > 0;
                float height = 16;
                m1.w0_2 selected;
                u1.d_2 leadingIcon = u1.j_2.d(1372311215, new RowLambda(rule, selected = this.selectedState, 8),
                        composer);
                MainViewModel viewModel;
                u1.d_2 trailingContent = u1.j_2.d(335300814,
                        new RuleTrailingContent(resolver, viewModel = this.viewModel, rule), composer);
                boolean ruleChanged = composer.i(rule);
                q7.y_2 scope = this.scope;
                // The non-short-circuit | runs composer.i for rule, scope and viewModel on every
                // pass. The ServiceAction is rebuilt if any of them reports true or composer.H
                // returns the m1.k_2.a sentinel.
                boolean invalid = ruleChanged | composer.i(scope) | composer.i(viewModel);
                Object onClick = composer.H();
                if (invalid || onClick == m1.k_2.a) {
                    onClick = new ServiceAction(rule, scope, selected, viewModel, 0);
                    composer.c0(onClick);
                }
                // Every item gets height 16, and none is passed as disabled.
                ComposeNodes.MenuItem(title, null, null, false, showDivider, height, leadingIcon, trailingContent,
                        (e7.a_2) onClick, composer, 113442816, 78);
                index = nextIndex;
            }
        } else {
            composer.N();
        }
        return q6.c0_2.a;
    }
}
