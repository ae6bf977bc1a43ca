/*
 * A lazy-list item body that counts the entries in servers whose isServer() is true and renders a
 * server group header with that count. When showCount is set it also passes
 * subscription.countActiveServers(), and null otherwise. The header modifier has a top value of 22
 * and inner padding of spacing + 5.
 */
package app.ui3;

import d1.c_2;
import app.collect.AppUtils;
import app.subscriptions.MainViewModel;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.subscription.Server;
import app.subscription.Subscription2;
import m1.o_2;

public final class ServerCountItem implements e7.f_2 {
    public final MainViewModel viewModel;
    public final Subscription2 serverState;
    public final List servers;
    public final boolean showCount;
    public final boolean showDetails;
    public final int spacing;

    public ServerCountItem(MainViewModel mainViewModel, Subscription2 subscription, List list, boolean z, boolean z2, int i) {
        this.viewModel = mainViewModel;
        this.serverState = subscription;
        this.servers = list;
        this.showCount = z;
        this.showDetails = z2;
        this.spacing = i;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        c_2 lazyListScope = (c_2) obj;
        o_2 composer = (o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
        // When shouldExecute returns false, nothing is emitted and the composer skips to the group
        // end; for example, incoming flags 16 give (16 & 17) == 16, so the second argument is
        // false.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The count stays 0 when the list is empty, so the header then gets a count of 0.
        int i = 0;
        List list = this.servers;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                // The check stops the counter from wrapping negative past Integer.MAX_VALUE; with
                // three servers of which two pass isServer(), the count ends at 2.
                if (((Server) it.next()).isServer() && (i2 = i2 + 1) < 0) {
                    AppUtils.throwCountOverflow();
                    throw null;
                }
            }
            i = i2;
        }
        Subscription2 subscription = this.serverState;
        // A spacing of 10 gives inner padding 15, and the active count is computed only when
        // showCount is true.
        util.AppUtils.serverGroupHeader(this.viewModel, subscription, i, this.showCount ? Integer.valueOf(subscription.countActiveServers()) : null, this.showDetails, ComposablesKt.withInnerPadding(androidx.compose.foundation.layout.b_2.m(y1.m_2.a, 0.0f, 22, 0.0f, 0.0f, 13), this.spacing + 5), composer, 0);
        return Unit.INSTANCE;
    }
}
