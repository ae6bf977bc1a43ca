/*
 * A two-argument function that calls PaymentComposablesKt.SegmentedControl again with the saved
 * items, state, content, modifier and onDismiss, taking the composer from its first argument.
 */
package app.ui2;

import java.util.List;

public final class ListContentUpdater implements e7.e_2 {
    public final u1.d_2 content;
    public final int extraFlags;
    public final int flags;
    public final List items;
    public final y1.p_2 modifier;
    public final e7.c_2 onDismiss;
    public final Object state;

    public ListContentUpdater(List list, Object obj, u1.d_2 content, y1.p_2 modifier, e7.c_2 onDismiss, int i, int i2) {
        this.items = list;
        this.state = obj;
        this.content = content;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        m1.o_2 composer = (m1.o_2) obj;
        ((Integer) obj2).getClass();
        // The saved flags get their low bit set before m1.b_2.v. extraFlags passes through
        // unchanged, and the Integer second argument is only cast.
        int iV = m1.b_2.v(this.flags | 1);
        PaymentComposablesKt.SegmentedControl(this.items, this.state, this.content, this.modifier, this.onDismiss, composer, iV, this.extraFlags);
        return q6.c0_2.a;
    }
}
