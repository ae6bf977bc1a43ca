/*
 * Lays out a draggable card inside a constraints scope. The card modifier chains an offset from a
 * remembered OffsetLayerBlock, padding, a soft shadow, a bound computed from the scope, rounded
 * clipping, a fill, a pointer handler and a DraggableElement whose callback is a remembered
 * DragHandler. Inside the card, a column holds a small bar in its own box and then an inset,
 * padded column into which the content slot is invoked. Remembered objects are rebuilt only when
 * an input reports a change or the sentinel is read back. When the flag check fails, nothing is
 * emitted and composer.N() runs.
 */
package app.ui2;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import m1.i1_2;

public final class BoxWithConstraintsContent implements Function3 {
    /**
     * Subtracted, along with 66, from the scope's a() value to get the bound passed to the card.
     */
    public final float reservedHeight;
    /**
     * Keys both remembered objects: the offset block and the drag handler are rebuilt when it
     * reports a change.
     */
    public final v0.c_2 state;
    public final y0.j_2 dragState;
    public final u3.c_2 density;
    public final Function0 onDrag;
    public final FloatStateHolder sheet;
    /**
     * Drives the bottom padding of the content column, with 26 as a floor.
     */
    public final float offset;
    public final u1.d_2 content;

    public BoxWithConstraintsContent(float f, v0.c_2 animatable, y0.j_2 dragState, u3.c_2 density, Function0 function0, FloatStateHolder floatStateHolder, float f2, u1.d_2 contentSlot) {
        this.reservedHeight = f;
        this.state = animatable;
        this.dragState = dragState;
        this.density = density;
        this.onDrag = function0;
        this.sheet = floatStateHolder;
        this.offset = f2;
        this.content = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b1.s_2 boxWithConstraintsScope = (b1.s_2) obj;
        m1.o_2 composer = (m1.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When neither bit 2 nor bit 4 is set on entry, one is added from g(scope): 4 if it
        // reports true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxWithConstraintsScope) ? 4 : 2;
        }
        // The flags are masked with 0x13 and compared with 18: 0x12 gives false, while 0x14 masks
        // to 16 and gives true; K also receives bit 1, and its result decides whether anything is
        // emitted.
        boolean shouldExecute = composer.K(intValue & 1, (intValue & 0x13) != 18);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            // Example: an a() of 800 and a reservedHeight of 100 give 634; nothing clamps the
            // result, so a large reservedHeight yields a negative value.
            float maxHeight = boxWithConstraintsScope.a() - 66 - this.reservedHeight;
            v0.c_2 animatable = this.state;
            boolean changed = composer.i(animatable);
            Object rememberedValue = composer.H();
            m1.r0_2 empty = m1.k_2.a;
            // Rebuilt when the animatable reports a change or the read-back is the m1.k_2.a
            // sentinel.
            if (changed || rememberedValue == empty) {
                rememberedValue = new OffsetLayerBlock(animatable, 0);
                composer.c0(rememberedValue);
            }
            y1.p_2 offsetModifier = androidx.compose.foundation.layout.b_2.f((Function1) rememberedValue);
            float edge = 8;
            y1.p_2 padded = androidx.compose.foundation.layout.b_2.m(offsetModifier, edge, 0.0F, edge, edge, 2);
            long shadowColor = ColorPalette.swatch41;
            float radius = 38;
            y1.p_2 clipped = b0.e_2.I(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.v(OverlayKt.softShadow(padded,
                    shadowColor, 50, -10, radius, 0.0F, 48), 0.0F, 520, 1), 1.0F), 0.0F, maxHeight, 1), g1.e_2.a(radius));
            y1.p_2 background = androidx.compose.foundation.a_2.a(ColorPalette.swatch03, clipped);
            Object rememberedValue2 = composer.H();
            // No change keys here: PointerHandler.second is stored once and the read-back value is
            // used on every later pass.
            if (rememberedValue2 == empty) {
                rememberedValue2 = PointerHandler.second;
                composer.c0(rememberedValue2);
            }
            y1.p_2 withInput = r2.c0_2.a(background, unit, (PointerInputEventHandler) rememberedValue2);
            boolean stateChanged = composer.i(animatable);
            u3.c_2 density = this.density;
            // The checks are joined with non-short-circuit |, so every one runs on each pass, and
            // a change reported by any of them rebuilds the handler.
            boolean changed1 = stateChanged | composer.g(density) | composer.h(true);
            Function0 onDrag = this.onDrag;
            boolean changed2 = changed1 | composer.g(onDrag);
            FloatStateHolder sheetValue = this.sheet;
            boolean changed3 = changed2 | composer.g(sheetValue);
            Object rememberedValue3 = composer.H();
            if (changed3 || rememberedValue3 == empty) {
                DragHandler handler = new DragHandler(animatable, density, onDrag, sheetValue, null);
                composer.c0(handler);
                rememberedValue3 = handler;
            }
            Function3 onDragStopped = (Function3) rememberedValue3;
            y0.f0_2 orientation = y0.g0_2.a;
            // dragState and the remembered DragHandler go into the DraggableElement, which is
            // appended after the pointer handler.
            y1.p_2 then = withInput.e(new DraggableElement(this.dragState, orientation, onDragStopped));
            b1.c_2 topArrangement = b1.i_2.b;
            y1.f_2 startAlignment = y1.c_2.W;
            b1.v_2 columnPolicy = b1.t_2.a(topArrangement, startAlignment, composer, 0);
            int hash = composer.P;
            i1_2 locals = composer.m();
            y1.p_2 materialized = y1.a_2.c(composer, then);
            x2.k_2.K.getClass();
            x2.i_2 constructor = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            x2.h_2 setMeasurePolicy = x2.j_2.f;
            m1.b_2.t(setMeasurePolicy, columnPolicy, composer);
            x2.h_2 setLocals = x2.j_2.e;
            m1.b_2.t(setLocals, locals, composer);
            x2.h_2 setHash = x2.j_2.g;
            // This hash-write guard is repeated for each nested node below: the hash is written
            // only when composer.O is set or the read-back differs from it.
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(hash))) {
                a0.e_2.r(hash, composer, hash, setHash);
            }
            x2.h_2 setModifier = x2.j_2.d;
            m1.b_2.t(setModifier, materialized, composer);
            composer.S(829124703);
            y1.m_2 modifierCompanion = y1.m_2.a;
            y1.p_2 handleBoxModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F),
                    0.0F, 9, 0.0F, 0.0F, 13);
            v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.O, false);
            int hash2 = composer.P;
            i1_2 locals2 = composer.m();
            y1.p_2 materialized2 = y1.a_2.c(composer, handleBoxModifier);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            m1.b_2.t(setMeasurePolicy, boxPolicy, composer);
            m1.b_2.t(setLocals, locals2, composer);
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(hash2))) {
                a0.e_2.r(hash2, composer, hash2, setHash);
            }
            m1.b_2.t(setModifier, materialized2, composer);
            // The bar passes 40 and 5 to b_2.r, uses a corner value of 3 and is filled with
            // swatch22.
            y1.p_2 handleModifier = b0.e_2.I(androidx.compose.foundation.layout.b_2.r(modifierCompanion, 40, 5), g1.e_2.a(3));
            b1.n_2.a(androidx.compose.foundation.a_2.a(ColorPalette.swatch22, handleModifier), composer, 0);
            composer.p(true);
            composer.p(false);
            y1.p_2 insetsModifier = b0.e_2.l0(modifierCompanion, b0.e_2.c0(composer));
            float horizontal = 20;
            float spacing = 14;
            u3.f_2 minBottom = new u3.f_2(26);
            // Example: an offset of 20 gives 30, which exceeds 26 and is used; an offset of 10
            // gives 20, so 26 is used.
            float offsetBottomValue = this.offset + 10;
            u3.f_2 offsetBottom = new u3.f_2(offsetBottomValue);
            // Bottom padding is the larger of 26 and offset + 10
            y1.p_2 contentModifier = androidx.compose.foundation.layout.b_2.l(insetsModifier, horizontal, spacing, horizontal,
                    (minBottom.compareTo(offsetBottom) < 0 ? offsetBottom : minBottom).H);
            // The same 14 serves as the column's top padding and as the argument to b1.f_2 for its
            // arrangement.
            b1.v_2 contentPolicy = b1.t_2.a(new b1.f_2(spacing), startAlignment, composer, 6);
            int hash3 = composer.P;
            i1_2 locals3 = composer.m();
            y1.p_2 materialized3 = y1.a_2.c(composer, contentModifier);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            m1.b_2.t(setMeasurePolicy, contentPolicy, composer);
            m1.b_2.t(setLocals, locals3, composer);
            if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(hash3))) {
                a0.e_2.r(hash3, composer, hash3, setHash);
            }
            m1.b_2.t(setModifier, materialized3, composer);
            Integer integer = 6;
            // The slot receives b1.w.a and 6 as its integer argument.
            this.content.d(b1.w.a, composer, integer);
            composer.p(true);
            composer.p(true);
            return unit;
        }
        // Reached only when K returned false; no node is emitted and no remembered value is
        // touched on this path.
        composer.N();
        return unit;
    }
}
