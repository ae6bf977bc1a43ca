/*
 * Renders the button row of one of two sheets, chosen by kind, using the scope and composer
 * supplied on each call. Kind 0 shows a primary Save button wired to SaveExcludedRoutes and a
 * ghost Back button wired to ResetAction. Kind 1 shows a primary rename-save button, a ghost
 * restore button only when the subscription has a custom title, and a secondary cancel button.
 * Each click handler is kept in the composer slot and rebuilt only when its listed inputs change
 * or the slot holds the empty marker.
 */
package app.ui3;

import app.ui2.NodeKind;
import app.ui2.PaymentComposablesKt;
import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import app.subscription.Subscription2;

/**
 * Both kinds use the same three state fields. Kind 1 stores an m1.b1_2 in thirdState and casts it
 * back before use.
 */
public final class ServerSheetActionsLambda implements e7.f_2 {
    public final int kind;
    public final Localizer resources;
    public final MainViewModel viewModel;
    public final m1.w0_2 firstState;
    public final m1.w0_2 secondState;
    public final Object firstArg;
    public final m1.w0_2 thirdState;

    public ServerSheetActionsLambda(d2.i_2 navHost, Localizer resources, m1.w0_2 firstState, m1.w0_2 secondState, m1.w0_2 thirdState, MainViewModel viewModel) {
        this.kind = 0;
        this.resources = resources;
        this.firstArg = navHost;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * Kind 1 constructor. The subscription goes into the untyped firstArg and is recovered by a
     * cast in the default branch.
     */
    public ServerSheetActionsLambda(Localizer resources, MainViewModel viewModel, Subscription2 subscription, m1.w0_2 firstState, m1.w0_2 secondState, m1.b1_2 intState) {
        this.kind = 1;
        this.resources = resources;
        this.viewModel = viewModel;
        this.firstArg = subscription;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = intState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    d2.i_2 navHost = (d2.i_2) firstArg;
                    b1.w scope = (b1.w) obj;
                    m1.o_2 composer = (m1.o_2) obj2;
                    int changed = (Integer) obj3;
                    f7.p_2.e(scope, "$this$SheetActions");
                    // When composer.K returns false, no buttons are emitted and composer.N is
                    // called instead; the other branch splits the same way.
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        String saveLabel = resources.format2("common.save", new q6.i_2[0]);
                        NodeKind priKind = NodeKind.PRI;
                        y1.m_2 modifierCompanion = y1.m_2.a;
                        y1.p_2 fillModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f);
                        boolean i = composer.i(navHost);
                        MainViewModel model = viewModel;
                        // The save handler is keyed on navHost, model and resources only. The
                        // three states are captured when the handler is built.
                        boolean changedAndKey = i | composer.i(model) | composer.i(resources);
                        Object clickAction = composer.H();
                        m1.r0_2 emptyValue = m1.k_2.a;
                        // A handler read through composer.H is replaced and stored with
                        // composer.c0 when an input changed or nothing was stored yet
                        // (emptyValue). Otherwise the instance from the earlier pass is passed on.
                        if (changedAndKey || clickAction == emptyValue) {
                            SaveExcludedRoutes saveAction = new SaveExcludedRoutes(navHost, resources, firstState, secondState, thirdState, model);
                            composer.c0(saveAction);
                            clickAction = saveAction;
                        }
                        PaymentComposablesKt.ActionButton(saveLabel, priKind, fillModifier, null, 0.0f, null, false, false, (e7.a_2) clickAction, composer, 432, 248);
                        String backLabel = resources.format2("android.common.back");
                        NodeKind ghostKind = NodeKind.GHOST;
                        y1.p_2 backModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f);
                        boolean changedBack = composer.i(navHost) | composer.i(model);
                        Object backClick = composer.H();
                        if (changedBack || backClick == emptyValue) {
                            // ResetAction is built with 4 as its third argument and is keyed on
                            // navHost and model.
                            backClick = new ResetAction(navHost, model, 4);
                            composer.c0(backClick);
                        }
                        PaymentComposablesKt.ActionButton(backLabel, ghostKind, backModifier, null, 0.0f, null, false, false, (e7.a_2) backClick, composer, 432, 248);
                    } else {
                        composer.N();
                    }
                    return q6.c0_2.a;
                }
            default:
                {
                    // The default branch covers kind 1, the only other value the constructors set.
                    Subscription2 subscription = (Subscription2) firstArg;
                    m1.b1_2 intState = (m1.b1_2) thirdState;
                    b1.w scope = (b1.w) obj;
                    m1.o_2 composer = (m1.o_2) obj2;
                    int changed = (Integer) obj3;
                    f7.p_2.e(scope, "$this$SheetActions");
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        // Labels come from the localizer keys "rename.save", "rename.restore" and
                        // "common.cancel".
                        String renameLabel = resources.format2("rename.save", new q6.i_2[0]);
                        NodeKind priKind = NodeKind.PRI;
                        y1.m_2 modifierCompanion = y1.m_2.a;
                        y1.p_2 fillModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f);
                        MainViewModel model = viewModel;
                        // The rename handler is keyed on the model and the subscription.
                        // firstState, secondState and intState are captured at build time.
                        boolean changedAndKey = composer.i(model) | composer.i(subscription);
                        Object clickAction = composer.H();
                        m1.r0_2 emptyValue = m1.k_2.a;
                        if (changedAndKey || clickAction == emptyValue) {
                            SearchFieldAction saveAction = new SearchFieldAction(model, subscription, firstState, secondState, intState);
                            composer.c0(saveAction);
                            clickAction = saveAction;
                        }
                        PaymentComposablesKt.ActionButton(renameLabel, priKind, fillModifier, null, 0.0f, null, false, false, (e7.a_2) clickAction, composer, 432, 248);
                        // Restore appears only when customTitle is non-null. Both arms open with
                        // composer.S under distinct keys and share the composer.p(false) after the
                        // if.
                        if (subscription.customTitle != null) {
                            composer.S(1019399713);
                            String restoreLabel = resources.format2("rename.restore");
                            NodeKind ghostKind = NodeKind.GHOST;
                            y1.p_2 restoreModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f);
                            boolean changedRestore = composer.i(model) | composer.i(subscription);
                            Object restoreClick = composer.H();
                            if (changedRestore || restoreClick == emptyValue) {
                                restoreClick = new ProfileActionHandler(model, subscription, 7);
                                composer.c0(restoreClick);
                            }
                            PaymentComposablesKt.ActionButton(restoreLabel, ghostKind, restoreModifier, null, 0.0f, null, false, false, (e7.a_2) restoreClick, composer, 432, 248);
                        } else {
                            composer.S(1003962519);
                        }
                        composer.p(false);
                        String cancelLabel = resources.format2("common.cancel");
                        NodeKind secKind = NodeKind.SEC;
                        y1.p_2 cancelModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f);
                        // Cancel depends only on the model, so its SettingsActionHandler, built
                        // with 22, is rebuilt only when the model changes or nothing is stored.
                        boolean changedCancel = composer.i(model);
                        Object cancelClick = composer.H();
                        if (changedCancel || cancelClick == emptyValue) {
                            cancelClick = new SettingsActionHandler(model, 22);
                            composer.c0(cancelClick);
                        }
                        PaymentComposablesKt.ActionButton(cancelLabel, secKind, cancelModifier, null, 0.0f, null, false, false, (e7.a_2) cancelClick, composer, 432, 248);
                    } else {
                        composer.N();
                    }
                    return q6.c0_2.a;
                }
        }
    }
}
