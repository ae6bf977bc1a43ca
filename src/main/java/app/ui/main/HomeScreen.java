/*
 * Builds the app's root screen in Compose, and also serves two smaller composable bodies chosen by
 * kind. For kind 0, invoke nests two layout nodes. The outer node fills the screen with the
 * background colour; the inner one holds the stage content and prompt panel and is blurred while a
 * sheet or dialog is open. The menu, scrim, sheet host, logs and about pages, dialog host and
 * toast are emitted after the inner node closes, so the blur does not reach them. One
 * MainViewModel feeds every part, and its menu, dialog, sheet, page, prompt, notice, banner, stage
 * and tab state also decides which single back handler is enabled.
 */
package app.ui.main;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import v0.k1_2;
import v0.j1_2;

import app.config.AbstractValueDecoder;
import app.serial.SelectorLambda;
import app.subscriptions.Dialog;
import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenMode;
import app.subscriptions.ScreenTab;
import app.subscriptions.ToastMessage;
import app.ui2.FloatStateHolder;

import kotlin.Unit;


import m1.k2_2;
import m1.w0_2;
import m1.i1_2;
import m1.r0_2;
import m1.w0_2;

import u0.i0_2;
import u0.j0_2;
import u0.s0_2;

/**
 * kind chooses what invoke draws: 0 draws the full root screen, 1 draws HomeContent, and any other
 * value draws ConnectionOrb.Content. reducedMotion is passed to all three, and in kind 0 it sets
 * every animation duration to zero.
 */
