/*
 * Emits the confirm and cancel buttons of a confirmation sheet. The confirm label depends on
 * whether the link is insecure and on the kind of content. Confirm is enabled unless checkEnabled
 * is set and enabledState is false, and it also receives the view model's linkPending flag. The
 * button styles swap when insecure, so cancel gets the primary style. Each click handler is
 * remembered in the composer and rebuilt only when its inputs change.
 */
package app.ui3;

import q6.i_2;
import kotlin.Unit;
import m1.r0_2;
import m1.o_2;
import m1.w0_2;
import app.localization.Localizer;
import kotlin.jvm.internal.Intrinsics;
import app.serial.ActionDispatcher;
import app.subscription.ConfirmationContent;
import app.subscription.Routing2;
import app.subscriptions.MainViewModel;
import app.ui2.NodeKind;
import app.ui2.PaymentComposablesKt;

public final class SheetActions implements e7.f_2 {
    public final Localizer strings;
    public final boolean insecure;
    public final ConfirmationContent target;
    public final MainViewModel repo;
    public final boolean checkEnabled;
    public final w0_2 enabledState;

    public SheetActions(Localizer localizer, boolean z, ConfirmationContent confirmationContent, MainViewModel mainViewModel, boolean z2, w0_2 mutableState) {
        this.strings = localizer;
        this.insecure = z;
        this.target = confirmationContent;
        this.repo = mainViewModel;
        this.checkEnabled = z2;
        this.enabledState = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        b1.w SheetActions = (b1.w) obj;
        o_2 p1 = (o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(SheetActions, "$this$SheetActions");
        // The second argument is false only when the 0x11 bits equal exactly 16; in that case both
        // buttons are skipped.
        if (p1.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            boolean z = this.insecure;
            ConfirmationContent confirmationContent = this.target;
            String labelKey;
            if (z) {
                labelKey = "android.deeplink.insecureAdd";
            } else {
                // The insecure flag takes priority. Otherwise routing content with no profile gets
                // the continue label, other routing content gets the apply label, and any other
                // content gets the add label.
                boolean isRouting = confirmationContent instanceof Routing2;
                labelKey = isRouting && ((Routing2) confirmationContent).profile == null ? "android.routing.continue"
                        : isRouting ? "android.deeplink.apply" : "deeplink.add";
            }
            String continue_ = this.strings.format2(labelKey, new i_2[0]);
            NodeKind nodeKind = z ? NodeKind.SEC : NodeKind.PRI;
            y1.m_2 modifierCompanion = y1.m_2.a;
            y1.p_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f);
            MainViewModel mainViewModel = this.repo;
            boolean booleanValue = ((Boolean) mainViewModel.linkPending.getValue()).booleanValue();
            boolean z2 = this.checkEnabled;
            // Confirm is enabled when no check is required, and otherwise follows enabledState;
            // for example, checkEnabled true with the state false disables it.
            boolean z3 = !z2 || ((Boolean) this.enabledState.getValue()).booleanValue();
            // The non-short-circuit | makes both changed calls always run, so the composer reads
            // the same slots in the same order on every pass.
            boolean changed = p1.changed(mainViewModel) | p1.changed(confirmationContent);
            Object rememberedValue = p1.rememberedValue();
            // r0_2.INSTANCE marks an empty slot, so the dispatcher is built on first composition
            // and rebuilt when the view model or the content changes.
            if (changed || rememberedValue == r0_2.INSTANCE) {
                rememberedValue = new ActionDispatcher(7, mainViewModel, confirmationContent);
                p1.updateRememberedValue(rememberedValue);
            }
            PaymentComposablesKt.ActionButton(continue_, nodeKind, fillMaxWidth, null, 0.0f, null, z3, booleanValue, rememberedValue, p1, 384, 56);
            String cancelLabel = this.strings.format2("common.cancel");
            NodeKind nodeKind2 = z ? NodeKind.PRI : NodeKind.SEC;
            y1.p_2 fillMaxWidth2 = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f);
            // The cancel handler depends only on the view model, so only a change to it rebuilds
            // the handler.
            boolean changed2 = p1.changed(mainViewModel);
            Object rememberedValue2 = p1.rememberedValue();
            if (changed2 || rememberedValue2 == r0_2.INSTANCE) {
                rememberedValue2 = new SettingsActionHandler(mainViewModel, 21);
                p1.updateRememberedValue(rememberedValue2);
            }
            // Cancel passes false for both flags that confirm takes from the enabled check and
            // linkPending.
            PaymentComposablesKt.ActionButton(cancelLabel, nodeKind2, fillMaxWidth2, null, 0.0f, null, false, false, (e7.a_2) rememberedValue2, p1, 384, 248);
        } else {
            p1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
