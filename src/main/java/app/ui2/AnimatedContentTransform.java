/*
 * Builds the enter and exit transitions for animated content. Each side wraps an OffsetAdapter
 * over IntAddFunction with the stored offset (second argument 0 for enter, 1 for exit), and flag
 * picks the first argument of each v0.d_2.o spec.
 */
package app.ui2;

import v0.j1_2;
import v0.k1_2;

public final class AnimatedContentTransform implements e7.c_2 {
    public final boolean flag;
    public final int offset;

    public AnimatedContentTransform(int i, boolean z) {
        this.flag = z;
        this.offset = i;
    }

    @Override
    public final Object h(Object obj) {
        boolean z = this.flag;
        // When flag is true, enter gets 0 and exit gets 380; when flag is false, enter gets 560
        // and exit gets 0.
        j1_2 o = v0.d_2.o(z ? 0 : 560, 2, app.theme.GradientColors.colorTone4);
        IntAddFunction enterOffset = new IntAddFunction(this.offset, 0);
        k1_2 defaultSpec = u0.d0_2.a;
        u0.i0_2 enter = new u0.i0_2(new u0.u0_2(null, new u0.s0_2(new graphics.OffsetAdapter(enterOffset, 4), o), null, null, null, 61));
        j1_2 o2 = v0.d_2.o(!z ? 380 : 0, 2, app.theme.GradientColors.colorTone3);
        u0.j0_2 exit = new u0.j0_2(new u0.u0_2(null, new u0.s0_2(new graphics.OffsetAdapter(new IntAddFunction(this.offset, 1), 6), o2), null, null, null, 61));
        int flags = androidx.compose.animation.a_2.b;
        return new u0.x_2(enter, exit);
    }
}
