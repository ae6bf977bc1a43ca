/*
 * Draws one of several sheet button rows, advisory cards or an empty-list item, chosen once by the
 * variant passed to the constructor and dispatched in d. d casts its arguments to a receiver, the
 * composer and the change bits, and hands them to the matching private body. Every body first runs
 * the shouldExecute check and then reads its strings through Localizer.format2. For each button or
 * row it remembers a click handler built from the model and an int code with ClickActions,
 * SettingsActionHandler or VpnSettingsAction. Only quietCard, excludedCard and
 * connectionErrorActions read model state while composing; the rest touch the model only through
 * their handlers.
 */
package app.ui3;

import app.ui.main.ClickActions;
import app.advisory.AdvisoryCard;
import app.ui2.PaymentComposablesKt;
import app.ui2.NodeKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.localization.Localizer;
import d1.c_2;
import m1.o_2;
import m1.r0_2;
import app.theme.IconSet;
import app.subscriptions.MainViewModel;
import app.typeface.TypefaceFactory;

public final class SheetActionLambda implements e7.f_2 {
    /**
     * Read only by d. Values 0 through 12 select named bodies, and every other value, including
     * negatives, falls to connectionErrorActions.
     */
    public final int variant;
    public final Localizer strings;
    public final MainViewModel model;

    public SheetActionLambda(Localizer strings, MainViewModel model, int switchVal) {
        this.variant = switchVal;
        this.strings = strings;
        this.model = model;
    }

