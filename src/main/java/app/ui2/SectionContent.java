/*
 * Holds four untyped slots and a kind, and re-invokes one of four composables from them:
 * StatusLabel, IconCard, OverlayKt.SheetHost or MiscUtils.announcementCard. What each slot must
 * hold depends on kind, and a mismatch fails at the casts in g.
 */
package app.ui2;

import app.localization.Localizer;
import app.subscription.Subscription;
import app.subscriptions.MainViewModel;
import subscription.util.MiscUtils;

public final class SectionContent implements e7.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind comes from the last argument, so callers choose the branch; the second constructor is
     * the only one that fixes it.
     */
    public SectionContent(Object first, Object second, Object third, Object fourth, int i, int i2) {
        this.kind = i2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Sets kind 1 and stores the title in third and the icon in first, matching where case 1 reads
     * them.
     */
    public SectionContent(String str, l2.f_2 icon, y1.p_2 modifier, e7.a_2 action, int i) {
        this.kind = 1;
        this.third = str;
        this.first = icon;
        this.second = modifier;
        this.fourth = action;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Object status = this.first;
                e7.c_2 colorProvider = (e7.c_2) this.second;
                String label = (String) this.third;
                String value = (String) this.fourth;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                WidgetsKt.StatusLabel(status, colorProvider, label, value, composer, m1.b_2.v(1));
                break;
            }
            case 1: {
                String title = (String) this.third;
                l2.f_2 icon = (l2.f_2) this.first;
                y1.p_2 modifier = (y1.p_2) this.second;
                e7.a_2 action = (e7.a_2) this.fourth;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                WidgetsKt.IconCard(title, icon, modifier, action, composer, m1.b_2.v(48 | 1));
                break;
            }
            case 2: {
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                // SheetHost gets the fixed value m1.b_2.v(24625) as flags. Its slots are any first
                // value, then a FloatStateHolder, an e7.a_2 and a u1.d_2.
                int i = m1.b_2.v(24625);
                OverlayKt.SheetHost(this.first, (FloatStateHolder) this.second, (e7.a_2) this.third, (u1.d_2) this.fourth, composer, i);
                break;
            }
            default: {
                // Reached for kind 3 or any value outside 0 to 2, this branch needs a
                // MainViewModel, a Subscription2, a String text and a Localizer.
                MainViewModel vm = (MainViewModel) this.first;
                app.subscription.Subscription2 subscription = (app.subscription.Subscription2) this.second;
                String text = (String) this.third;
                Localizer localizer = (Localizer) this.fourth;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                MiscUtils.announcementCard(vm, subscription, text, localizer, composer, m1.b_2.v(1));
                break;
            }
        }
        // Every case breaks here, so g returns q6.c0_2.a for all kinds.
        return q6.c0_2.a;
    }
}
