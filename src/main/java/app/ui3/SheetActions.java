package app.ui3;

import app.common.Pair;
import app.common.Unit;
import app.compose.ComposerEmptyMarker;
import app.compose.Composer;
import app.compose.MutableState;
import app.functions.ComposableLambda2;
import app.functions.Supplier;
import app.localization.Localizer;
import app.runtime.Intrinsics;
import app.serial.ActionDispatcher;
import app.subscription.ConfirmationContent;
import app.subscription.Routing2;
import app.subscriptions.MainViewModel;
import app.ui.input.ModifierSource;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui2.NodeKind;
import app.ui2.PaymentComposablesKt;

/**
 * Confirm and cancel buttons for the confirmation sheet, placed inside a SheetActions scope.
 */
public final class SheetActions implements ComposableLambda2 {
    public final Localizer strings;
    public final boolean insecure;
    public final ConfirmationContent target;
    public final MainViewModel repo;
    public final boolean checkEnabled;
    public final MutableState enabledState;

    public SheetActions(Localizer localizer, boolean z, ConfirmationContent confirmationContent, MainViewModel mainViewModel, boolean z2, MutableState mutableState) {
        this.strings = localizer;
        this.insecure = z;
        this.target = confirmationContent;
        this.repo = mainViewModel;
        this.checkEnabled = z2;
        this.enabledState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierSource SheetActions = (ModifierSource) obj;
        Composer p1 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(SheetActions, "$this$SheetActions");
        if (p1.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            boolean z = this.insecure;
            ConfirmationContent confirmationContent = this.target;
            String labelKey;
            // An insecure add always uses the insecure label. Otherwise, routing content without a
            // profile reads "continue", routing content with a profile reads "apply", and anything
            // else reads the plain add label.
            if (z) {
                labelKey = "android.deeplink.insecureAdd";
            } else {
                boolean isRouting = confirmationContent instanceof Routing2;
                labelKey = isRouting && ((Routing2) confirmationContent).profile == null ? "android.routing.continue"
                        : isRouting ? "android.deeplink.apply" : "deeplink.add";
            }
            String continue_ = this.strings.format(labelKey, new Pair[0]);
            // When insecure, the confirm button takes the secondary style and cancel takes the
            // primary one.
            NodeKind nodeKind = z ? NodeKind.SEC : NodeKind.PRI;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f);
            MainViewModel mainViewModel = this.repo;
            // The confirm button shows its pending state while linkPending is true.
            boolean booleanValue = ((Boolean) mainViewModel.linkPending.getValue()).booleanValue();
            boolean z2 = this.checkEnabled;
            // Without checkEnabled the confirm button is always enabled; with it, the button
            // follows enabledState.
            boolean z3 = !z2 || ((Boolean) this.enabledState.getValue()).booleanValue();
            // A plain | is used so both changed calls run on every composition. The dispatcher is
            // rebuilt when the view model or the target changes, or when nothing is remembered
            // yet.
            boolean changed = p1.changed(mainViewModel) | p1.changed(confirmationContent);
            Object rememberedValue = p1.rememberedValue();
            if (changed || rememberedValue == ComposerEmptyMarker.INSTANCE) {
                rememberedValue = new ActionDispatcher(7, mainViewModel, confirmationContent);
                p1.updateRememberedValue(rememberedValue);
            }
            PaymentComposablesKt.ActionButton(continue_, nodeKind, fillMaxWidth, null, 0.0f, null, z3, booleanValue, (Supplier) rememberedValue, p1, 384, 56);
            String cancelLabel = this.strings.format2("common.cancel");
            NodeKind nodeKind2 = z ? NodeKind.PRI : NodeKind.SEC;
            Modifier fillMaxWidth2 = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f);
            boolean changed2 = p1.changed(mainViewModel);
            Object rememberedValue2 = p1.rememberedValue();
            // The cancel handler is remembered per view model and rebuilt only when the view model
            // changes.
            if (changed2 || rememberedValue2 == ComposerEmptyMarker.INSTANCE) {
                rememberedValue2 = new SheetClickLambda(mainViewModel, 21);
                p1.updateRememberedValue(rememberedValue2);
            }
            PaymentComposablesKt.ActionButton(cancelLabel, nodeKind2, fillMaxWidth2, null, 0.0f, null, false, false, (Supplier) rememberedValue2, p1, 384, 248);
        } else {
            p1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
