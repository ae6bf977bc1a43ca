/*
 * Content lambda with two modes that share the same server list, view model and subscription. Kind
 * 0 runs in an AnimatedVisibility scope and places a SectionCard whose content is a new kind-1
 * instance built from the same captured values. Kind 1 runs in a list scope and emits one server
 * row per entry, with a divider before every row except the first. Kind 0 is therefore the entry
 * point and kind 1 is its nested body.
 */
package app.ui3;

import kotlin.Unit;
import m1.o_2;
import u1.j_2;
import kotlin.jvm.internal.Intrinsics;
import app.subscription.Server;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import app.theme.ColorPalette;
import util.AppUtils;
import java.util.Iterator;
import java.util.List;

public final class ListBoxContent2 implements e7.f_2 {
    public final int kind;
    public final List servers;
    public final MainViewModel viewModel;
    public final Subscription2 item;

    public ListBoxContent2(List list, MainViewModel mainViewModel, Subscription2 item, int i) {
        this.kind = i;
        this.servers = list;
        this.viewModel = mainViewModel;
        this.item = item;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                u0.t_2 AnimatedVisibility = (u0.t_2) obj;
                o_2 p1 = (o_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                // Only the second offset argument (6) is supplied; mask 13 = 0b1101 leaves the
                // first, third and fourth arguments at their defaults.
                y1.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.m(y1.m_2.a, 0.0f, 6, 0.0f, 0.0f, 13);
                ServerBanner.SectionCard(paddedModifier, 0.0f,
                        j_2.composableLambda(-2106027884, new ListBoxContent2(this.servers, this.viewModel, this.item, 1), p1),
                        p1, 390, 2);
                return Unit.INSTANCE;
            default:
                b1.w ListBox = (b1.w) obj;
                o_2 p12 = (o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ListBox, "$this$ListBox");
                // The second argument to shouldExecute is false only when the 0x11 bits equal
                // exactly 16. In that case the whole list may be skipped.
                if (p12.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Iterator it = this.servers.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // A negative index can arise only after the counter overflows past
                        // Integer.MAX_VALUE items; that path calls t_2.d0 and then throws.
                        if (i >= 0) {
                            Server server = (Server) next;
                            // Dividers go only between rows: index 0 gets none, so three servers
                            // produce two dividers.
                            if (i > 0) {
                                // Each branch opens a replace group with its own key and closes it
                                // right away. This lets the composer tell rows that have a divider
                                // from rows that do not.
                                p12.startReplaceGroup(-1651165645);
                                // The divider fills the full width, is offset by 56 on the first
                                // side (mask 14 leaves the rest at defaults) and is then sized to
                                // 1 by b_2.c.
                                y1.p_2 divider = androidx.compose.foundation.layout.b_2.c(
                                        androidx.compose.foundation.layout.b_2.m(
                                                androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f),
                                                56, 0.0f, 0.0f, 0.0f, 14),
                                        1);
                                b1.b_2.d(p12, androidx.compose.foundation.a_2.a(ColorPalette.swatch09, divider));
                            } else {
                                p12.startReplaceGroup(344477506);
                            }
                            p12.end(false);
                            AppUtils.serverRow(this.viewModel, this.item, server, p12, 0);
                            i = i2;
                        } else {
                            l5.t_2.d0();
                            throw null;
                        }
                    }
                } else {
                    // When skipping, the composer jumps to the group end, so rows emitted earlier
                    // are left as they were.
                    p12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
