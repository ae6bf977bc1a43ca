/*
 * Renders one log row by index. It takes the LogEntry at that index from items and calls
 * PingComposablesKt.LogEntryRow with the shared SimpleDateFormat. It also passes whether the index
 * is 0 and whether the index equals AppUtils.lastIndexOfList of selection. First the flags are
 * completed from composer.g and composer.e, and then composer.K decides between drawing and
 * composer.N().
 */
package app.ui3;

import app.collect.AppUtils;
import app.subscription.PingComposablesKt;
import app.subscriptions.LogEntry;
import java.text.SimpleDateFormat;
import java.util.List;

public final class SelectableItemRow extends f7.q_2 implements e7.g_2 {
    public final Object items;
    public final SimpleDateFormat format;
    public final Object selection;

    public SelectableItemRow(List list, SimpleDateFormat simpleDateFormat, List list2) {
        super(4);
        this.items = list;
        this.format = simpleDateFormat;
        this.selection = list2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        d1.c_2 itemScope = (d1.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        m1.o_2 composer = (m1.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When bits 6 are unset, 4 or 2 is filled in from composer.g(itemScope); when bits 48 are
        // unset, 32 or 16 comes from composer.e(intValue).
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // (intValue2 & 147) != 146 is false only when bits 2, 16 and 128 are set and bit 1 is
        // clear. For example, intValue2 146 takes the composer.N() path.
        if (composer.K(intValue2 & 1, (intValue2 & 147) != 146)) {
            LogEntry entry = (LogEntry) ((List) this.items).get(intValue);
            composer.S(-575815831);
            PingComposablesKt.LogEntryRow(entry, this.format, intValue == 0, intValue == AppUtils.lastIndexOfList((List) this.selection), composer, 0);
            composer.p(false);
        } else {
            composer.N();
        }
        return q6.c0_2.a;
    }
}
