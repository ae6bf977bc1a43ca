/*
 * Fills the d1.h_2 scope with keyed items, each wrapping a content object in a u1.d_2 built from
 * the stored Localizer, MainViewModel and search state. A "head" item always comes first. If
 * groups is empty, only an "empty" item follows. Otherwise the code adds "search", "controls", an
 * optional "fastest" item and then either "nothing" or the rows for each subscription. The
 * subscription rows come from nothingMessage, a list of q6.i_2 pairs that each hold a
 * Subscription2 in H and its List of servers in L.
 */
package app.ui3;

import app.localization.Localizer;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import a0.e_2;
import app.ui.main.AnimatedVisibilityContent;
import java.util.ArrayList;
import java.util.List;

public final class LazyListContent implements e7.c_2 {
    public final ArrayList groups;
    public final boolean items;
    public final int enabled;
    public final ArrayList nothingMessage;
    public final Localizer showControls;
    public final MainViewModel viewModel_1;
    public final d2.i_2 collectSearchState;
    public final String strings;

    public LazyListContent(ArrayList arrayList, boolean bl, int n, ArrayList arrayList2, Localizer localizer, MainViewModel mainViewModel, d2.i_2 searchState, String string) {
        this.groups = arrayList;
        this.items = bl;
        this.enabled = n;
        this.nothingMessage = arrayList2;
        this.showControls = localizer;
        this.viewModel_1 = mainViewModel;
        this.collectSearchState = searchState;
        this.strings = string;
    }

    @Override
    public final Object h(Object scopeArg) {
        d1.h_2 scope = (d1.h_2) scopeArg;
        f7.p_2.e(scope, "$this$LazyColumn");
        Localizer localizer = this.showControls;
        ArrayList list = this.groups;
        MainViewModel viewModel = this.viewModel_1;
        ScreenSectionBuilder sectionChildBuilder = new ScreenSectionBuilder(localizer, list, viewModel, 0);
        d1.h_2.a(scope, "head", new u1.d_2(-1464658248, true, sectionChildBuilder));
        if (list.isEmpty()) {
            SheetActionLambda emptyItem = new SheetActionLambda(localizer, viewModel, 0);
            d1.h_2.a(scope, "empty", new u1.d_2(-611158765, true, emptyItem));
        } else {
            d2.i_2 searchState = this.collectSearchState;
            ServerSearchContent searchItem = new ServerSearchContent(viewModel, localizer, searchState);
            d1.h_2.a(scope, "search", new u1.d_2(-565477649, true, searchItem));
            boolean filtering = this.items;
            int visibleCount = this.enabled;
            ServerListSection controls = new ServerListSection(localizer, viewModel, searchState, filtering, visibleCount);
            d1.h_2.a(scope, "controls", new u1.d_2(1627036144, true, controls));
            // The items field acts as the filtering flag, and "fastest" is added only when it is
            // false.
            if (!filtering) {
                AnimatedVisibilityContent fastest = new AnimatedVisibilityContent(viewModel, 2);
                d1.h_2.a(scope, "fastest", new u1.d_2(-691228022, true, fastest));
            }
            // When filtering with a count of 0, "nothing" replaces every group row even if
            // nothingMessage has entries. For example, three pairs with filtering on and enabled 0
            // add only "nothing".
            if (filtering && visibleCount == 0) {
                ScreenSectionBuilder nothing = new ScreenSectionBuilder(localizer, this.strings, viewModel, 1);
                d1.h_2.a(scope, "nothing", new u1.d_2(1501285771, true, nothing));
            } else {
                ArrayList entries = this.nothingMessage;
                int size = entries.size();
                int position = 0;
                int index = 0;
                // The index rises for every pair, including skipped ones, so each group keeps its
                // position in nothingMessage. With pairs A (no servers) and B while filtering,
                // only B is added, and it receives index 1.
                while (position < size) {
                    Object entry = entries.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // The index goes negative only after overflowing past Integer.MAX_VALUE. In
                    // that case l5.t_2.d0() runs, and if it returns, throw null raises a
                    // NullPointerException.
                    if (index < 0) {
                        l5.t_2.d0();
                        throw null;
                    }
                    q6.i_2 pair = (q6.i_2) entry;
                    Subscription2 subscription = (Subscription2) pair.H;
                    List servers = (List) pair.L;
                    // While filtering, groups without matching servers are skipped
                    if (!filtering || !servers.isEmpty()) {
                        // A group is never marked while filtering. Otherwise it is marked when
                        // getMarkedGroupIds() contains its id.
                        boolean marked = !filtering && viewModel.getMarkedGroupIds().contains(subscription.id);
                        // The "g-" and "l-" prefixes keep header and list keys apart from each
                        // other and from the fixed keys. Two pairs with the same subscription id
                        // still produce identical keys.
                        String headerKey = e_2.concat("g-", subscription.id);
                        ServerCountItem groupHeader = new ServerCountItem(viewModel, subscription, servers, filtering, marked, index);
                        d1.h_2.a(scope, headerKey, new u1.d_2(-1250549323, true, groupHeader));
                        String listKey = e_2.concat("l-", subscription.id);
                        ServerListSection serverList = new ServerListSection(marked, index, servers, viewModel, subscription);
                        d1.h_2.a(scope, listKey, new u1.d_2(2038724844, true, serverList));
                    }
                    index = nextIndex;
                }
            }
        }
        return q6.c0_2.a;
    }
}