public final class HomeScreen implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final MainViewModel viewModel;
    public final boolean reducedMotion;

    public HomeScreen(MainViewModel viewModel, boolean reducedMotion) {
        kind = 0;
        this.viewModel = viewModel;
        this.reducedMotion = reducedMotion;
    }

    /**
     * Sets kind explicitly, while the two-argument constructor always uses kind 0.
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
                    m1.o_2 composer1 = (m1.o_2) composer;
                    int flags = (Integer) changed;
                    // The body runs only when shouldExecute agrees. Its second argument is false
                    // exactly when flags & 3 equals 2; when shouldExecute returns false, the else
                    // branch skips the whole group.
                    if (composer1.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // This remember pattern is used throughout. On first composition
                        // rememberedValue returns the EMPTY sentinel, so a new object is stored
                        // with updateRememberedValue, and later compositions read it back. The
                        // FloatStateHolder has no key, so one instance lasts for this composition
                        // and is shared by Scrim and SheetHost.
                        Object rememberedValue = composer1.rememberedValue();
                        r0_2 empty = m1.r0_2.EMPTY;
                        if (rememberedValue == empty) {
                            rememberedValue = new FloatStateHolder();
                            composer1.updateRememberedValue(rememberedValue);
                        }
                        FloatStateHolder floatStateHolder = (FloatStateHolder) rememberedValue;
                        Dialog sheet = model.currentSheet();
                        w0_2 bannerVisible = model.bannerVisible;
                        boolean overlayShown;
                        // overlayShown is true whenever a sheet or a dialog is present. It drives
                        // the blur target and the scrim, and it gates the page, prompt, notice,
                        // banner and tab back handlers.
                        if (sheet == null && model.currentDialog() == null) {
                            overlayShown = false;
                        } else {
                            overlayShown = true;
                        }
                        // Blurs the content behind an open sheet or dialog
                        k2_2 blur = anim.DpAnimations.animateAsState(overlayShown ? (float) 3 : 0,
                                v0.d_2.o(reducedMotion ? 0 : 350, 2, app.theme.GradientColors.colorTone1), "blur", composer1);
                        // The AppStartupTask is rebuilt only when a different model instance
                        // arrives. launchedEffect receives it with the constant Unit as its key.
                        boolean changedModel = composer1.changedInstance(model);
                        Object blurTask = composer1.rememberedValue();
                        if (changedModel || blurTask == empty) {
                            blurTask = new AppStartupTask(model, reducedMotion, null);
                            composer1.updateRememberedValue(blurTask);
                        }
                        m1.b_2.launchedEffect((kotlin.jvm.functions.Function2) blurTask, unit, composer1);
                        // The current Android View is read from the composition locals and passed
                        // on to ScreenEffect.
                        View view = (View) composer1.consume(AndroidCompositionLocals_androidKt.f);
                        Object[] inputs = new Object[0];
                        Object stateFactory = composer1.rememberedValue();
                        if (stateFactory == empty) {
                            // The SelectorLambda factory is remembered once and handed to
                            // rememberSaveableState. The resulting savedState goes into
                            // ScreenEffect and is also one of the inputs that rebuild it.
                            stateFactory = new SelectorLambda(6);
                            composer1.updateRememberedValue(stateFactory);
                        }
                        w0_2 savedState = (w0_2) AbstractValueDecoder.rememberSaveableState(inputs, null,
                                (kotlin.jvm.functions.Function0) stateFactory, composer1, 0, 6);
                        ScreenMode stage = model.stage();
                        ScreenMode mainStage = ScreenMode.MAIN;
                        // onMain is the key passed with ScreenEffect, so the key flips each time
                        // the stage enters or leaves MAIN. The effect object itself is rebuilt
                        // when model, savedState or view changes.
                        Boolean onMain = stage == mainStage;
                        boolean changedInputs = composer1.changedInstance(model) | composer1.changed(savedState)
                                | composer1.changedInstance(view);
                        Object viewEffect = composer1.rememberedValue();
                        if (changedInputs || viewEffect == empty) {
                            viewEffect = new app.effects.ScreenEffect(model, view, savedState, null, 3);
                            composer1.updateRememberedValue(viewEffect);
                        }
                        m1.b_2.launchedEffect((kotlin.jvm.functions.Function2) viewEffect, onMain, composer1);

                        // Back handlers; only the top-most open layer is enabled
                        boolean menuOpen = model.isMenuOpen();
                        // Each handler object is created once per model instance. Only its enabled
                        // flag changes, and that flag is recomputed on every composition.
                        boolean changed1 = composer1.changedInstance(model);
                        Object onBack1 = composer1.rememberedValue();
                        if (changed1 || onBack1 == empty) {
                            onBack1 = new ClickActions(model, 0);
                            composer1.updateRememberedValue(onBack1);
                        }
                        util.AppUtils.backHandler(menuOpen, (e7.a_2) onBack1, composer1, 0);
                        // Each later condition negates all earlier ones. The order is menu,
                        // dialog, sheet, page, prompt, notice, banner, non-home tab, so at most one of
                        // these handlers is enabled at a time.
                        boolean dialogOpen = !model.isMenuOpen() && model.currentDialog() != null;
                        boolean changed2 = composer1.changedInstance(model);
                        Object onBack2 = composer1.rememberedValue();
                        if (changed2 || onBack2 == empty) {
                            onBack2 = new ClickActions(model, 1);
                            composer1.updateRememberedValue(onBack2);
                        }
                        util.AppUtils.backHandler(dialogOpen, (e7.a_2) onBack2, composer1, 0);
                        // Example: with no menu, no dialog and the import sheet open, dialogOpen
                        // is false and sheetOpen is true. Back then runs kind 2, which cancels
                        // that sheet.
                        boolean sheetOpen = !model.isMenuOpen() && model.currentDialog() == null && model.currentSheet() != null;
                        boolean changed3 = composer1.changedInstance(model);
                        Object onBack3 = composer1.rememberedValue();
                        if (changed3 || onBack3 == empty) {
                            onBack3 = new ClickActions(model, 2);
                            composer1.updateRememberedValue(onBack3);
                        }
                        util.AppUtils.backHandler(sheetOpen, (e7.a_2) onBack3, composer1, 0);
                        // The logs and about pages (drawn above the tabs, below the dialogs) close on Back before
                        // the layers below them; MainViewModel.dismiss closes the top-most page.
                        boolean pageShown = (Boolean) model.infoDialogVisible.getValue()
                                || (Boolean) model.confirmDialogVisible.getValue();
                        // Here overlayShown stands in for the dialog and sheet checks, since it
                        // already covers both.
                        boolean pageOpen = !model.isMenuOpen() && !overlayShown && pageShown;
                        boolean changedPage = composer1.changedInstance(model);
                        Object onBackPage = composer1.rememberedValue();
                        if (changedPage || onBackPage == empty) {
                            onBackPage = new app.ui3.SettingsActionHandler(model, 11);
                            composer1.updateRememberedValue(onBackPage);
                        }
                        util.AppUtils.backHandler(pageOpen, (e7.a_2) onBackPage, composer1, 0);
                        // The prompt handler applies only on the MAIN stage and only with no sheet,
                        // dialog or page open.
                        boolean promptOpen = !model.isMenuOpen() && !overlayShown && !pageShown && model.isPromptVisible()
                                && model.stage() == mainStage;
                        boolean changed4 = composer1.changedInstance(model);
                        Object onBack4 = composer1.rememberedValue();
                        if (changed4 || onBack4 == empty) {
                            onBack4 = new ClickActions(model, 3);
                            composer1.updateRememberedValue(onBack4);
                        }
                        util.AppUtils.backHandler(promptOpen, (e7.a_2) onBack4, composer1, 0);
                        // The notice handler needs the prompt to be hidden, as well as every layer
                        // above it.
                        boolean noticeOpen = !model.isMenuOpen() && !overlayShown && !pageShown && !model.isPromptVisible()
                                && model.isNoticeVisible();
                        boolean changed5 = composer1.changedInstance(model);
                        Object onBack5 = composer1.rememberedValue();
                        if (changed5 || onBack5 == empty) {
                            onBack5 = new ClickActions(model, 4);
                            composer1.updateRememberedValue(onBack5);
                        }
                        util.AppUtils.backHandler(noticeOpen, (e7.a_2) onBack5, composer1, 0);
                        boolean bannerOpen = !model.isMenuOpen() && !overlayShown && !pageShown && !model.isPromptVisible()
                                && !model.isNoticeVisible() && (Boolean) bannerVisible.getValue();
                        boolean changed6 = composer1.changedInstance(model);
                        Object onBack6 = composer1.rememberedValue();
                        if (changed6 || onBack6 == empty) {
                            onBack6 = new ClickActions(model, 5);
                            composer1.updateRememberedValue(onBack6);
                        }
                        util.AppUtils.backHandler(bannerOpen, (e7.a_2) onBack6, composer1, 0);
                        // The last handler returns to the HOME tab. Like the prompt, it needs the
                        // MAIN stage, so on other stages none of these eight handlers is enabled
                        // once every layer is closed.
                        boolean awayFromHome = !model.isMenuOpen() && !overlayShown && !pageShown && !model.isPromptVisible()
                                && !model.isNoticeVisible() && !(Boolean) bannerVisible.getValue()
                                && model.stage() == mainStage && (ScreenTab) model.selectedTab.getValue() != ScreenTab.HOME;
                        boolean changed7 = composer1.changedInstance(model);
                        Object onBack7 = composer1.rememberedValue();
                        if (changed7 || onBack7 == empty) {
                            onBack7 = new ClickActions(model, 6);
                            composer1.updateRememberedValue(onBack7);
                        }
                        util.AppUtils.backHandler(awayFromHome, (e7.a_2) onBack7, composer1, 0);

                        // For the outer node, the background colour is applied over the full-size
                        // modifier, and children are aligned from the top start.
                        long background = app.theme.ColorPalette.swatch02;
                        y1.p_2 fillMaxSize = androidx.compose.foundation.layout.b_2.b;
                        y1.p_2 backgroundModifier = androidx.compose.foundation.a_2.a(background, fillMaxSize);
                        y1.h_2 topStart = y1.c_2.H;
                        v2.g0_2 outerPolicy = b1.n_2.d(topStart, false);
                        int outerHash = composer1.compoundKeyHash;
                        i1_2 outerLocals = composer1.currentLocalMap();
                        y1.p_2 outerModifier = y1.a_2.c(composer1, backgroundModifier);
                        x2.k_2.COMPANION.getClass();
                        x2.i_2 constructor = x2.j_2.CONSTRUCTOR;
                        // startNode creates the layout node on first insertion and reuses the
                        // existing node (useNode) when recomposing. The measure policy, local map
                        // and modifier are then written onto that node.
                        composer1.startNode();
                        if (composer1.inserting) {
                            composer1.createNode(constructor);
                        } else {
                            composer1.useNode();
                        }
                        x2.h_2 setMeasurePolicy = x2.j_2.SET_MEASURE_POLICY;
                        m1.b_2.setNodeProperty(setMeasurePolicy, outerPolicy, composer1);
                        x2.h_2 setLocalMap = x2.j_2.SET_LOCAL_MAP;
                        m1.b_2.setNodeProperty(setLocalMap, outerLocals, composer1);
                        x2.h_2 setKeyHash = x2.j_2.SET_KEY_HASH;
                        // The compound key hash is written only when inserting or when the
                        // remembered value differs from outerHash, so it is not rewritten on every
                        // recomposition.
                        if (composer1.inserting || !f7.p_2.equal(composer1.rememberedValue(), outerHash)) {
                            m1.b_2.setCompositeKeyHash(outerHash, composer1, outerHash, setKeyHash);
                        }
                        x2.h_2 setModifier = x2.j_2.SET_MODIFIER;
                        m1.b_2.setNodeProperty(setModifier, outerModifier, composer1);
                        // The blur modifier is added only while the animated radius is above zero,
                        // so once the fade ends with nothing open, the inner node has no blur
                        // layer. Example: opening a dialog animates the value from 0 toward 3 over
                        // 350 ms, or jumps at once under reducedMotion.
                        float blurRadius = ((u3.f_2) blur.getValue()).H;
                        float zero = 0;
                        int compare = Float.compare(blurRadius, zero);
                        y1.p_2 blurModifier = y1.m_2.a;
                        if (compare > 0) {
                            float radius = ((u3.f_2) blur.getValue()).H;
                            if (Float.compare(radius, zero) > 0) {
                                Float.compare(radius, zero);
                            }
                            blurModifier = androidx.compose.ui.graphics.a_2.a(blurModifier,
                                    new graphics.BlurSpec(radius, radius, 0, true));
                        }
                        // The inner node is full size plus the blur. Everything up to its matching
                        // composer1.end(true) is its content, and so it is blurred.
                        y1.p_2 innerModifier = fillMaxSize.e(blurModifier);
                        v2.g0_2 innerPolicy = b1.n_2.d(topStart, false);
                        int innerHash = composer1.compoundKeyHash;
                        i1_2 innerLocals = composer1.currentLocalMap();
                        y1.p_2 innerMaterialized = y1.a_2.c(composer1, innerModifier);
                        composer1.startNode();
                        if (composer1.inserting) {
                            composer1.createNode(constructor);
                        } else {
                            composer1.useNode();
                        }
                        m1.b_2.setNodeProperty(setMeasurePolicy, innerPolicy, composer1);
                        m1.b_2.setNodeProperty(setLocalMap, innerLocals, composer1);
                        if (composer1.inserting || !f7.p_2.equal(composer1.rememberedValue(), innerHash)) {
                            m1.b_2.setCompositeKeyHash(innerHash, composer1, innerHash, setKeyHash);
                        }
                        m1.b_2.setNodeProperty(setModifier, innerMaterialized, composer1);
                        // The stage content goes through an animated content switch labelled
                        // stage. OverlayContent kind 1 chooses the screen for each ScreenMode.
                        ScreenMode currentStage = model.stage();
                        // The spec is remembered keyed on reducedMotion, so it is rebuilt when
                        // that setting changes.
                        boolean changedMotion = composer1.changed(reducedMotion);
                        Object transitionSpec = composer1.rememberedValue();
                        if (changedMotion || transitionSpec == empty) {
                            transitionSpec = new TransitionSpec(0, reducedMotion);
                            composer1.updateRememberedValue(transitionSpec);
                        }
                        androidx.compose.animation.a_2.a(currentStage, null, (e7.c_2) transitionSpec, null, "stage", null,
                                u1.j_2.remember(-1567804620, new OverlayContent(model, 1), composer1),
                                composer1, 1597824, 42);
                        // The prompt panel is shown only on the MAIN stage, which matches the gate
                        // on its back handler. It enters over 600 ms and exits over 550 ms, and
                        // both durations are 0 under reducedMotion.
                        boolean showPanel = model.isPromptVisible() && model.stage() == mainStage;
                        j1_2 enterTween = v0.d_2.o(reducedMotion ? 0 : 600, 2, app.theme.GradientColors.colorTone1);
                        Object enterOffset = composer1.rememberedValue();
                        // The offset lambdas have no key, so each is created on first composition
                        // and then kept.
                        if (enterOffset == empty) {
                            enterOffset = new app.lambdas.ArityLambda(7);
                            composer1.updateRememberedValue(enterOffset);
                        }
                        e7.c_2 enterOffsetFunction = (e7.c_2) enterOffset;
                        k1_2 defaultSpec = u0.d0_2.a;
                        graphics.OffsetAdapter enterAdapter = new graphics.OffsetAdapter(enterOffsetFunction, 4);
                        i0_2 enter = new i0_2(
                                new u0.u0_2(null, new s0_2(enterAdapter, enterTween), null, null, null, 61));
                        j1_2 exitTween = v0.d_2.o(reducedMotion ? 0 : 550, 2, app.theme.GradientColors.colorTone3);
                        Object exitOffset = composer1.rememberedValue();
                        if (exitOffset == empty) {
                            exitOffset = new app.lambdas.ArityLambda(8);
                            composer1.updateRememberedValue(exitOffset);
                        }
                        e7.c_2 exitOffsetFunction = (e7.c_2) exitOffset;
                        graphics.OffsetAdapter exitAdapter = new graphics.OffsetAdapter(exitOffsetFunction, 6);
                        androidx.compose.animation.b_2.b(showPanel, null, enter,
                                new j0_2(new u0.u0_2(null, new s0_2(exitAdapter, exitTween), null, null, null, 61)),
                                null, u1.j_2.remember(1928519731, new AnimatedVisibilityContent(model, 0), composer1),
                                composer1, 196608, 18);
                        // This closes the inner, blurred node. Each element emitted after this is
                        // a later child of the outer node and is not blurred.
                        composer1.end(true);
                        // The menu follows isMenuOpen, with 350 ms enter and exit specs (0 under
                        // reducedMotion). No overlay state gates it.
                        androidx.compose.animation.b_2.b(model.isMenuOpen(), null,
                                u0.d0_2.a(v0.d_2.o(reducedMotion ? 0 : 350, 6, null), 2),
                                u0.d0_2.b(v0.d_2.o(reducedMotion ? 0 : 350, 6, null), 2), null,
                                u1.j_2.remember(716941485, new AnimatedVisibilityContent(model, 1), composer1),
                                composer1, 196608, 18);
                        boolean changedScrim = composer1.changedInstance(model);
                        Object onScrimClick = composer1.rememberedValue();
                        // A scrim click runs ClickActions kind 7, which closes a dialog before a
                        // sheet. The scrim shares floatStateHolder with SheetHost.
                        if (changedScrim || onScrimClick == empty) {
                            onScrimClick = new ClickActions(model, 7);
                            composer1.updateRememberedValue(onScrimClick);
                        }
                        app.ui2.OverlayKt.Scrim(overlayShown, floatStateHolder, (e7.a_2) onScrimClick, composer1, 48);
                        Dialog currentSheet = model.currentSheet();
                        boolean changedSheet = composer1.changedInstance(model);
                        Object onSheetDismiss = composer1.rememberedValue();
                        if (changedSheet || onSheetDismiss == empty) {
                            // Sheet dismissal uses kind 8, the same cancel-or-close logic as the
                            // sheet back handler.
                            onSheetDismiss = new ClickActions(model, 8);
                            composer1.updateRememberedValue(onSheetDismiss);
                        }
                        app.ui2.OverlayKt.SheetHost(currentSheet, floatStateHolder, (e7.a_2) onSheetDismiss,
                                u1.j_2.remember(1214347926, new OverlayContent(model, 2), composer1),
                                composer1, 24624);
                        // The logs and about pages that the settings rows open (VisibilityContent modes 0 and 1).
                        androidx.compose.animation.b_2.b((Boolean) model.infoDialogVisible.getValue(), null, null, null, null,
                                u1.j_2.remember(-1870146210, new VisibilityContent(model, 0f, 0f, 0), composer1), composer1, 196608, 30);
                        // The two pages use remember keys that differ by one, so their
                        // VisibilityContent lambdas are stored separately.
                        androidx.compose.animation.b_2.b((Boolean) model.confirmDialogVisible.getValue(), null, null, null, null,
                                u1.j_2.remember(-1870146209, new VisibilityContent(model, 0f, 0f, 1), composer1), composer1, 196608, 30);
                        // The dialog host is emitted after the pages, so dialogs come above them.
                        app.ui2.OverlayKt.DialogHost(model.currentDialog(),
                                u1.j_2.remember(-2023541579, new OverlayContent(model, 0), composer1),
                                composer1, 48);
                        // The toast dismiss callback receives a toast id, and StateCallbacks kind
                        // 0 clears the toast only if that id is still the current one.
                        ToastMessage toast = (ToastMessage) model.getToast();
                        boolean changedToast = composer1.changedInstance(model);
                        Object onToastDismiss = composer1.rememberedValue();
                        if (changedToast || onToastDismiss == empty) {
                            onToastDismiss = new StateCallbacks(model, 0);
                            composer1.updateRememberedValue(onToastDismiss);
                        }
                        app.ui2.OverlayKt.ToastHost(toast, (e7.c_2) onToastDismiss, composer1, 0);
                        // This closes the outer node and must pair with the first startNode above.
                        composer1.end(true);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    m1.o_2 composer2 = (m1.o_2) composer;
                    ((Integer) changed).getClass();
                    // Kind 1 only forwards the model, reducedMotion and the composer to
                    // HomeContent.
                    app.ui.home.HomeScreenKt.HomeContent(model, reducedMotion, composer2, m1.b_2.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    m1.o_2 composer3 = (m1.o_2) composer;
                    ((Integer) changed).getClass();
                    // Every other kind draws ConnectionOrb.Content with the caller's reducedMotion
                    // value.
                    app.ui.orb.ConnectionOrb.Content(model, reducedMotion, composer3, m1.b_2.updateChangedFlags(49));
                    return unit;
                }
        }
    }
}
