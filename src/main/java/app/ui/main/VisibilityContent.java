/*
 * Content for an animated visibility block that builds one node with a soft-shadow modifier and
 * places a child in it. Mode 0 places the ping dialog and any other mode places the about content,
 * each given the view model and both offsets. Both branches repeat the same node steps in a fixed
 * order, and the child call comes after all node values are set.
 */
package app.ui.main;

import app.ui2.OverlayKt;
import app.subscription.JsonBuilders;
import app.subscriptions.MainViewModel;
import app.theme.ColorPalette;
import app.config.AbstractValueDecoder;

import m1.i1_2;

import q6.c0_2;

import u0.t_2;

import v2.g0_2;

public final class VisibilityContent implements e7.f_2 {
    public final int mode;
    public final MainViewModel viewModel;
    public final float offsetX;
    public final float offsetY;

    public VisibilityContent(MainViewModel viewModel, float f, float f2, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        t_2 animatedVisibility = (t_2) obj;
        m1.o_2 composer = (m1.o_2) obj2;
        ((Integer) obj3).getClass();
        switch (mode) {
            case 0:
                {
                    f7.p_2.e(animatedVisibility, "$this$AnimatedVisibility");
                    // The shadow uses swatch33 with the literal arguments 30, 0, 0, -10 and 28 on
                    // the same base modifier in both branches. The two overlays therefore differ
                    // only in their content.
                    long shadowColor = ColorPalette.swatch33;
                    y1.p_2 modifier = OverlayKt.softShadow(androidx.compose.foundation.layout.b_2.b, shadowColor, 30, 0.0f, 0.0f, -10, 28);
                    g0_2 boxMeasurePolicy = b1.n_2.d(y1.c_2.H, false);
                    // The compound hash, local map and materialized modifier are all taken from
                    // the composer before V so they can be written into the node afterwards.
                    int compoundHash = composer.P;
                    i1_2 localMap = composer.m();
                    y1.p_2 composed = y1.a_2.c(composer, modifier);
                    x2.k_2.K.getClass();
                    x2.i_2 nodeFactory = x2.j_2.b;
                    composer.V();
                    // Exactly one of these runs before the node values are set: l with the node
                    // factory when O is true, and f0 otherwise.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    // The values are written in this order: measure policy, local map, the hash
                    // block, then the modifier.
                    m1.b_2.t(x2.j_2.f, boxMeasurePolicy, composer);
                    m1.b_2.t(x2.j_2.e, localMap, composer);
                    x2.h_2 updateBlock = x2.j_2.g;
                    // The hash block runs when O is true or when H returns something other than
                    // compoundHash, and is skipped otherwise.
                    if (composer.O || !f7.p_2.a(composer.H(), compoundHash)) {
                        a0.e_2.r(compoundHash, composer, compoundHash, updateBlock);
                    }
                    m1.b_2.t(x2.j_2.d, composed, composer);
                    // The offsets reach PingDialog as offsetX then offsetY, with flags 0.
                    app.subscription.PingComposablesKt.PingDialog(this.viewModel, this.offsetX, this.offsetY, composer, 0);
                    // p(true) pairs with the V call above and comes after the child call.
                    composer.p(true);
                    break;
                }
            default:
                {
                    f7.p_2.e(animatedVisibility, "$this$AnimatedVisibility");
                    long shadowColor = ColorPalette.swatch33;
                    y1.p_2 modifier = OverlayKt.softShadow(androidx.compose.foundation.layout.b_2.b, shadowColor, 30, 0.0f, 0.0f, -10, 28);
                    g0_2 boxMeasurePolicy = b1.n_2.d(y1.c_2.H, false);
                    int compoundHash = composer.P;
                    i1_2 localMap = composer.m();
                    y1.p_2 composed = y1.a_2.c(composer, modifier);
                    x2.k_2.K.getClass();
                    x2.i_2 nodeFactory = x2.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    m1.b_2.t(x2.j_2.f, boxMeasurePolicy, composer);
                    m1.b_2.t(x2.j_2.e, localMap, composer);
                    x2.h_2 updateBlock = x2.j_2.g;
                    if (composer.O || !f7.p_2.a(composer.H(), compoundHash)) {
                        a0.e_2.r(compoundHash, composer, compoundHash, updateBlock);
                    }
                    m1.b_2.t(x2.j_2.d, composed, composer);
                    // This branch builds the node the same way as mode 0, and only this call
                    // differs.
                    app.about.AboutPageComposable.AboutContent(this.viewModel, this.offsetX, this.offsetY, composer, 0);
                    composer.p(true);
                    break;
                }
        }
        return c0_2.a;
    }
}
