package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.subscription.CoreOptions;
import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import app.tasks.HashCombiner;
import app.theme.ColorPalette;
import app.theme.TypographyComponents;
import app.theme.TypographyScale;
import app.ui2.PaymentComposablesKt;
import base.Pair;
import base.Unit;
import checks.Requirements;
import functions.ComposableLambda2;
import functions.Supplier;
import intrinsics.Intrinsics;
import layout.Arrangements;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.ModifierSource;
import layout.RowLayouts;
import layout.RowMeasurePolicy;
import layout.Spacers;
import node.ComposeUiNode;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerEmptyMarker;
import runtime.ComposerMeasureHelper;
import runtime.EmptyComposerValue;
import screens.ImportScreenKt;
import ui.Alignment;
import ui.ComposedModifierHelper;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Card body with two layouts. Variant 0 shows the idle-timeout row with a stepper, and every other
 * variant shows the two routing switches.
 */
public final class AdvisoryCardContent implements ComposableLambda2 {
    public final int variant;
    public final Localizer $strings;
    public final CoreOptions $stats;
    public final MainViewModel $viewModel;

    /**
     * Parameter order picks the layout: strings first gives variant 1, the switch rows.
     */
    public AdvisoryCardContent(Localizer strings, CoreOptions stats, MainViewModel viewModel) {
        this.variant = 1;
        this.$strings = strings;
        this.$stats = stats;
        this.$viewModel = viewModel;
    }

