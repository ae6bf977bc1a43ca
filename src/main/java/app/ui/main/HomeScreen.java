package app.ui.main;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import anim.Spec;
import anim.Tween;

import app.config.AbstractValueDecoder;
import app.serial.GaugeModel;
import app.subscriptions.ItemRenderer;
import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenMode;
import app.subscriptions.ScreenTab;
import app.subscriptions.ToastMessage;
import app.ui2.FloatStateHolder;

import core.Unit;

import measure.MeasurePolicy;

import runtime.AnimatedState;
import runtime.BoolState;
import runtime.ComposerMeasureHelper;
import runtime.EmptyComposerValue;
import runtime.MutableState;

import transitions.EnterSpec;
import transitions.ExitSpec;
import transitions.SlideSpec;

/**
 * Composable body chosen by kind. 0 builds the whole root screen with its layers, back handlers
 * and effects. 1 renders HomeContent. Any other kind renders ConnectionOrb content. Both branches
 * after 0 get this instance's reducedMotion.
 */
public final class HomeScreen implements functions.BiFunctionAction {

    public final int kind;
    public final MainViewModel viewModel;
    public final boolean reducedMotion;

    public HomeScreen(MainViewModel viewModel, boolean reducedMotion) {
        kind = 0;
        this.viewModel = viewModel;
        this.reducedMotion = reducedMotion;
    }

