package app.ui3;

import android.os.SystemClock;
import core.Unit;
import functions.BiFunctionAction;
import functions.ColorProvider;
import functions.ComposableLambda3;
import jvm.Intrinsics;
import motion.AnimationSpecs;
import motion.ColorScheme;
import platform.CompositionLocals;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerEmptyMarker;
import runtime.EmptyComposerValue;
import theme.ThemeLocals;
import ui.Modifier;
import unit.Density;

public final class RecentlyUpdatedModifier implements ComposableLambda3 {
    public final int durationMillis;

    public RecentlyUpdatedModifier(int i) {
        this.durationMillis = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(composed, "$this$composed");
        composer.startReplaceableGroup(1168677584);
        boolean booleanValue = ((Boolean) composer.consume(ThemeLocals.sharedCache)).booleanValue();
        // Counts as recent when less than 1000 ms of uptime has passed since the timestamp read
        // from ComposablesKt.Defaults.
        boolean z = SystemClock.uptimeMillis() - ((Number) composer.consume(ComposablesKt.Defaults)).longValue() < 1000;
        Object rememberedValue = composer.rememberedValue();
        ComposerEmptyMarker composerEmptyMarker = EmptyComposerValue.INSTANCE;
        // The start value is 0 when recent and sharedCache is off, else 1. It is fixed at first
        // composition and never recomputed.
        if (rememberedValue == composerEmptyMarker) {
            rememberedValue = AnimationSpecs.animatable((!booleanValue && z) ? 0.0f : 1.0f);
            composer.updateRememberedValue(rememberedValue);
        }
        ColorScheme animatable = (ColorScheme) rememberedValue;
        // Converts 12 with the current density, so density 2 gives 24 px.
        float px = ((Density) composer.consume(CompositionLocals.LocalDensity)).toPx(12);
        boolean changed = composer.changed(animatable);
        int i = this.durationMillis;
        boolean changed2 = composer.changed(i) | changed;
        Object rememberedValue2 = composer.rememberedValue();
        // The pulse effect is recreated only when the animatable or the duration changes.
        if (changed2 || rememberedValue2 == composerEmptyMarker) {
            rememberedValue2 = new PulseLoop(animatable, i, null, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        ChangedFlags.sideEffect((BiFunctionAction) rememberedValue2, Unit.INSTANCE, composer);
        boolean changed3 = composer.changed(animatable) | composer.changed(px);
        Object rememberedValue3 = composer.rememberedValue();
        // The layer block is rebuilt when the animatable or the pixel offset changes, for example
        // after a density change.
        if (changed3 || rememberedValue3 == composerEmptyMarker) {
            rememberedValue3 = new GraphicsLayerEffect(animatable, px, 0);
            composer.updateRememberedValue(rememberedValue3);
        }
        Modifier layered = androidx.compose.ui.graphics.a_2.a(composed, (ColorProvider) rememberedValue3);
        composer.endGroup(false);
        return layered;
    }
}
