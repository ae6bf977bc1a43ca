/*
 * Renders one of two advisory-settings card bodies, chosen by which constructor built the
 * instance. Variant 0 lays out an idle-time row: a title and detail column, the current clamped
 * seconds, and a counter with decrease and increase buttons. Variant 1 shows two labeled toggles,
 * sniffing and route-only, separated by a divider. Both variants read CoreOptions and route user
 * actions through SniffingActionCallback instances bound to the view model and options. Each
 * callback is remembered in the composition and rebuilt only when the model or options change.
 * Variant 0 emits two layout nodes by hand, and each startReusableNode must be matched by a
 * composer.end(true).
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.subscription.CoreOptions;
import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import a0.e_2;
import app.theme.ColorPalette;
import app.theme.TypographyComponents;
import app.theme.TypographyScale;
import app.ui2.PaymentComposablesKt;
import q6.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import x2.k_2;
import x2.i_2;
import x2.h_2;
import x2.j_2;
import m1.b_2;
import m1.o_2;
import m1.r0_2;
import m1.i1_2;
import m1.r0_2;
import app.typeface.TypefaceFactory;

public final class AdvisoryCardContent implements e7.f_2 {
    /**
     * Either 0 or 1, set only by the constructors; d switches on it to pick the card body.
     */
    public final int variant;
    public final Localizer $strings;
    public final CoreOptions $stats;
    public final MainViewModel $viewModel;

    /**
     * Strings-first argument order selects variant 1, the toggle pair. The two constructors differ
     * only in parameter order, so swapping arguments at a call site changes which card is drawn.
     */
    public AdvisoryCardContent(Localizer strings, CoreOptions stats, MainViewModel viewModel) {
        this.variant = 1;
        this.$strings = strings;
        this.$stats = stats;
        this.$viewModel = viewModel;
    }

    /**
     * Stats-first argument order selects variant 0, the idle-time row with counter.
     */
    public AdvisoryCardContent(CoreOptions stats, Localizer strings, MainViewModel viewModel) {
        this.variant = 0;
        this.$stats = stats;
        this.$strings = strings;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    b1.w cardScope = (b1.w) scopeArg;
                    o_2 composer = (o_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$CardBox");
                    // shouldExecute gets bit 0 of changed and whether bits 0 and 4 differ from bit
                    // 4 alone. For example, changed = 16 gives (0, false) and changed = 17 gives
                    // (1, true). When it returns false the body is skipped with skipToGroupEnd and
                    // no nodes are emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        y1.m_2 modifier = y1.m_2.a;
                        y1.p_2 minHeight = androidx.compose.foundation.layout.b_2.e(
                                androidx.compose.foundation.layout.b_2.b(modifier, 1.0F), 60, 0.0F, 2);
                        // The same value is passed in the second and fourth padding positions,
                        // with 16 and 14 in the others. Editing it keeps those two positions in
                        // step.
                        float verticalPadding = 11;
                        y1.p_2 rowModifier = androidx.compose.foundation.layout.b_2.l(minHeight, 16, verticalPadding,
                                14, verticalPadding);
                        y1.g_2 centerVertically = y1.c_2.U;
                        b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, centerVertically,
                                composer, 48);
                        int rowKeyHash = composer.compositeKeyHash;
                        i1_2 rowLocals = composer.currentCompositionLocalMap();
                        y1.p_2 rowMaterialized = y1.a_2.c(composer, rowModifier);
                        k_2.COMPANION.getClass();
                        i_2 constructor = j_2.CONSTRUCTOR;
                        // When inserting, a new node is created from the constructor; otherwise
                        // the existing node at this position is reused. The setIfDifferent calls
                        // then write the measure policy, composition locals, key hash and modifier
                        // only when their values changed.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        h_2 setMeasurePolicy = j_2.SET_MEASURE_POLICY;
                        b_2.setIfDifferent(setMeasurePolicy, rowPolicy, composer);
                        h_2 setLocals = j_2.SET_COMPOSITION_LOCALS;
                        b_2.setIfDifferent(setLocals, rowLocals, composer);
                        h_2 setKeyHash = j_2.SET_COMPOSITE_KEY_HASH;
                        // The key hash is written on insertion, or when the remembered value no
                        // longer equals the current compositeKeyHash. This keeps a reused node's
                        // hash in line with its position.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            e_2.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        h_2 setModifier = j_2.SET_MODIFIER;
                        b_2.setIfDifferent(setModifier, rowMaterialized, composer);
                        if (!(1.0F > 0.0)) {
                            c1.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true lets the text column take the row space left
                        // after the value and the counter.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        b1.v_2 columnPolicy = b1.t_2.a(b1.i_2.b,
                                y1.c_2.W, composer, 0);
                        int columnKeyHash = composer.compositeKeyHash;
                        i1_2 columnLocals = composer.currentCompositionLocalMap();
                        y1.p_2 columnModifier = y1.a_2.c(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        b_2.setIfDifferent(setMeasurePolicy, columnPolicy, composer);
                        b_2.setIfDifferent(setLocals, columnLocals, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            e_2.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        b_2.setIfDifferent(setModifier, columnModifier, composer);
                        // An empty argument array selects the array overload of format2; the later
                        // lookups use the single-argument overload.
                        q6.i_2[] noArgs = new q6.i_2[0];
                        Localizer localizer = $strings;
                        TypographyComponents.styledLabel(localizer.format2("android.adv.idle.title", noArgs),
                                TypographyScale.TextW700S15L120T0P504, ColorPalette.swatch04, null, null, null, null, 0, 0, false,
                                composer, 432, 1016);
                        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, 3));
                        TypographyComponents.styledLabel(localizer.format2("android.adv.idle.detail"), TypographyScale.TextW500S12L130T0P488,
                                ColorPalette.swatch05, null, null, null, null, 0, 0, false, composer, 432, 1016);
                        // Closes the inner text column node, so the gap, value label and counter
                        // that follow become its siblings inside the row.
                        composer.end(true);
                        float gap = 10;
                        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, gap));
                        CoreOptions options = $stats;
                        // Shows the clamped seconds, a space and the localized unit. For example,
                        // 300 seconds gives "300 " followed by the unit string.
                        TypographyComponents.styledLabel(options.clampedIdleSeconds() + " " + localizer.format2("android.adv.idle.unit"),
                                TypographyScale.TextW800S19L120T0P504, ColorPalette.swatch11, null, null, null, null, 1, 0, false,
                                composer, 817889712, 376);
                        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, gap));
                        // Decrease is enabled only above 60 and increase only below 900. At
                        // exactly 60 only increase works, at 900 only decrease, and anything
                        // strictly between enables both.
                        boolean canDecrease = options.clampedIdleSeconds() > 60;
                        boolean canIncrease = options.clampedIdleSeconds() < 900;
                        MainViewModel model = $viewModel;
                        // The changed checks are joined with | rather than ||, so both are
                        // evaluated on every pass. The callback is rebuilt when the model or
                        // options changed or when the slot still holds the EMPTY sentinel;
                        // otherwise the stored instance is reused.
                        boolean decreaseChanged = composer.changed(model) | composer.changed(options);
                        Object onDecrease = composer.rememberedValue();
                        r0_2 empty = r0_2.EMPTY;
                        if (decreaseChanged || onDecrease == empty) {
                            // SniffingActionCallback variant 2 serves the decrease button and
                            // variant 3 the increase button. Variants 0 and 1 serve the toggles in
                            // the other card body.
                            onDecrease = new SniffingActionCallback(model, options, 2);
                            composer.updateRememberedValue(onDecrease);
                        }
                        Function0 decrease = (Function0) onDecrease;
                        // This reads a separate remembered slot. Slots are positional, so these
                        // reads must keep the same order on every composition.
                        boolean increaseChanged = composer.changed(model) | composer.changed(options);
                        Object onIncrease = composer.rememberedValue();
                        if (increaseChanged || onIncrease == empty) {
                            onIncrease = new SniffingActionCallback(model, options, 3);
                            composer.updateRememberedValue(onIncrease);
                        }
                        TypefaceFactory.counterRow(canDecrease, canIncrease, true, decrease, (Function0) onIncrease, composer,
                                384);
                        // Closes the outer row node opened before the weighted column.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    b1.w cardScope = (b1.w) scopeArg;
                    o_2 composer = (o_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$CardBox");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        q6.i_2[] noArgs = new q6.i_2[0];
                        Localizer localizer = $strings;
                        String sniffingTitle = localizer.format2("android.adv.sniffing.title", noArgs);
                        String sniffingDetail = localizer.format2("android.adv.sniffing.detail");
                        CoreOptions options = $stats;
                        // The toggle states come straight from the options fields, so each toggle
                        // reflects the options object captured at construction.
                        boolean sniffing = options.sniffing;
                        MainViewModel model = $viewModel;
                        boolean sniffingChanged = composer.changed(model) | composer.changed(options);
                        Object onSniffingToggle = composer.rememberedValue();
                        r0_2 empty = r0_2.EMPTY;
                        if (sniffingChanged || onSniffingToggle == empty) {
                            // Variant 0 of the callback serves the sniffing toggle; variant 1 is
                            // used for route-only below.
                            onSniffingToggle = new SniffingActionCallback(model, options, 0);
                            composer.updateRememberedValue(onSniffingToggle);
                        }
                        TypefaceFactory.labeledField(sniffingTitle, sniffingDetail, sniffing, (Function0) onSniffingToggle,
                                composer, 0);
                        // The divider separates the two toggle rows.
                        PaymentComposablesKt.Divider(16, 0L, composer, 6, 2);
                        String routeOnlyTitle = localizer.format2("android.adv.routeOnly.title");
                        String routeOnlyDetail = localizer.format2("android.adv.routeOnly.detail");
                        boolean routeOnly = options.routeOnly;
                        boolean routeOnlyChanged = composer.changed(model) | composer.changed(options);
                        Object onRouteOnlyToggle = composer.rememberedValue();
                        if (routeOnlyChanged || onRouteOnlyToggle == empty) {
                            onRouteOnlyToggle = new SniffingActionCallback(model, options, 1);
                            composer.updateRememberedValue(onRouteOnlyToggle);
                        }
                        TypefaceFactory.labeledField(routeOnlyTitle, routeOnlyDetail, routeOnly,
                                (Function0) onRouteOnlyToggle, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