    /**
     * mask is not stored. Only kind decides which body invoke runs.
     */
    public HomeScreen(MainViewModel viewModel, boolean reducedMotion, int mask, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.reducedMotion = reducedMotion;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        MainViewModel model = viewModel;
        Unit unit = Unit.INSTANCE;
        boolean reducedMotion = this.reducedMotion;
        switch (kind) {
            case 0:
                {
                    runtime.Composer composer1 = (runtime.Composer) composer;
                    int flags = (Integer) changed;
                    // The composer may skip this body only when the arguments are known unchanged
                    // and it is not forced to run. In that case skipToGroupEnd keeps the previous
                    // output.
                    if (composer1.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Remembered values are read in slot order. Every remember block below
                        // must run in the same order on every pass. Skipping one conditionally
                        // would shift all later slots.
                        Object rememberedValue = composer1.rememberedValue();
                        EmptyComposerValue empty = runtime.ComposerEmptyMarker.EMPTY;
                        // EMPTY marks a slot never written. The FloatStateHolder is created once
                        // and shared by the scrim and sheet layers, so both read one value.
                        if (rememberedValue == empty) {
                            rememberedValue = new FloatStateHolder();
                            composer1.updateRememberedValue(rememberedValue);
                        }
                        FloatStateHolder floatStateHolder = (FloatStateHolder) rememberedValue;
                        ItemRenderer sheet = model.currentSheet();
                        BoolState bannerVisible = model.bannerVisible;
                        boolean overlayShown;
                        // True when a sheet or a dialog is open. It drives the blur target (3 when
                        // shown, 0 otherwise, with duration 0 under reduced motion), the scrim,
                        // and the gating of the lower back handlers.
                        if (sheet == null && model.currentDialog() == null) {
                            overlayShown = false;
                        } else {
                            overlayShown = true;
                        }
                        // Blurs the content behind an open sheet or dialog
                        AnimatedState blur = anim.DpAnimations.animateAsState(overlayShown ? (float) 3 : 0,
                                anim.Specs.tween(reducedMotion ? 0 : 350, 2, theme.Motion.standardEasing), "blur", composer1);
                        boolean changedModel = composer1.changedInstance(model);
                        Object blurTask = composer1.rememberedValue();
                        // The effect key is the constant Unit. A changed model instance only
                        // rebuilds the remembered task object.
                        if (changedModel || blurTask == empty) {
                            blurTask = new AppStartupTask(model, reducedMotion, null);
                            composer1.updateRememberedValue(blurTask);
                        }
                        runtime.ChangedFlags.launchedEffect((functions.BiFunctionAction) blurTask, unit, composer1);
                        View view = (View) composer1.consume(AndroidCompositionLocals_androidKt.f);
                        Object[] inputs = new Object[0];
                        Object stateFactory = composer1.rememberedValue();
                        if (stateFactory == empty) {
                            stateFactory = new GaugeModel(6);
                            composer1.updateRememberedValue(stateFactory);
                        }
                        // Empty inputs mean the saved state is never reset by a key change. The
                        // remembered supplier provides its initial value.
                        MutableState savedState = (MutableState) AbstractValueDecoder.rememberSaveableState(inputs, null,
                                (functions.Supplier) stateFactory, composer1, 0, 6);
                        ScreenMode stage = model.stage();
                        ScreenMode mainStage = ScreenMode.MAIN;
                        // The boxed flag is the effect key, so ScreenEffect restarts whenever the
                        // stage enters or leaves MAIN.
                        Boolean onMain = stage == mainStage;
                        // Non-short-circuit | makes every changed() call run. Each call uses a
                        // slot, so skipping one would misalign later reads.
                        boolean changedInputs = composer1.changedInstance(model) | composer1.changed(savedState)
                                | composer1.changedInstance(view);
                        Object viewEffect = composer1.rememberedValue();
                        if (changedInputs || viewEffect == empty) {
                            viewEffect = new app.effects.ScreenEffect(model, view, savedState, null, 3);
                            composer1.updateRememberedValue(viewEffect);
                        }
                        runtime.ChangedFlags.launchedEffect((functions.BiFunctionAction) viewEffect, onMain, composer1);

                        // Back handlers; only the top-most open layer is enabled
                        boolean menuOpen = model.isMenuOpen();
                        boolean changed1 = composer1.changedInstance(model);
                        Object onBack1 = composer1.rememberedValue();
                        if (changed1 || onBack1 == empty) {
                            onBack1 = new ClickActions(model, 0);
                            composer1.updateRememberedValue(onBack1);
                        }
                        back.BackHandlers.BackHandler(menuOpen, (functions.Supplier) onBack1, composer1, 0);
                        // Each later condition negates all earlier ones. The order is menu,
                        // dialog, sheet, prompt, notice, banner, non-home tab, so at most one of
                        // these handlers is enabled at a time.
                        boolean dialogOpen = !model.isMenuOpen() && model.currentDialog() != null;
                        boolean changed2 = composer1.changedInstance(model);
                        Object onBack2 = composer1.rememberedValue();
                        if (changed2 || onBack2 == empty) {
                            onBack2 = new ClickActions(model, 1);
                            composer1.updateRememberedValue(onBack2);
                        }
                        back.BackHandlers.BackHandler(dialogOpen, (functions.Supplier) onBack2, composer1, 0);
                        // A sheet counts only when no dialog is open, because the dialog sits
                        // above it.
                        boolean sheetOpen = !model.isMenuOpen() && model.currentDialog() == null && model.currentSheet() != null;
                        boolean changed3 = composer1.changedInstance(model);
                        Object onBack3 = composer1.rememberedValue();
                        if (changed3 || onBack3 == empty) {
                            onBack3 = new ClickActions(model, 2);
                            composer1.updateRememberedValue(onBack3);
                        }
                        back.BackHandlers.BackHandler(sheetOpen, (functions.Supplier) onBack3, composer1, 0);
                        // The prompt handler applies only on the MAIN stage and only with no sheet
                        // or dialog open.
                        boolean promptOpen = !model.isMenuOpen() && !overlayShown && model.isPromptVisible()
                                && model.stage() == mainStage;
                        boolean changed4 = composer1.changedInstance(model);
                        Object onBack4 = composer1.rememberedValue();
                        if (changed4 || onBack4 == empty) {
                            onBack4 = new ClickActions(model, 3);
                            composer1.updateRememberedValue(onBack4);
                        }
                        back.BackHandlers.BackHandler(promptOpen, (functions.Supplier) onBack4, composer1, 0);
                        boolean noticeOpen = !model.isMenuOpen() && !overlayShown && !model.isPromptVisible()
                                && model.isNoticeVisible();
                        boolean changed5 = composer1.changedInstance(model);
                        Object onBack5 = composer1.rememberedValue();
                        if (changed5 || onBack5 == empty) {
                            onBack5 = new ClickActions(model, 4);
                            composer1.updateRememberedValue(onBack5);
                        }
                        back.BackHandlers.BackHandler(noticeOpen, (functions.Supplier) onBack5, composer1, 0);
                        boolean bannerOpen = !model.isMenuOpen() && !overlayShown && !model.isPromptVisible()
                                && !model.isNoticeVisible() && (Boolean) bannerVisible.getValue();
                        boolean changed6 = composer1.changedInstance(model);
                        Object onBack6 = composer1.rememberedValue();
                        if (changed6 || onBack6 == empty) {
                            onBack6 = new ClickActions(model, 5);
                            composer1.updateRememberedValue(onBack6);
                        }
                        back.BackHandlers.BackHandler(bannerOpen, (functions.Supplier) onBack6, composer1, 0);
                        // This is the last fallback and switches to the HOME tab. On HOME it is
                        // disabled, so back is left to other handlers.
                        boolean awayFromHome = !model.isMenuOpen() && !overlayShown && !model.isPromptVisible()
                                && !model.isNoticeVisible() && !(Boolean) bannerVisible.getValue()
                                && model.stage() == mainStage && (ScreenTab) model.selectedTab.getValue() != ScreenTab.HOME;
                        boolean changed7 = composer1.changedInstance(model);
                        Object onBack7 = composer1.rememberedValue();
                        if (changed7 || onBack7 == empty) {
                            onBack7 = new ClickActions(model, 6);
                            composer1.updateRememberedValue(onBack7);
                        }
                        back.BackHandlers.BackHandler(awayFromHome, (functions.Supplier) onBack7, composer1, 0);

                        long background = theme.Palette.background;
                        // The outer box carries the background. The inner box carries the blur, so
                        // layers added after the inner box closes are drawn unblurred on top.
                        ui.Modifier fillMaxSize = androidx.compose.foundation.layout.b_2.b;
                        ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.a(background, fillMaxSize);
                        ui.Alignment topStart = ui.Alignments.TOP_START;
                        MeasurePolicy outerPolicy = box.BoxKt.measurePolicy(topStart, false);
                        int outerHash = composer1.compoundKeyHash;
                        ComposerMeasureHelper outerLocals = composer1.currentLocalMap();
                        ui.Modifier outerModifier = ui.ModifierMaterializer.materialize(composer1, backgroundModifier);
                        nodes.ComposeNode.COMPANION.getClass();
                        nodes.NodeConstructor constructor = nodes.NodeSetters.CONSTRUCTOR;
                        // A node is created on first insertion and reused on recomposition. The
                        // property setters after it must keep this order.
                        composer1.startNode();
                        if (composer1.inserting) {
                            composer1.createNode(constructor);
                        } else {
                            composer1.useNode();
                        }
                        nodes.NodeSetter setMeasurePolicy = nodes.NodeSetters.SET_MEASURE_POLICY;
                        runtime.ChangedFlags.setNodeProperty(setMeasurePolicy, outerPolicy, composer1);
                        nodes.NodeSetter setLocalMap = nodes.NodeSetters.SET_LOCAL_MAP;
                        runtime.ChangedFlags.setNodeProperty(setLocalMap, outerLocals, composer1);
                        nodes.NodeSetter setKeyHash = nodes.NodeSetters.SET_KEY_HASH;
                        // The key hash is written only on insertion or when the stored hash
                        // differs.
                        if (composer1.inserting || !intrinsics.Checks.equal(composer1.rememberedValue(), outerHash)) {
                            util.Helpers.applyCompositeKeyHash(outerHash, composer1, outerHash, setKeyHash);
                        }
                        nodes.NodeSetter setModifier = nodes.NodeSetters.SET_MODIFIER;
                        runtime.ChangedFlags.setNodeProperty(setModifier, outerModifier, composer1);
                        float blurRadius = ((units.Dimension) blur.getValue()).value;
                        float zero = 0;
                        int compare = Float.compare(blurRadius, zero);
                        ui.Modifier blurModifier = ui.EmptyModifier.INSTANCE;
                        // The blur modifier is added only for a positive radius. At 0 the content
                        // draws without a blur layer.
                        if (compare > 0) {
                            float radius = ((units.Dimension) blur.getValue()).value;
                            if (Float.compare(radius, zero) > 0) {
                                Float.compare(radius, zero);
                            }
                            blurModifier = androidx.compose.ui.graphics.a_2.a(blurModifier,
                                    new graphics.BlurSpec(radius, radius, 0, true));
                        }
                        // fillMaxSize comes first, then the optional blur.
                        ui.Modifier innerModifier = fillMaxSize.then(blurModifier);
                        MeasurePolicy innerPolicy = box.BoxKt.measurePolicy(topStart, false);
                        int innerHash = composer1.compoundKeyHash;
                        ComposerMeasureHelper innerLocals = composer1.currentLocalMap();
                        ui.Modifier innerMaterialized = ui.ModifierMaterializer.materialize(composer1, innerModifier);
                        composer1.startNode();
                        if (composer1.inserting) {
                            composer1.createNode(constructor);
                        } else {
                            composer1.useNode();
                        }
                        runtime.ChangedFlags.setNodeProperty(setMeasurePolicy, innerPolicy, composer1);
                        runtime.ChangedFlags.setNodeProperty(setLocalMap, innerLocals, composer1);
                        if (composer1.inserting || !intrinsics.Checks.equal(composer1.rememberedValue(), innerHash)) {
                            util.Helpers.applyCompositeKeyHash(innerHash, composer1, innerHash, setKeyHash);
                        }
                        runtime.ChangedFlags.setNodeProperty(setModifier, innerMaterialized, composer1);
                        ScreenMode currentStage = model.stage();
                        // The spec is remembered with no key, so it keeps the reducedMotion value
                        // from the first composition.
                        Object transitionSpec = composer1.rememberedValue();
                        if (transitionSpec == empty) {
                            transitionSpec = new StageTransitionSpec(0, reducedMotion);
                            composer1.updateRememberedValue(transitionSpec);
                        }
                        // The stage drives the animated content. OverlayContent kind 1 picks the
                        // screen for each stage.
                        androidx.compose.animation.a_2.a(currentStage, null, (functions.ColorProvider) transitionSpec, null, "stage", null,
                                lambdas.ComposableLambdas.remember(-1567804620, new OverlayContent(model, 1), composer1),
                                composer1, 1597824, 42);
                        // The slide-in panel shows only while the prompt is visible on the MAIN
                        // stage.
                        boolean showPanel = model.isPromptVisible() && model.stage() == mainStage;
                        Tween enterTween = anim.Specs.tween(reducedMotion ? 0 : 600, 2, theme.Motion.enterEasing);
                        // The offset functions are remembered once and have no inputs to key on.
                        Object enterOffset = composer1.rememberedValue();
                        if (enterOffset == empty) {
                            enterOffset = new motion.OffsetLambda(7);
                            composer1.updateRememberedValue(enterOffset);
                        }
                        functions.ColorProvider enterOffsetFunction = (functions.ColorProvider) enterOffset;
                        Spec defaultSpec = transitions.Transitions.defaultSpec;
                        graphics.OffsetAdapter enterAdapter = new graphics.OffsetAdapter(enterOffsetFunction, 4);
                        EnterSpec enter = new EnterSpec(
                                new transitions.TransitionData(null, new SlideSpec(enterAdapter, enterTween), null, null, null, 61));
                        Tween exitTween = anim.Specs.tween(reducedMotion ? 0 : 550, 2, theme.Motion.exitEasing);
                        Object exitOffset = composer1.rememberedValue();
                        if (exitOffset == empty) {
                            exitOffset = new motion.OffsetLambda(8);
                            composer1.updateRememberedValue(exitOffset);
                        }
                        functions.ColorProvider exitOffsetFunction = (functions.ColorProvider) exitOffset;
                        graphics.OffsetAdapter exitAdapter = new graphics.OffsetAdapter(exitOffsetFunction, 6);
                        androidx.compose.animation.b_2.b(showPanel, null, enter,
                                new ExitSpec(new transitions.TransitionData(null, new SlideSpec(exitAdapter, exitTween), null, null, null, 61)),
                                null, lambdas.ComposableLambdas.remember(1928519731, new ToastMessageHolder(model, 0), composer1),
                                composer1, 196608, 18);
                        // Closes the inner, blurred box. Menu, scrim, sheet, dialog and toast
                        // follow in the outer box in draw order, so each is drawn above the one
                        // before.
                        composer1.end(true);
                        // The menu fades in and out over 350, or 0 under reduced motion.
                        androidx.compose.animation.b_2.b(model.isMenuOpen(), null,
                                transitions.Transitions.fadeIn(anim.Specs.tween(reducedMotion ? 0 : 350, 6, null), 2),
                                transitions.Transitions.fadeOut(anim.Specs.tween(reducedMotion ? 0 : 350, 6, null), 2), null,
                                lambdas.ComposableLambdas.remember(716941485, new ToastMessageHolder(model, 1), composer1),
                                composer1, 196608, 18);
                        boolean changedScrim = composer1.changedInstance(model);
                        Object onScrimClick = composer1.rememberedValue();
                        if (changedScrim || onScrimClick == empty) {
                            onScrimClick = new ClickActions(model, 7);
                            composer1.updateRememberedValue(onScrimClick);
                        }
                        // A scrim click closes the dialog first and only then the sheet
                        // (ClickActions kind 7).
                        app.ui2.OverlayKt.ScrimLayer(overlayShown, floatStateHolder, (functions.Supplier) onScrimClick, composer1, 48);
                        ItemRenderer currentSheet = model.currentSheet();
                        boolean changedSheet = composer1.changedInstance(model);
                        Object onSheetDismiss = composer1.rememberedValue();
                        if (changedSheet || onSheetDismiss == empty) {
                            onSheetDismiss = new ClickActions(model, 8);
                            composer1.updateRememberedValue(onSheetDismiss);
                        }
                        app.ui2.OverlayKt.SheetLayer(currentSheet, floatStateHolder, (functions.Supplier) onSheetDismiss,
                                lambdas.ComposableLambdas.remember(1214347926, new OverlayContent(model, 2), composer1),
                                composer1, 24624);
                        // The dialog is added after the sheet so it is drawn above it.
                        app.ui2.OverlayKt.DialogLayer(model.currentDialog(),
                                lambdas.ComposableLambdas.remember(-2023541579, new OverlayContent(model, 0), composer1),
                                composer1, 48);
                        ToastMessage toast = (ToastMessage) model.toast.getValue();
                        boolean changedToast = composer1.changedInstance(model);
                        Object onToastDismiss = composer1.rememberedValue();
                        if (changedToast || onToastDismiss == empty) {
                            onToastDismiss = new StateCallbacks(model, 0);
                            composer1.updateRememberedValue(onToastDismiss);
                        }
                        // The toast is added last so it sits above every overlay. Dismissal passes
                        // the toast id back to StateCallbacks kind 0.
                        app.ui2.OverlayKt.ToastLayer(toast, (functions.ColorProvider) onToastDismiss, composer1, 0);
                        // Closes the outer box opened at the start of the layout.
                        composer1.end(true);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    runtime.Composer composer2 = (runtime.Composer) composer;
                    ((Integer) changed).getClass();
                    // Incoming flags are ignored and fixed flags are passed instead.
                    app.ui.home.HomeScreenKt.HomeContent(model, reducedMotion, composer2, runtime.ChangedFlags.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    runtime.Composer composer3 = (runtime.Composer) composer;
                    ((Integer) changed).getClass();
                    // Unlike OverlayContent's stage branch, which passes true, this passes the
                    // captured reducedMotion.
                    app.ui.orb.ConnectionOrb.Content(model, reducedMotion, composer3, runtime.ChangedFlags.updateChangedFlags(49));
                    return unit;
                }
        }
    }
}
