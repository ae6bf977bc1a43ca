/*
 * One-argument callback that, by variant, builds an enter and exit pair for animated content, sets
 * a semantics property, sets a value on a graphics layer or paints a gradient on a canvas. The
 * reverse flag matters in every variant. In the transition variants it turns every duration to 0
 * so the switch is instant, in variant 2 it is the stored value, in the layer variants it picks
 * 1.0 over 0.45, and in the canvas variant it picks the stop layout. The argument must match the
 * variant's receiver type or the cast fails.
 */
package app.ui.main;

import app.lambdas.ArityLambda;
import app.theme.GradientColors;

import graphics.m0_2;
import graphics.y_2;

import java.util.ArrayList;
import java.util.Arrays;

import q6.c0_2;

import u0.d0_2;
import u0.i0_2;
import u0.j0_2;
import u0.p0_2;
import u0.s0_2;
import u0.u0_2;
import u0.x_2;

import v0.j1_2;

public final class TransitionSpec implements e7.c_2 {
    public final int variant;
    public final boolean reverse;

    public TransitionSpec(int variant, boolean reverse) {
        this.variant = variant;
        this.reverse = reverse;
    }

    @Override
    public final Object h(Object obj) {
        int variant = this.variant;
        // These locals are constants shared by several branches. zIndex starts at 0 and doubles as
        // the reversed 700 ms duration in variant 0 and as the loop index in variant 4.
        int duration = 200;
        int closeSlideDuration = 450;
        int closeDuration = 250;
        float closeScale = 0.45f;
        int zIndex = 0;
        kotlin.Unit unit = c0_2.a;
        boolean reverse = this.reverse;
        switch (variant) {
            case 0:
                {
                    f7.p_2.e((u0.o_2) obj, "$this$AnimatedContent");
                    // Variant 0 fades in over 550 ms and fades out over 550 ms. The fade-out is
                    // joined with d0_2.c at 1.02 over 700 ms, and all three use the colorTone1
                    // easing.
                    int fadeDuration = reverse ? 0 : 550;
                    v0.r_2 easing = GradientColors.colorTone1;
                    i0_2 enterTransition = d0_2.a(v0.d_2.o(fadeDuration, 2, easing), 2);
                    j0_2 exitTransition = d0_2.b(v0.d_2.o(reverse ? 0 : 550, 2, easing), 2).a(d0_2.c(v0.d_2.o(!reverse ? 700 : zIndex, 2, easing), 1.02f));
                    int animationFlag = androidx.compose.animation.a_2.b;
                    return new x_2(enterTransition, exitTransition);
                }
            case 1:
                {
                    f7.p_2.e((u0.o_2) obj, "$this$AnimatedContent");
                    // Variant 1 pairs a 400 ms fade in with a 500 ms offset component driven by
                    // ArityLambda(5). It pairs a 350 ms fade out with a 450 ms offset component
                    // driven by ArityLambda(6).
                    int fadeDuration = reverse ? 0 : 400;
                    v0.r_2 easing = GradientColors.colorTone1;
                    i0_2 fadeIn = d0_2.a(v0.d_2.o(fadeDuration, 2, easing), 2);
                    j1_2 slideInSpec = v0.d_2.o(reverse ? 0 : 500, 2, easing);
                    ArityLambda slideInOffset = new ArityLambda(5);
                    graphics.OffsetAdapter slideInLambda = new graphics.OffsetAdapter(slideInOffset, 4);
                    // The offset component sits in the second slot of u0_2 with 61 passed
                    // alongside. Variants 5 and 6 fill the fourth slot instead and pass 55.
                    i0_2 enterTransition = fadeIn.a(new i0_2(new u0_2(null, new s0_2(slideInLambda, slideInSpec), null, null, null, 61)));
                    j0_2 fadeOut = d0_2.b(v0.d_2.o(reverse ? 0 : 350, 2, easing), 2);
                    j1_2 slideOutSpec = v0.d_2.o(reverse ? 0 : closeSlideDuration, 2, easing);
                    ArityLambda slideOutOffset = new ArityLambda(6);
                    graphics.OffsetAdapter slideOutLambda = new graphics.OffsetAdapter(slideOutOffset, 6);
                    j0_2 exitTransition = fadeOut.a(new j0_2(new u0_2(null, new s0_2(slideOutLambda, slideOutSpec), null, null, null, 61)));
                    int animationFlag = androidx.compose.animation.a_2.b;
                    return new x_2(enterTransition, exitTransition);
                }
            case 2:
                {
                    f3.i_2 semantics = (f3.i_2) obj;
                    f7.p_2.e(semantics, "$this$semantics");
                    l7.d_2[] properties = f3.q_2.a;
                    // Variant 2 writes reverse onto the semantics receiver through the property
                    // held in f3.o_2.E.
                    f3.r_2 toggleKey = f3.o_2.E;
                    l7.d_2 property = f3.q_2.a[20];
                    toggleKey.a(semantics, reverse);
                    return unit;
                }
            case 3:
                {
                    f2.g0_2 graphicsLayer = (f2.g0_2) obj;
                    f7.p_2.e(graphicsLayer, "$this$graphicsLayer");
                    // Variants 3 and 7 and the default all pass 1.0 to the layer when reverse is
                    // set and 0.45 otherwise.
                    graphicsLayer.a(reverse ? 1.0f : closeScale);
                    return unit;
                }
            case 4:
                {
                    h2.d_2 canvas = (h2.d_2) obj;
                    Float one = 1.0f;
                    Float zero = 0.0f;
                    f7.p_2.e(canvas, "$this$Canvas");
                    q6.i_2[] stopPairs;
                    // When reversed, there are three stops: the base color f2.r_2.c at 0, that
                    // color through f2.r_2.b with 0.92 at 0.55, and through f2.r_2.b with 0.0 at
                    // 1. Otherwise there are two stops, from the 0.0 form at 0 to the base color
                    // at 1.
                    if (reverse) {
                        stopPairs = new q6.i_2[3];
                        long color = f2.r_2.c;
                        f2.r_2 startColor = new f2.r_2(color);
                        stopPairs[0] = new q6.i_2(zero, startColor);
                        Float middle = 0.55f;
                        long fadedColor = f2.r_2.b(0.92f, color);
                        f2.r_2 middleColor = new f2.r_2(fadedColor);
                        stopPairs[1] = new q6.i_2(middle, middleColor);
                        long clearColor = f2.r_2.b(0.0f, color);
                        f2.r_2 endColor = new f2.r_2(clearColor);
                        stopPairs[2] = new q6.i_2(one, endColor);
                    } else {
                        stopPairs = new q6.i_2[2];
                        long color = f2.r_2.c;
                        long clearColor = f2.r_2.b(0.0f, color);
                        f2.r_2 startColor = new f2.r_2(clearColor);
                        stopPairs[0] = new q6.i_2(zero, startColor);
                        f2.r_2 endColor = new f2.r_2(color);
                        stopPairs[1] = new q6.i_2(one, endColor);
                    }
                    q6.i_2[] stopsCopy = Arrays.copyOf(stopPairs, stopPairs.length);
                    q6.i_2[] colorStops = Arrays.copyOf(stopsCopy, stopsCopy.length);
                    // Each long packs two float bit patterns, with the first in the high 32 bits.
                    // start is (0, 0) and end is (0, +infinity), so only the second packed
                    // component changes, running from 0 without bound.
                    long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(0.0f) << 32
                            | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                    // Colors and offsets are read from the same stop pairs in the same order, so
                    // index i in both lists describes one stop. L supplies the color and H the
                    // offset.
                    int colorCount = colorStops.length;
                    ArrayList colors = new ArrayList<>(colorCount);
                    for (int index = 0; index < colorCount; index++) {
                        long value = ((f2.r_2) colorStops[index].L).a;
                        colors.add(new f2.r_2(value));
                    }
                    int offsetCount = colorStops.length;
                    ArrayList offsets = new ArrayList<>(offsetCount);
                    // zIndex is still 0 here because no other branch has used it, so it can serve
                    // directly as this loop's counter.
                    for (; zIndex < offsetCount; zIndex++) {
                        offsets.add(Float.valueOf(((Number) colorStops[zIndex].H).floatValue()));
                    }
                    h2.d_2.u(canvas, new y_2(colors, offsets, start, end), 0L, 0L, 0.0f, null, 126);
                    return unit;
                }
            case 5:
                {
                    f7.p_2.e((u0.o_2) obj, "$this$AnimatedContent");
                    // Variant 5 fades in over 250 ms with a 400 ms p0_2 component at 0.94 anchored
                    // on m0_2.b and eased by colorTone2. On exit it fades out over 200 ms, joined
                    // with d0_2.c at 0.94 over 250 ms.
                    i0_2 fadeIn = d0_2.a(v0.d_2.o(reverse ? 0 : 250, 6, null), 2);
                    j1_2 scaleInSpec = v0.d_2.o(reverse ? 0 : 400, 2, GradientColors.colorTone2);
                    long origin = m0_2.b;
                    i0_2 enterTransition = fadeIn.a(new i0_2(new u0_2(null, null, null, new p0_2(0.94f, origin, scaleInSpec), null, 55)));
                    j0_2 exitTransition = d0_2.b(v0.d_2.o(reverse ? 0 : duration, 6, null), 2).a(d0_2.c(v0.d_2.o(reverse ? 0 : closeDuration, 6, null), 0.94f));
                    int animationFlag = androidx.compose.animation.a_2.b;
                    return new x_2(enterTransition, exitTransition);
                }
            case 6:
                {
                    f7.p_2.e((u0.o_2) obj, "$this$AnimatedContent");
                    // Variant 6 fades in over 250 ms with a 450 ms p0_2 component at 0.55 anchored
                    // on f2.n_2.g(0.5, 0.0). On exit it only fades out, over 200 ms.
                    i0_2 fadeIn = d0_2.a(v0.d_2.o(reverse ? 0 : closeDuration, 6, null), 2);
                    j1_2 scaleInSpec = v0.d_2.o(reverse ? 0 : closeSlideDuration, 2, GradientColors.colorTone2);
                    long origin = f2.n_2.g(0.5f, 0.0f);
                    i0_2 enterTransition = fadeIn.a(new i0_2(new u0_2(null, null, null, new p0_2(0.55f, origin, scaleInSpec), null, 55)));
                    j0_2 exitTransition = d0_2.b(v0.d_2.o(reverse ? 0 : duration, 6, null), 2);
                    int animationFlag = androidx.compose.animation.a_2.b;
                    return new x_2(enterTransition, exitTransition);
                }
            case 7:
                {
                    f2.g0_2 graphicsLayer = (f2.g0_2) obj;
                    f7.p_2.e(graphicsLayer, "$this$graphicsLayer");
                    graphicsLayer.a(reverse ? 1.0f : closeScale);
                    return unit;
                }
            default:
                {
                    f2.g0_2 graphicsLayer = (f2.g0_2) obj;
                    f7.p_2.e(graphicsLayer, "$this$graphicsLayer");
                    graphicsLayer.a(reverse ? 1.0f : closeScale);
                    return unit;
                }
        }
    }
}