    // One composable body per variant; every variant above 12 shows the connection error actions.
    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        Object result;
        switch (variant) {
            // The casts are not checked against variant. Case 0 needs a c_2 first argument and
            // every other case a b1.w, otherwise ClassCastException is thrown. p2 is unboxed to
            // int, so a null there throws NullPointerException.
            case 0: result = emptyServersItem((c_2) p0, (o_2) p1, (Integer) p2); break;
            case 1: result = closeActions((b1.w) p0, (o_2) p1, (Integer) p2); break;
            case 2: result = backActions((b1.w) p0, (o_2) p1, (Integer) p2); break;
            case 3: result = updateActions((b1.w) p0, (o_2) p1, (Integer) p2); break;
            case 4: result = quietCard((b1.w) p0, (o_2) p1, (Integer) p2); break;
            case 5: result = excludedCard((b1.w) p0, (o_2) p1, (Integer) p2); break;
            case 6: result = systemCard((b1.w) p0, (o_2) p1, (Integer) p2); break;
            case 7: result = doneActions((b1.w) p0, (o_2) p1, (Integer) p2); break;
            case 8: result = returnActions((b1.w) p0, (o_2) p1, (Integer) p2); break;
            case 9: result = dismissActions((b1.w) p0, (o_2) p1, (Integer) p2); break;
            case 10: result = killSwitchActions((b1.w) p0, (o_2) p1, (Integer) p2); break;
            case 11: result = subscriptionPickActions((b1.w) p0, (o_2) p1, (Integer) p2); break;
            case 12: result = cancelActions((b1.w) p0, (o_2) p1, (Integer) p2); break;
            default: result = connectionErrorActions((b1.w) p0, (o_2) p1, (Integer) p2); break;
        }
        return result;
    }

    /**
     * First argument unused. Fills ComposablesKt.IconListItem with the tabServers and plus icons,
     * the three empty.servers strings, itemModifier with 1, and a ClickActions(model, 29) handler.
     */
    private Unit emptyServersItem(c_2 LazyColumn, o_2 composer, int $changed) {
        // 0x11 is 17, so $changed 16 gives shouldExecute (0, false) and 17 gives (1, true). When
        // shouldExecute returns false the body is skipped. Every other body repeats this same
        // check.
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Localizer lang = this.strings;
        String title = lang.format2("empty.servers.title");
        String text = lang.format2("empty.servers.text");
        String button = lang.format2("empty.servers.button");
        y1.p_2 modifier = ComposablesKt.itemModifier(y1.m_2.a, 1);
        boolean modelChanged = composer.changedInstance(this.model);
        Object onClick = composer.rememberedValue();
        // The handler is created once and stored. Later passes reuse it unless changedInstance
        // reports a different model instance or the remembered value is r0_2.INSTANCE, so the
        // click targets the current model. The same remember-or-rebuild step guards every handler
        // in this file.
        if (modelChanged || onClick == r0_2.INSTANCE) {
            onClick = new ClickActions(this.model, 29);
            composer.updateRememberedValue(onClick);
        }
        ComposablesKt.IconListItem(IconSet.tabServers, title, text, button, modifier, 0.0f, null, IconSet.plus,
            (Function0) onClick, composer, 0xC00006, 0x60);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Shows a labeledField built from the android.adv.quiet strings, with
     * the toggle handled by SettingsActionHandler(model, 12).
     */
    private Unit quietCard(b1.w CardBox, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Localizer lang = this.strings;
        String title = lang.format2("android.adv.quiet.title");
        String detail = lang.format2("android.adv.quiet.detail");
        // Read and unboxed on every execution rather than remembered, so the value passed to
        // labeledField tracks quietNotification while the toggle handler stays cached.
        boolean quiet = (Boolean) this.model.quietNotification.getValue();
        boolean modelChanged = composer.changedInstance(this.model);
        Object onToggle = composer.rememberedValue();
        if (modelChanged || onToggle == r0_2.INSTANCE) {
            onToggle = new SettingsActionHandler(this.model, 12);
            composer.updateRememberedValue(onToggle);
        }
        TypefaceFactory.labeledField(title, detail, quiet, (Function0) onToggle, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. In order, it emits a PRI choose-another button (code 27) and a SEC
     * retry button with the refresh icon (code 28). A GHOST disconnect button (code 29) follows
     * only while getRestartPending is true.
     */
    private Unit connectionErrorActions(b1.w SheetActions, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Localizer lang = this.strings;
        String chooseLabel = lang.format2("connError.chooseAnother");
        y1.p_2 chooseModifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChanged = composer.changedInstance(this.model);
        Object onChoose = composer.rememberedValue();
        if (modelChanged || onChoose == r0_2.INSTANCE) {
            onChoose = new SettingsActionHandler(this.model, 27);
            composer.updateRememberedValue(onChoose);
        }
        // Across this file, ActionButton calls with a non-null icon pass 0xDB0 with 240, or 0x6DB0
        // with 224 where 20 is also given, while calls without an icon pass 432 with 0xF8.
        PaymentComposablesKt.ActionButton(chooseLabel, NodeKind.PRI, chooseModifier, null, 0.0f, null, false, false,
            (Function0) onChoose, composer, 432, 0xF8);
        String retryLabel = lang.format2("connError.retry");
        y1.p_2 retryModifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        // Checked again rather than reusing modelChanged, so the changedInstance and
        // rememberedValue calls happen once per handler, in the same order on each pass.
        boolean modelChangedForRetry = composer.changedInstance(this.model);
        Object onRetry = composer.rememberedValue();
        if (modelChangedForRetry || onRetry == r0_2.INSTANCE) {
            onRetry = new SettingsActionHandler(this.model, 28);
            composer.updateRememberedValue(onRetry);
        }
        PaymentComposablesKt.ActionButton(retryLabel, NodeKind.SEC, retryModifier, IconSet.refresh, 0.0f, null, false, false,
            (Function0) onRetry, composer, 0xDB0, 240);
        // getRestartPending is read on each execution. Each branch opens a replaceable group with
        // its own key and closes it with endGroup(false), so start and end calls stay balanced
        // whichever branch runs; the else group is empty.
        if (this.model.getRestartPending()) {
            composer.startReplaceableGroup(1158680506);
            String disconnectLabel = lang.format2("android.action.disconnect");
            y1.p_2 disconnectModifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
            boolean modelChangedForDisconnect = composer.changedInstance(this.model);
            Object onDisconnect = composer.rememberedValue();
            if (modelChangedForDisconnect || onDisconnect == r0_2.INSTANCE) {
                onDisconnect = new SettingsActionHandler(this.model, 29);
                composer.updateRememberedValue(onDisconnect);
            }
            PaymentComposablesKt.ActionButton(disconnectLabel, NodeKind.GHOST, disconnectModifier, null, 0.0f, null, false, false,
                (Function0) onDisconnect, composer, 432, 0xF8);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(1539805868);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Emits a PRI download button with the download icon and 20 (code 17),
     * then a SEC later button (code 18), both handled by SettingsActionHandler.
     */
    private Unit updateActions(b1.w SheetActions, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) { composer.skipToGroupEnd(); return Unit.INSTANCE; }
        String downloadLabel = this.strings.format2("android.update.download");
        y1.p_2 downloadModifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChanged = composer.changedInstance(this.model);
        Object onDownload = composer.rememberedValue();
        if (modelChanged || onDownload == r0_2.INSTANCE) {
            onDownload = new SettingsActionHandler(this.model, 17);
            composer.updateRememberedValue(onDownload);
        }
        PaymentComposablesKt.ActionButton(downloadLabel, NodeKind.PRI, downloadModifier, IconSet.download, 20, null, false, false,
            (Function0) onDownload, composer, 0x6DB0, 224);
        String laterLabel = this.strings.format2("common.later");
        y1.p_2 laterModifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChangedForLater = composer.changedInstance(this.model);
        Object onLater = composer.rememberedValue();
        if (modelChangedForLater || onLater == r0_2.INSTANCE) {
            onLater = new SettingsActionHandler(this.model, 18);
            composer.updateRememberedValue(onLater);
        }
        PaymentComposablesKt.ActionButton(laterLabel, NodeKind.SEC, laterModifier, null, 0.0f, null, false, false,
            (Function0) onLater, composer, 432, 0xF8);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Emits one NavigationRow from the android.adv.excluded strings, opened
     * through SettingsActionHandler(model, 19).
     */
    private Unit excludedCard(b1.w CardBox, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Localizer lang = this.strings;
        String title = lang.format2("android.adv.excluded.title");
        String detail = lang.format2("android.adv.excluded.detail");
        int excludedCount = this.model.getExcludedRoutes().size();
        // The count is read on each execution and shown only when positive. For example, 3 routes
        // give "3" and 0 routes give null.
        String badge = excludedCount > 0 ? String.valueOf(excludedCount) : null;
        boolean modelChanged = composer.changedInstance(this.model);
        Object onOpen = composer.rememberedValue();
        if (modelChanged || onOpen == r0_2.INSTANCE) {
            onOpen = new SettingsActionHandler(this.model, 19);
            composer.updateRememberedValue(onOpen);
        }
        AdvisoryCard.NavigationRow(title, detail, badge, false, (Function0) onOpen, composer, 0, 8);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Same label key, GHOST kind and layout as returnActions; the two
     * differ only in the SettingsActionHandler code, 9 here and 16 there.
     */
    private Unit backActions(b1.w SheetActions, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) { composer.skipToGroupEnd(); return Unit.INSTANCE; }
        String label = this.strings.format2("android.common.back");
        y1.p_2 modifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChanged = composer.changedInstance(this.model);
        Object onBack = composer.rememberedValue();
        if (modelChanged || onBack == r0_2.INSTANCE) {
            onBack = new SettingsActionHandler(this.model, 9);
            composer.updateRememberedValue(onBack);
        }
        PaymentComposablesKt.ActionButton(label, NodeKind.GHOST, modifier, null, 0.0f, null, false, false,
            (Function0) onBack, composer, 432, 0xF8);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Emits two NavigationRows, system (code 13) and then routes (code 14),
     * separated by PaymentComposablesKt.Divider with 16; both rows pass null as the third
     * argument.
     */
    private Unit systemCard(b1.w CardBox, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Localizer lang = this.strings;
        String systemTitle = lang.format2("android.adv.system.title");
        String systemDetail = lang.format2("android.adv.system.detail");
        boolean modelChanged = composer.changedInstance(this.model);
        Object onSystem = composer.rememberedValue();
        if (modelChanged || onSystem == r0_2.INSTANCE) {
            onSystem = new SettingsActionHandler(this.model, 13);
            composer.updateRememberedValue(onSystem);
        }
        AdvisoryCard.NavigationRow(systemTitle, systemDetail, null, false, (Function0) onSystem, composer, 0x180, 8);
        PaymentComposablesKt.Divider(16, 0L, composer, 6, 2);
        String routesTitle = lang.format2("android.adv.routes.title");
        String routesDetail = lang.format2("android.adv.routes.detail");
        boolean modelChangedForRoutes = composer.changedInstance(this.model);
        Object onRoutes = composer.rememberedValue();
        if (modelChangedForRoutes || onRoutes == r0_2.INSTANCE) {
            onRoutes = new SettingsActionHandler(this.model, 14);
            composer.updateRememberedValue(onRoutes);
        }
        AdvisoryCard.NavigationRow(routesTitle, routesDetail, null, false, (Function0) onRoutes, composer, 0x180, 8);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Mirrors backActions, but with SettingsActionHandler code 16.
     */
    private Unit returnActions(b1.w SheetActions, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) { composer.skipToGroupEnd(); return Unit.INSTANCE; }
        String label = this.strings.format2("android.common.back");
        y1.p_2 modifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChanged = composer.changedInstance(this.model);
        Object onBack = composer.rememberedValue();
        if (modelChanged || onBack == r0_2.INSTANCE) {
            onBack = new SettingsActionHandler(this.model, 16);
            composer.updateRememberedValue(onBack);
        }
        PaymentComposablesKt.ActionButton(label, NodeKind.GHOST, modifier, null, 0.0f, null, false, false,
            (Function0) onBack, composer, 432, 0xF8);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Emits a single SEC button labelled by common.cancel and handled by
     * SettingsActionHandler(model, 23).
     */
    private Unit cancelActions(b1.w SheetActions, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) { composer.skipToGroupEnd(); return Unit.INSTANCE; }
        String label = this.strings.format2("common.cancel");
        y1.p_2 modifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChanged = composer.changedInstance(this.model);
        Object onCancel = composer.rememberedValue();
        if (modelChanged || onCancel == r0_2.INSTANCE) {
            onCancel = new SettingsActionHandler(this.model, 23);
            composer.updateRememberedValue(onCancel);
        }
        PaymentComposablesKt.ActionButton(label, NodeKind.SEC, modifier, null, 0.0f, null, false, false,
            (Function0) onCancel, composer, 432, 0xF8);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Emits a SEC add button with the plus icon (VpnSettingsAction code 3),
     * then a GHOST close button (code 4).
     */
    private Unit subscriptionPickActions(b1.w SheetActions, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) { composer.skipToGroupEnd(); return Unit.INSTANCE; }
        Localizer lang = this.strings;
        String addLabel = lang.format2("subPick.add");
        y1.p_2 addModifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChanged = composer.changedInstance(this.model);
        Object onAdd = composer.rememberedValue();
        if (modelChanged || onAdd == r0_2.INSTANCE) {
            onAdd = new VpnSettingsAction(this.model, 3);
            composer.updateRememberedValue(onAdd);
        }
        PaymentComposablesKt.ActionButton(addLabel, NodeKind.SEC, addModifier, IconSet.plus, 0.0f, null, false, false,
            (Function0) onAdd, composer, 0xDB0, 240);
        String closeLabel = lang.format2("common.close");
        y1.p_2 closeModifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChangedForClose = composer.changedInstance(this.model);
        Object onClose = composer.rememberedValue();
        if (modelChangedForClose || onClose == r0_2.INSTANCE) {
            onClose = new VpnSettingsAction(this.model, 4);
            composer.updateRememberedValue(onClose);
        }
        PaymentComposablesKt.ActionButton(closeLabel, NodeKind.GHOST, closeModifier, null, 0.0f, null, false, false,
            (Function0) onClose, composer, 432, 0xF8);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Emits a PRI open button (VpnSettingsAction code 1), then a SEC close
     * button (code 2), labelled from android.killSwitch.open and common.close.
     */
    private Unit killSwitchActions(b1.w SheetActions, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) { composer.skipToGroupEnd(); return Unit.INSTANCE; }
        Localizer lang = this.strings;
        String openLabel = lang.format2("android.killSwitch.open");
        y1.p_2 openModifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChanged = composer.changedInstance(this.model);
        Object onOpen = composer.rememberedValue();
        if (modelChanged || onOpen == r0_2.INSTANCE) {
            onOpen = new VpnSettingsAction(this.model, 1);
            composer.updateRememberedValue(onOpen);
        }
        PaymentComposablesKt.ActionButton(openLabel, NodeKind.PRI, openModifier, null, 0.0f, null, false, false,
            (Function0) onOpen, composer, 432, 0xF8);
        String closeLabel = lang.format2("common.close");
        y1.p_2 closeModifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChangedForClose = composer.changedInstance(this.model);
        Object onClose = composer.rememberedValue();
        if (modelChangedForClose || onClose == r0_2.INSTANCE) {
            onClose = new VpnSettingsAction(this.model, 2);
            composer.updateRememberedValue(onClose);
        }
        PaymentComposablesKt.ActionButton(closeLabel, NodeKind.SEC, closeModifier, null, 0.0f, null, false, false,
            (Function0) onClose, composer, 432, 0xF8);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Uses the same common.close label and SEC kind as closeActions, but
     * the handler is VpnSettingsAction(model, 0) rather than SettingsActionHandler(model, 11).
     */
    private Unit dismissActions(b1.w SheetActions, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) { composer.skipToGroupEnd(); return Unit.INSTANCE; }
        String label = this.strings.format2("common.close");
        y1.p_2 modifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChanged = composer.changedInstance(this.model);
        Object onClose = composer.rememberedValue();
        if (modelChanged || onClose == r0_2.INSTANCE) {
            onClose = new VpnSettingsAction(this.model, 0);
            composer.updateRememberedValue(onClose);
        }
        PaymentComposablesKt.ActionButton(label, NodeKind.SEC, modifier, null, 0.0f, null, false, false,
            (Function0) onClose, composer, 432, 0xF8);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Emits a single SEC close button handled by
     * SettingsActionHandler(model, 11); compare dismissActions.
     */
    private Unit closeActions(b1.w SheetActions, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) { composer.skipToGroupEnd(); return Unit.INSTANCE; }
        String label = this.strings.format2("common.close");
        y1.p_2 modifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChanged = composer.changedInstance(this.model);
        Object onClose = composer.rememberedValue();
        if (modelChanged || onClose == r0_2.INSTANCE) {
            onClose = new SettingsActionHandler(this.model, 11);
            composer.updateRememberedValue(onClose);
        }
        PaymentComposablesKt.ActionButton(label, NodeKind.SEC, modifier, null, 0.0f, null, false, false,
            (Function0) onClose, composer, 432, 0xF8);
        return Unit.INSTANCE;
    }

    /**
     * First argument unused. Emits a single SEC button labelled by common.done and handled by
     * SettingsActionHandler(model, 10).
     */
    private Unit doneActions(b1.w SheetActions, o_2 composer, int $changed) {
        if (!composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = this.strings.format2("common.done");
        y1.p_2 modifier = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
        boolean modelChanged = composer.changedInstance(this.model);
        Object onDone = composer.rememberedValue();
        if (modelChanged || onDone == r0_2.INSTANCE) {
            onDone = new SettingsActionHandler(this.model, 10);
            composer.updateRememberedValue(onDone);
        }
        PaymentComposablesKt.ActionButton(label, NodeKind.SEC, modifier, null, 0.0f, null, false, false,
            (Function0) onDone, composer, 432, 0xF8);
        return Unit.INSTANCE;
    }
}
