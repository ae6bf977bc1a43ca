/*
 * Composes the content of a constraint-aware container. The maximum width read from the scope's
 * constraints is divided by a fit ratio, 0.86 when compact and 1.0 otherwise, and the same ratio
 * drives a LayerLambda applied over the sized modifier. One layout node is emitted, and its only
 * child is ConstrainedBoxBody with the showBadge flag, with TypographyComponents.localFontScale
 * given 1.0.
 */
package app.ui3;

import app.theme.TypographyComponents;
import app.widgets.LayerLambda;

public final class ConstrainedBoxContent implements e7.f_2 {
    public final boolean compact;
    public final boolean showBadge;

    public ConstrainedBoxContent(boolean compact, boolean showBadge) {
        this.compact = compact;
        this.showBadge = showBadge;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        b1.s_2 boxScope = (b1.s_2) receiver;
        m1.o_2 composer = (m1.o_2) composerArg;
        int changed = (Integer) changedArg;
        f7.p_2.e(boxScope, "$this$BoxWithConstraints");
        // The boxScope state uses the slot masked by 6, and composer.g fills it only when the
        // caller left that slot empty.
        if ((changed & 6) == 0) {
            changed |= composer.g(boxScope) ? 4 : 2;
        }
        // The second argument is false only when (changed & 0x13) equals 18, meaning bits 2 and 16
        // are set and bit 1 is clear; in that case composer.N runs instead.
        if (composer.K(changed & 1, (changed & 0x13) != 18)) {
            // Example: with a bounded maximum of 300, the value passed on is 300 / 0.86, about
            // 348.8, when compact, and 300 otherwise; an unbounded maximum passes positive
            // infinity either way.
            float fitWidthRatio = this.compact ? 0.86f : 1.0f;
            u3.c_2 density = boxScope.a;
            long constraints = boxScope.b;
            // Width is the available width divided by the scale, at most 320.
            y1.p_2 sizedModifier = androidx.compose.foundation.layout.b_2.o((u3.a_2.d(constraints)
                    ? density.p0(u3.a_2.h(constraints))
                    : Float.POSITIVE_INFINITY) / fitWidthRatio, 320);
            boolean ratioChanged = composer.d(fitWidthRatio);
            Object layerBlock = composer.H();
            // The layer block is rebuilt when composer.d reports true for the ratio or composer.H
            // returns the m1.k_2.a sentinel; otherwise the earlier LayerLambda is reused.
            if (ratioChanged || layerBlock == m1.k_2.a) {
                layerBlock = new LayerLambda(2, fitWidthRatio);
                composer.c0(layerBlock);
            }
            y1.p_2 scaledModifier = androidx.compose.ui.graphics.a_2.a(sizedModifier, (e7.c_2) layerBlock);
            v2.g0_2 measurePolicy = b1.n_2.d(y1.c_2.H, false);
            int hash = composer.P;
            m1.i1_2 locals = composer.m();
            y1.p_2 materialized = y1.a_2.c(composer, scaledModifier);
            x2.k_2.K.getClass();
            x2.i_2 nodeFactory = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            m1.b_2.t(x2.j_2.f, measurePolicy, composer);
            m1.b_2.t(x2.j_2.e, locals, composer);
            x2.h_2 setHash = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), hash)) {
                a0.e_2.r(hash, composer, hash, setHash);
            }
            m1.b_2.t(x2.j_2.d, materialized, composer);
            m1.b_2.a(TypographyComponents.localFontScale.a(1.0F), u1.j_2.d(177495828, new ConstrainedBoxBody(this.showBadge), composer),
                    composer, 56);
            composer.p(true);
        } else {
            composer.N();
        }
        return q6.c0_2.a;
    }
}
