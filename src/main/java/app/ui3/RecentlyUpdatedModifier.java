/*
 * A composed modifier that remembers an animatable value, starts PulseLoop on it through
 * b_2.sideEffect, and applies GraphicsLayerEffect to the modifier it receives. The value starts at
 * 0 only when reduce motion is off and the current tab started less than a second ago; otherwise
 * it starts at 1. Remembered slots are read back in the same call order on every pass, so
 * reordering the rememberedValue calls would hand a slot to the wrong object.
 */
package app.ui3;

import android.os.SystemClock;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import v0.d_2;
import v0.c_2;
import y2.g1_2;
import m1.b_2;
import m1.o_2;
import m1.r0_2;
import m1.r0_2;
import app.theme.ThemeHolder;

public final class RecentlyUpdatedModifier implements e7.f_2 {
    public final int durationMillis;

    public RecentlyUpdatedModifier(int i) {
        this.durationMillis = i;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        y1.p_2 composed = (y1.p_2) obj;
        o_2 composer = (o_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(composed, "$this$composed");
        composer.startReplaceableGroup(1168677584);
        boolean booleanValue = ((Boolean) composer.consume(ThemeHolder.localReduceMotion)).booleanValue();
        // A tab started 400 ms ago gives true, while one started 1500 ms ago gives false.
        boolean z = SystemClock.uptimeMillis() - ((Number) composer.consume(app.onboarding.Defaults.tabStartTime)).longValue() < 1000;
        Object rememberedValue = composer.rememberedValue();
        r0_2 composerEmptyMarker = r0_2.INSTANCE;
        if (rememberedValue == composerEmptyMarker) {
            // The value is created only once, so later passes keep the stored object even if
            // reduce motion or the tab timing has changed.
            rememberedValue = d_2.a((!booleanValue && z) ? 0.0f : 1.0f);
            composer.updateRememberedValue(rememberedValue);
        }
        c_2 animatable = (c_2) rememberedValue;
        // The 12 is converted through LocalDensity, so the value given to GraphicsLayerEffect
        // scales with screen density.
        float px = ((u3.c_2) composer.consume(g1_2.LocalDensity)).toPx(12);
        boolean changed = composer.changed(animatable);
        int i = this.durationMillis;
        boolean changed2 = composer.changed(i) | changed;
        Object rememberedValue2 = composer.rememberedValue();
        // PulseLoop is rebuilt when the animatable or durationMillis changes, so a new duration
        // replaces the loop handed to sideEffect.
        if (changed2 || rememberedValue2 == composerEmptyMarker) {
            rememberedValue2 = new PulseLoop(animatable, i, null, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        b_2.sideEffect((Function2) rememberedValue2, Unit.INSTANCE, composer);
        boolean changed3 = composer.changed(animatable) | composer.changed(px);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == composerEmptyMarker) {
            rememberedValue3 = new GraphicsLayerEffect(animatable, px, 0);
            composer.updateRememberedValue(rememberedValue3);
        }
        y1.p_2 layered = androidx.compose.ui.graphics.a_2.a(composed, (e7.c_2) rememberedValue3);
        // Closes the replaceable group opened at the start of d; the two calls must stay paired.
        composer.endGroup(false);
        return layered;
    }
}
