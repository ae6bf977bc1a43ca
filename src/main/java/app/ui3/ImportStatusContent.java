package app.ui3;

import animation.AnimatedVisibilityScope;
import app.localization.Localizer;
import app.serial.EmptyAction;
import app.subscriptions.ImportState;
import app.subscriptions.MainViewModel;
import app.tasks.HashCombiner;
import app.tasks.ImportViewModel;
import app.theme.ColorPalette;
import app.theme.IconSet;
import app.ui2.NodeKind;
import app.ui2.PaymentComposablesKt;
import base.Unit;
import functions.ComposableLambda2;
import functions.Supplier;
import intrinsics.Intrinsics;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import measure.MeasurePolicy;
import navigation.NavigationHost;
import node.ComposeUiNode;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerEmptyMarker;
import runtime.ComposerMeasureHelper;
import runtime.EmptyComposerValue;
import ui.Alignment;
import ui.ComposedModifierHelper;
import ui.Modifier;
import ui.ModifierCompanion;
import vectors.IconGraphic;

/**
 * Content for an animated-visibility block: a column holding a placeholder and a padded box with
 * one import button, chosen by the current import state.
 */
public final class ImportStatusContent implements ComposableLambda2 {
    public final float padding;
    public final ImportViewModel uiState;
    public final Localizer strings;
    public final NavigationHost importer;
    public final MainViewModel viewModel;

    /**
     * All five values are fixed at construction and read on every recomposition, so changing any
     * of them needs a new instance.
     */
    public ImportStatusContent(float padding, ImportViewModel uiState, Localizer strings, NavigationHost importer,
            MainViewModel viewModel) {
        this.padding = padding;
        this.uiState = uiState;
        this.strings = strings;
        this.importer = importer;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        // The scope must be an AnimatedVisibilityScope or the cast throws; a null scope is
        // rejected by the check below.
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignment.START,
                composer, 0);
        // The key hash and composition locals are read before the node is started, and written
        // into that node right after it is created or reused.
        int columnKeyHash = composer.compositeKeyHash;
        ComposerMeasureHelper columnLocals = composer.currentCompositionLocalMap();
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Modifier columnModifier = ComposedModifierHelper.materialize(composer, modifier);
        ComposeUiNode.COMPANION.getClass();
        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
        // On first composition a new node is created; on later passes the node in this slot is
        // reused, so the setters below only apply values that differ.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ChangedFlags.setIfDifferent(setMeasurePolicy, columnPolicy, composer);
        NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
        ChangedFlags.setIfDifferent(setLocals, columnLocals, composer);
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        // The key hash is written when inserting or when the remembered value differs, so an
        // unchanged node is not rewritten on each pass.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            HashCombiner.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        ChangedFlags.setIfDifferent(setModifier, columnModifier, composer);
        PaymentComposablesKt.placeholder(54, composer,
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(modifier, 1.0F), 40),
                false);
        Modifier fullWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
        Modifier background = androidx.compose.foundation.a_2.a(ColorPalette.BACKGROUND, fullWidth);
        float horizontalPadding = 20;
        Modifier padded = androidx.compose.foundation.layout.b_2.m(background, horizontalPadding, 0.0F,
                horizontalPadding, JsonObjectBuilder.bottomInset(padding), 2);
        MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.TOP_START, false);
        // The same start sequence as the column, now for the box nested inside it; the box is
        // closed before the column at the end.
        int boxKeyHash = composer.compositeKeyHash;
        ComposerMeasureHelper boxLocals = composer.currentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierHelper.materialize(composer, padded);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ChangedFlags.setIfDifferent(setMeasurePolicy, boxPolicy, composer);
        ChangedFlags.setIfDifferent(setLocals, boxLocals, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            HashCombiner.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        ChangedFlags.setIfDifferent(setModifier, boxModifier, composer);
        // The state is read on every recomposition, so a state change swaps the button group
        // below.
        ImportState state = uiState.importState();
        int stateOrdinal = state.ordinal();
        Localizer localizer = strings;
        EmptyComposerValue empty = ComposerEmptyMarker.EMPTY;
        // The button shown depends on the ordinal of the current import state
        switch (stateOrdinal) {
            case 2:
                {
                    // Each branch opens a replace group with its own key, so a state change
                    // replaces the previous button instead of reusing its slots.
                    composer.startReplaceGroup(-2046390988);
                    String label = localizer.format("import.checking");
                    NodeKind kind = NodeKind.PRI;
                    Modifier buttonModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
                    // This action captures nothing, so it is built once and the same instance is
                    // kept on later passes.
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new EmptyAction(7);
                        composer.updateRememberedValue(onClick);
                    }
                    PaymentComposablesKt.button(label, kind, buttonModifier, null, 0.0F, null, false, true,
                            (Supplier) onClick, composer, 113246640, 120);
                    composer.end(false);
                    break;
                }
            case 4:
                {
                    composer.startReplaceGroup(-2046386799);
                    String label = localizer.format("import.done");
                    NodeKind kind = NodeKind.PRI;
                    Modifier buttonModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
                    IconGraphic icon = IconSet.DONE;
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new EmptyAction(7);
                        composer.updateRememberedValue(onClick);
                    }
                    PaymentComposablesKt.button(label, kind, buttonModifier, icon, 0.0F, null, false, false,
                            (Supplier) onClick, composer, 100666800, 240);
                    composer.end(false);
                    break;
                }
            default:
                {
                    composer.startReplaceGroup(-2046382985);
                    String label = localizer.format("import.submit");
                    NodeKind kind = NodeKind.PRI;
                    Modifier buttonModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
                    NavigationHost host = importer;
                    // The submit action captures the host and view model; it is rebuilt when
                    // either changes, otherwise the remembered instance is kept.
                    boolean hostChanged = composer.changed(host);
                    MainViewModel model = viewModel;
                    boolean anyChanged = hostChanged | composer.changed(model);
                    Object onClick = composer.rememberedValue();
                    if (anyChanged || onClick == empty) {
                        onClick = new ImportAction(host, model, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    PaymentComposablesKt.button(label, kind, buttonModifier, null, 0.0F, null, false, false,
                            (Supplier) onClick, composer, 432, 248);
                    composer.end(false);
                    break;
                }
        }
        // Ends the box first, then the column, in the reverse of the order they were started.
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