    /**
     * Stats first gives variant 0, the idle-timeout stepper.
     */
    public AdvisoryCardContent(CoreOptions stats, Localizer strings, MainViewModel viewModel) {
        this.variant = 0;
        this.$stats = stats;
        this.$strings = strings;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    ModifierSource cardScope = (ModifierSource) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$CardBox");
                    // The row is built only when shouldExecute allows it; otherwise the whole
                    // group is skipped and its earlier output is kept.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier minHeight = androidx.compose.foundation.layout.b_2.e(
                                androidx.compose.foundation.layout.b_2.b(modifier, 1.0F), 60, 0.0F, 2);
                        float verticalPadding = 11;
                        Modifier rowModifier = androidx.compose.foundation.layout.b_2.l(minHeight, 16, verticalPadding,
                                14, verticalPadding);
                        VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically,
                                composer, 48);
                        int rowKeyHash = composer.compositeKeyHash;
                        ComposerMeasureHelper rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierHelper.materialize(composer, rowModifier);
                        ComposeUiNode.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        ChangedFlags.setIfDifferent(setMeasurePolicy, rowPolicy, composer);
                        NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
                        ChangedFlags.setIfDifferent(setLocals, rowLocals, composer);
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            HashCombiner.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        ChangedFlags.setIfDifferent(setModifier, rowMaterialized, composer);
                        // A layout weight must be greater than zero. With the fixed weight of 1.0
                        // this check always passes.
                        if (!(1.0F > 0.0)) {
                            Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // With weight 1 and fill set, the text column takes the row width left
                        // over after the value and the stepper.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP,
                                Alignment.START, composer, 0);
                        // The column node opened here is closed right after the detail text, so
                        // the value and the stepper become siblings inside the row.
                        int columnKeyHash = composer.compositeKeyHash;
                        ComposerMeasureHelper columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierHelper.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ChangedFlags.setIfDifferent(setMeasurePolicy, columnPolicy, composer);
                        ChangedFlags.setIfDifferent(setLocals, columnLocals, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            HashCombiner.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ChangedFlags.setIfDifferent(setModifier, columnModifier, composer);
                        Pair[] noArgs = new Pair[0];
                        Localizer localizer = $strings;
                        TypographyComponents.text(localizer.format("android.adv.idle.title", noArgs),
                                TypographyScale.TITLE, ColorPalette.TEXT_PRIMARY, null, null, null, null, 0, 0, false,
                                composer, 432, 1016);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.c(modifier, 3));
                        TypographyComponents.text(localizer.format("android.adv.idle.detail"), TypographyScale.BODY,
                                ColorPalette.TEXT_SECONDARY, null, null, null, null, 0, 0, false, composer, 432, 1016);
                        // Closes the text column; the spacer, value and stepper that follow belong
                        // to the row.
                        composer.end(true);
                        float gap = 10;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.u(modifier, gap));
                        CoreOptions options = $stats;
                        // The timeout number is followed by a space and the localized unit; e.g.
                        // 300 gives "300 " plus the unit text.
                        TypographyComponents.text(options.idleTimeout() + " " + localizer.format("android.adv.idle.unit"),
                                TypographyScale.VALUE, ColorPalette.TEXT_HIGHLIGHT, null, null, null, null, 1, 0, false,
                                composer, 817889712, 376);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.u(modifier, gap));
                        // canDecrease is false at 60 or below and canIncrease is false at 900 or
                        // above; e.g. 60 gives false and true.
                        boolean canDecrease = options.idleTimeout() > 60;
                        boolean canIncrease = options.idleTimeout() < 900;
                        MainViewModel model = $viewModel;
                        // The plain | keeps both changed calls running on every pass. Each call
                        // reads a slot, so short-circuiting would shift the slots read after it.
                        boolean decreaseChanged = composer.changed(model) | composer.changed(options);
                        Object onDecrease = composer.rememberedValue();
                        EmptyComposerValue empty = ComposerEmptyMarker.EMPTY;
                        if (decreaseChanged || onDecrease == empty) {
                            onDecrease = new DefaultRoutingOverride(model, options, 2);
                            composer.updateRememberedValue(onDecrease);
                        }
                        Supplier decrease = (Supplier) onDecrease;
                        // The increase action has its own remembered slot and is rebuilt under the
                        // same conditions, using selector 3 instead of 2.
                        boolean increaseChanged = composer.changed(model) | composer.changed(options);
                        Object onIncrease = composer.rememberedValue();
                        if (increaseChanged || onIncrease == empty) {
                            onIncrease = new DefaultRoutingOverride(model, options, 3);
                            composer.updateRememberedValue(onIncrease);
                        }
                        ImportScreenKt.stepper(canDecrease, canIncrease, true, decrease, (Supplier) onIncrease, composer,
                                384);
                        // Closes the row that was opened at the top of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ModifierSource cardScope = (ModifierSource) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$CardBox");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Pair[] noArgs = new Pair[0];
                        Localizer localizer = $strings;
                        String sniffingTitle = localizer.format("android.adv.sniffing.title", noArgs);
                        String sniffingDetail = localizer.format("android.adv.sniffing.detail");
                        CoreOptions options = $stats;
                        // Each switch action is rebuilt when the view model or options change,
                        // with selector 0 for sniffing and 1 for route-only.
                        boolean sniffing = options.sniffing;
                        MainViewModel model = $viewModel;
                        boolean sniffingChanged = composer.changed(model) | composer.changed(options);
                        Object onSniffingToggle = composer.rememberedValue();
                        EmptyComposerValue empty = ComposerEmptyMarker.EMPTY;
                        if (sniffingChanged || onSniffingToggle == empty) {
                            onSniffingToggle = new DefaultRoutingOverride(model, options, 0);
                            composer.updateRememberedValue(onSniffingToggle);
                        }
                        ImportScreenKt.switchRow(sniffingTitle, sniffingDetail, sniffing, (Supplier) onSniffingToggle,
                                composer, 0);
                        PaymentComposablesKt.divider(16, 0L, composer, 6, 2);
                        String routeOnlyTitle = localizer.format("android.adv.routeOnly.title");
                        String routeOnlyDetail = localizer.format("android.adv.routeOnly.detail");
                        boolean routeOnly = options.routeOnly;
                        boolean routeOnlyChanged = composer.changed(model) | composer.changed(options);
                        Object onRouteOnlyToggle = composer.rememberedValue();
                        if (routeOnlyChanged || onRouteOnlyToggle == empty) {
                            onRouteOnlyToggle = new DefaultRoutingOverride(model, options, 1);
                            composer.updateRememberedValue(onRouteOnlyToggle);
                        }
                        ImportScreenKt.switchRow(routeOnlyTitle, routeOnlyDetail, routeOnly,
                                (Supplier) onRouteOnlyToggle, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
