/*
 * Runs as the four-argument body of an AnimatedContent block, taking the composer from the third
 * argument. It calls l(factory) or f0(), stores a measure policy, the composer's m() map, its P
 * hash and a modifier, and emits OverlayKt.SheetSurface only when the second argument is non-null.
 */
package app.ui2;

import m1.i1_2;

public final class AnimatedContentBody2 implements e7.g_2 {
    public final FloatStateHolder holder;
    public final e7.a_2 action;
    public final u1.d_2 content;
    public final int changed;

    public AnimatedContentBody2(FloatStateHolder holder, e7.a_2 action, u1.d_2 content, int i) {
        this.holder = holder;
        this.action = action;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        u0.j_2 scope = (u0.j_2) obj;
        m1.o_2 composer = (m1.o_2) obj3;
        ((Integer) obj4).intValue();
        f7.p_2.e(scope, "$this$AnimatedContent");
        v2.g0_2 measurePolicy = b1.n_2.d(y1.c_2.R, false);
        int hash = composer.P;
        i1_2 localMap = composer.m();
        y1.p_2 modifier = y1.a_2.c(composer, androidx.compose.foundation.layout.b_2.b);
        x2.k_2.K.getClass();
        x2.i_2 factory = x2.j_2.b;
        composer.V();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.f0();
        }
        m1.b_2.t(x2.j_2.f, measurePolicy, composer);
        m1.b_2.t(x2.j_2.e, localMap, composer);
        x2.h_2 setHash = x2.j_2.g;
        // The hash goes through a0.e_2.r only when composer.O is set or when composer.H() differs
        // from P.
        if (composer.O || !f7.p_2.a(composer.H(), Integer.valueOf(hash))) {
            a0.e_2.r(hash, composer, hash, setHash);
        }
        m1.b_2.t(x2.j_2.d, modifier, composer);
        // With a null second argument nothing is emitted inside, and both branches then reach the
        // same p(false) and p(true) calls.
        if (obj2 != null) {
            composer.S(-1945892095);
            u1.d_2 body = u1.j_2.d(-534290406, new SheetSurfaceContent(this.content, obj2, this.changed), composer);
            OverlayKt.SheetSurface(this.holder, this.action, body, composer, 3072);
        } else {
            composer.S(-198471521);
        }
        composer.p(false);
        composer.p(true);
        return q6.c0_2.a;
    }
}
