/*
 * Forwards a two-argument callback to MiscUtils.trafficUsage with the stored subscription and
 * localizer, the first argument cast to m1.o_2, and a value derived from the stored flags. The
 * second argument is only unboxed as an Integer. Each call returns q6.c0_2.a.
 */
package app.ui3;

import app.localization.Localizer;
import app.subscription.Subscription2;
import subscription.util.MiscUtils;

public final class ContentRenderer implements e7.e_2 {

    public final Subscription2 content;

    public final Localizer resources;

    public final int flags;

    public final int kind;

    public ContentRenderer(Subscription2 subscription, Localizer localizer, int flags, int kind) {
        this.kind = kind;
        this.content = subscription;
        this.resources = localizer;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on with flags | 1 before the value goes through m1.b_2.v;
                // for example, flags 4 becomes 5.
                MiscUtils.trafficUsage(this.content, this.resources, composer, m1.b_2.v(this.flags | 1));
                return q6.c0_2.a;
            default:
                m1.o_2 composer2 = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                MiscUtils.trafficUsage(this.content, this.resources, composer2, m1.b_2.v(this.flags | 1));
                return q6.c0_2.a;
        }
    }
}
