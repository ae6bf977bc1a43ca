/*
 * Body of an AnimatedVisibility block on the import screen. It emits a column holding a
 * placeholder and a full-width box with background colour swatch02, and the box holds one action
 * button for the current import status. The box's bottom padding comes from
 * JsonObjectBuilder.bottomInset applied to the captured padding. Ordinals 2 and 4 show fixed
 * buttons with a remembered SelectorLambda(7); every other ordinal shows a submit button whose
 * remembered ResetAction is bound to the importer and view model. Each replace group is closed by
 * end(false), and the two nodes are closed by the two end(true) calls after the switch.
 */
package app.ui3;

import u0.t_2;
import app.localization.Localizer;
import app.serial.SelectorLambda;
import app.subscriptions.ImportState;
import app.subscriptions.MainViewModel;
import a0.e_2;
import app.forms.ImportForm;
import app.theme.ColorPalette;
import app.theme.IconSet;
import app.ui2.NodeKind;
import app.ui2.PaymentComposablesKt;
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
import app.theme.IconSet;

public final class ImportStatusContent implements e7.f_2 {
    /**
     * Passed to JsonObjectBuilder.bottomInset to derive the box's bottom padding.
     */
    public final float padding;
    public final ImportForm uiState;
    public final Localizer strings;
    /**
     * The submit callback is keyed on this, so a different importer rebuilds the callback.
     */
    public final d2.i_2 importer;
    public final MainViewModel viewModel;

    public ImportStatusContent(float padding, ImportForm uiState, Localizer strings, d2.i_2 importer,
            MainViewModel viewModel) {
        this.padding = padding;
        this.uiState = uiState;
        this.strings = strings;
        this.importer = importer;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        t_2 visibilityScope = (t_2) scope;
        o_2 composer = (o_2) composerArg;
        ((Integer) changed).getClass();
        // Throws if the scope is null, before anything is emitted.
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // The column node follows the same create-or-reuse sequence: a new node when inserting,
        // otherwise the existing one, with properties written only when they differ.
        b1.v_2 columnPolicy = b1.t_2.a(b1.i_2.b, y1.c_2.W,
                composer, 0);
        int columnKeyHash = composer.compositeKeyHash;
        i1_2 columnLocals = composer.currentCompositionLocalMap();
        y1.m_2 modifier = y1.m_2.a;
        y1.p_2 columnModifier = y1.a_2.c(composer, modifier);
        k_2.COMPANION.getClass();
        i_2 constructor = j_2.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        h_2 setMeasurePolicy = j_2.SET_MEASURE_POLICY;
        b_2.setIfDifferent(setMeasurePolicy, columnPolicy, composer);
        h_2 setLocals = j_2.SET_COMPOSITION_LOCALS;
        b_2.setIfDifferent(setLocals, columnLocals, composer);
        h_2 setKeyHash = j_2.SET_COMPOSITE_KEY_HASH;
        // The key hash is rewritten on insertion or when the remembered hash differs from
        // compositeKeyHash.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            e_2.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        h_2 setModifier = j_2.SET_MODIFIER;
        b_2.setIfDifferent(setModifier, columnModifier, composer);
        PaymentComposablesKt.placeholder(54, composer,
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(modifier, 1.0F), 40),
                false);
        y1.p_2 fullWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
        y1.p_2 background = androidx.compose.foundation.a_2.a(ColorPalette.swatch02, fullWidth);
        // Used in both horizontal positions so the button box is inset equally on left and right.
        float horizontalPadding = 20;
        y1.p_2 padded = androidx.compose.foundation.layout.b_2.m(background, horizontalPadding, 0.0F,
                horizontalPadding, JsonObjectBuilder.bottomInset(padding), 2);
        v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.H, false);
        int boxKeyHash = composer.compositeKeyHash;
        i1_2 boxLocals = composer.currentCompositionLocalMap();
        y1.p_2 boxModifier = y1.a_2.c(composer, padded);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        b_2.setIfDifferent(setMeasurePolicy, boxPolicy, composer);
        b_2.setIfDifferent(setLocals, boxLocals, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            e_2.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        b_2.setIfDifferent(setModifier, boxModifier, composer);
        // The status is read once per composition; the switch below uses its raw ordinal.
        ImportState state = uiState.getStatus();
        int stateOrdinal = state.ordinal();
        Localizer localizer = strings;
        r0_2 empty = r0_2.EMPTY;
        // The button shown depends on the ordinal of the current import state
        switch (stateOrdinal) {
            case 2:
                {
                    // Each branch opens a replace group with its own key. When the status changes
                    // branch, the old button's slots are replaced rather than reused for a
                    // different button; each group is closed by end(false).
                    composer.startReplaceGroup(-2046390988);
                    String label = localizer.format2("import.checking");
                    NodeKind kind = NodeKind.PRI;
                    y1.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
                    // Created only when the slot is empty and never rebuilt, because
                    // SelectorLambda(7) captures nothing from this instance.
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new SelectorLambda(7);
                        composer.updateRememberedValue(onClick);
                    }
                    PaymentComposablesKt.ActionButton(label, kind, buttonModifier, null, 0.0F, null, false, true,
                            (Function0) onClick, composer, 113246640, 120);
                    composer.end(false);
                    break;
                }
            case 4:
                {
                    composer.startReplaceGroup(-2046386799);
                    // The button labeled "import.done" differs from the other two by also carrying
                    // the IconSet.check icon.
                    String label = localizer.format2("import.done");
                    NodeKind kind = NodeKind.PRI;
                    y1.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
                    l2.f_2 icon = IconSet.check;
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new SelectorLambda(7);
                        composer.updateRememberedValue(onClick);
                    }
                    PaymentComposablesKt.ActionButton(label, kind, buttonModifier, icon, 0.0F, null, false, false,
                            (Function0) onClick, composer, 100666800, 240);
                    composer.end(false);
                    break;
                }
            default:
                {
                    composer.startReplaceGroup(-2046382985);
                    String label = localizer.format2("import.submit");
                    NodeKind kind = NodeKind.PRI;
                    y1.p_2 buttonModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
                    // The submit callback is rebuilt when either the importer or the view model
                    // changed, or when nothing is remembered yet. Both changed checks always run
                    // because | is used.
                    d2.i_2 host = importer;
                    boolean hostChanged = composer.changed(host);
                    MainViewModel model = viewModel;
                    boolean anyChanged = hostChanged | composer.changed(model);
                    Object onClick = composer.rememberedValue();
                    if (anyChanged || onClick == empty) {
                        // ResetAction variant 1 receives the importer and model.
                        onClick = new ResetAction(host, model, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    PaymentComposablesKt.ActionButton(label, kind, buttonModifier, null, 0.0F, null, false, false,
                            (Function0) onClick, composer, 432, 248);
                    composer.end(false);
                    break;
                }
        }
        // The first end(true) closes the button box node; the second closes the outer column node.
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
