/*
 * Supplies three composable content bodies through one Function3, chosen by the variant fixed at
 * construction, and each branch reads the same MainViewModel and returns Unit. Variants 0 and 1
 * run as AnimatedVisibility content: 0 emits a shadowed layout node wrapping ConnectionOrb
 * content, and 1 shows QrScannerScreen. Any other variant runs as a lazy-list item that shows
 * fastestServerCard with padding, and only that branch looks at the changed-bits argument.
 */
package app.ui.main;

import app.subscriptions.MainViewModel;
import app.theme.ColorPalette;
import app.io.CameraUtil;
import app.net.AppUtilsKt;
import app.ui2.OverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import m1.i1_2;

import u0.t_2;

import v2.g0_2;

public final class AnimatedVisibilityContent implements Function3 {
    public final int variant;
    public final MainViewModel viewModel;

    public AnimatedVisibilityContent(MainViewModel mainViewModel, int variant) {
        this.variant = variant;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        MainViewModel mainViewModel = this.viewModel;
        // Variants 0 and 1 unbox the changed value but never branch on it, so they emit their
        // content on every call.
        switch (variant) {
            case 0: {
                t_2 scope = (t_2) receiver;
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                long shadowColor = ColorPalette.swatch34;
                y1.p_2 softShadow = OverlayKt.softShadow(
                        androidx.compose.foundation.layout.b_2.b,
                        shadowColor, 50, -20, 0.0f, 0.0f, 56);
                // Box layout node with a soft shadow that hosts the import content
                g0_2 measurePolicy = b1.n_2.d(y1.c_2.H, false);
                int keyHash = composer.P;
                i1_2 localMap = composer.m();
                y1.p_2 materialized = y1.a_2.c(composer, softShadow);
                x2.k_2.K.getClass();
                x2.i_2 factory = x2.j_2.b;
                // The node opened here is closed by p(true) just before returning. Whether
                // l(factory) or f0() runs between them depends on composer.O, and every property
                // write that follows must fall between the open and the close.
                composer.V();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.f0();
                }
                m1.b_2.t(x2.j_2.f, measurePolicy, composer);
                m1.b_2.t(x2.j_2.e, localMap, composer);
                x2.h_2 setter = x2.j_2.g;
                // The key hash goes to a0.e_2.r when composer.O is set or when the value from H()
                // differs from keyHash; otherwise that call is skipped.
                if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash))) {
                    a0.e_2.r(keyHash, composer, keyHash, setter);
                }
                m1.b_2.t(x2.j_2.d, materialized, composer);
                app.ui.orb.ConnectionOrb.Content(mainViewModel, false, composer, 48);
                composer.p(true);
                return Unit.INSTANCE;
            }
            case 1: {
                t_2 scope = (t_2) receiver;
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                AppUtilsKt.QrScannerScreen(mainViewModel, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                d1.c_2 itemScope = (d1.c_2) receiver;
                m1.o_2 composer = (m1.o_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // With a changed mask of 16, (16 & 17) == 16 makes the second argument false and
                // the low bit 0. When K returns false, N() runs instead of emitting the card.
                if (composer.K(intValue & 1, (intValue & 17) != 16)) {
                    y1.p_2 modifier = app.ui3.ComposablesKt.withInnerPadding(
                            androidx.compose.foundation.layout.b_2.m(y1.m_2.a, 0.0f, 12, 0.0f, 0.0f, 13), 4);
                    util.AppUtils.fastestServerCard(mainViewModel, modifier, composer, 0);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
