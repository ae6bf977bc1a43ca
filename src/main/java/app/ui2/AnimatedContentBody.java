/*
 * Draws the body of an animated content slot: an outer node is always emitted, and a card holding
 * a column is nested in it only when the shown value is non-null. The indicator slot is then
 * invoked inside that column with the shown value. For each node the code reads the current hash
 * and locals map and materialises its modifier. It then calls l or f0 depending on composer.O and
 * passes policy, locals, hash and modifier to m1.b_2.t, always in the same order.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import m1.i1_2;

public final class AnimatedContentBody implements Function4 {
    /**
     * Slot invoked inside the card's column with the shown value and a derived integer.
     */
    public final u1.d_2 indicator;
    /**
     * Only bit 8 is read; it is shifted to bit 64 of the integer passed to the slot.
     */
    public final int flags;

    public AnimatedContentBody(u1.d_2 contentSlot, int i) {
        this.indicator = contentSlot;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        u0.j_2 animatedContentScope = (u0.j_2) obj;
        m1.o_2 composer = (m1.o_2) obj3;
        Integer num = (Integer) obj4;
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        v2.g0_2 d = b1.n_2.d(y1.c_2.O, false);
        int i = composer.P;
        i1_2 currentCompositionLocalMap = composer.m();
        y1.p_2 c = y1.a_2.c(composer, androidx.compose.foundation.layout.b_2.b);
        x2.k_2.K.getClass();
        x2.i_2 i_2Var = x2.j_2.b;
        composer.V();
        if (composer.O) {
            composer.l(i_2Var);
        } else {
            composer.f0();
        }
        m1.b_2.t(x2.j_2.f, d, composer);
        m1.b_2.t(x2.j_2.e, currentCompositionLocalMap, composer);
        x2.h_2 h_2Var = x2.j_2.g;
        // The hash is written only when composer.O is set or the read-back value differs from i,
        // so an equal value skips the a0.e_2.r call.
        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(i))) {
            a0.e_2.r(i, composer, i, h_2Var);
        }
        m1.b_2.t(x2.j_2.d, c, composer);
        Unit unit = Unit.INSTANCE;
        if (obj2 != null) {
            composer.S(-1456392282);
            y1.p_2 k = androidx.compose.foundation.layout.b_2.k(y1.m_2.a, 22, 0.0F, 2);
            long j = ColorPalette.swatch40;
            float f2;
            // The same 30 feeds both size arguments of softShadow and the corner value given to
            // g1.e_2.a.
            float f3 = f2 = 30;
            y1.p_2 clipped = b0.e_2.I(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.v(OverlayKt.softShadow(k,
                    j, 70, f3, f2, 0.0F, 48), 0.0F, 460, 1), 1.0F), g1.e_2.a(f3));
            y1.p_2 a2 = androidx.compose.foundation.a_2.a(ColorPalette.swatch03, clipped);
            Object rememberedValue = composer.H();
            // PointerHandler.first is stored only when the read-back equals the m1.k_2.a sentinel;
            // on later passes the value read back is used as is.
            if (rememberedValue == m1.k_2.a) {
                rememberedValue = PointerHandler.first;
                composer.c0(rememberedValue);
            }
            y1.p_2 withInput = r2.c0_2.a(a2, unit, (PointerInputEventHandler) rememberedValue);
            float horizontal = 20;
            y1.p_2 l = androidx.compose.foundation.layout.b_2.l(withInput, horizontal, 24, horizontal, 18);
            b1.o0_2 topArrangement = b1.i_2.a;
            b1.v_2 f = b1.t_2.a(new b1.f_2(14), y1.c_2.X, composer, 54);
            int i2 = composer.P;
            i1_2 currentCompositionLocalMap2 = composer.m();
            y1.p_2 c2 = y1.a_2.c(composer, l);
            composer.V();
            if (composer.O) {
                composer.l(i_2Var);
            } else {
                composer.f0();
            }
            m1.b_2.t(x2.j_2.f, f, composer);
            m1.b_2.t(x2.j_2.e, currentCompositionLocalMap2, composer);
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(i2))) {
                a0.e_2.r(i2, composer, i2, h_2Var);
            }
            m1.b_2.t(x2.j_2.d, c2, composer);
            // Example: flags 8 and num 0x35 give 8<<3 = 64, OR 6 = 70, and num & 0x70 = 48, so 118
            // is passed to the slot.
            Integer integer = (this.flags & 8) << 3 | 6 | num.intValue() & 0x70;
            this.indicator.i(b1.w.a, obj2, composer, integer);
            composer.p(true);
        } else {
            composer.S(-1465467811);
        }
        composer.p(false);
        composer.p(true);
        return unit;
    }
}
