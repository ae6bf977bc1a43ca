/*
 * Emits the action buttons of a sheet, whose scope d checks non-null as $this$SheetActions, in one
 * of three layouts picked by variant. Variant 0 gives a copy-link and a done button, variant 1 an
 * already-open and a close button, and any other value an optional details button followed by a
 * close button. All buttons are full-width PaymentComposablesKt.ActionButton calls; profile
 * actions use ProfileActionHandler with the view model and subscription, and the done and close
 * buttons use SettingsActionHandler with the view model alone. Each handler is created only when
 * an input reports a change or H() returns m1.k_2.a.
 */
package app.ui3;

import androidx.compose.foundation.layout.b_2;
import app.theme.IconSet;
import app.localization.Localizer;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import app.ui2.NodeKind;
import app.ui2.PaymentComposablesKt;

public final class SheetActionsContent implements e7.f_2 {
    /**
     * 0 and 1 pick their own cases; every other value, including the 2 set by the three-argument
     * constructor, runs the default case.
     */
    public final int variant;
    public final Localizer strings;
    public final MainViewModel viewModel;
    public final Subscription2 entry;

    /**
     * Always sets variant 2, so sheets built this way get the announce-URL layout.
     */
    public SheetActionsContent(Localizer localizer, MainViewModel mainViewModel, Subscription2 subscription) {
        this.variant = 2;
        this.entry = subscription;
        this.strings = localizer;
        this.viewModel = mainViewModel;
    }

    /**
     * Lets the caller choose the variant; only 0 and 1 differ from the default case.
     */
    public SheetActionsContent(Localizer localizer, MainViewModel mainViewModel, Subscription2 subscription, int i) {
        this.variant = i;
        this.strings = localizer;
        this.viewModel = mainViewModel;
        this.entry = subscription;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                b1.w columnScope = (b1.w) obj;
                m1.o_2 composer = (m1.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                f7.p_2.e(columnScope, "$this$SheetActions");
                // When K returns false no buttons are emitted and composer.N() runs instead.
                if (composer.K(intValue & 1, (intValue & 17) != 16)) {
                    String str = this.strings.format2("qrSheet.copyLink", new q6.i_2[0]);
                    NodeKind nodeKind = NodeKind.SEC;
                    y1.m_2 modifierCompanion = y1.m_2.a;
                    y1.p_2 fillWidth = b_2.b(modifierCompanion, 1.0f);
                    l2.f_2 icon = IconSet.link;
                    MainViewModel mainViewModel = this.viewModel;
                    boolean changed = composer.i(mainViewModel);
                    Subscription2 subscription = this.entry;
                    // Both composer.i calls run because | does not short-circuit, so the
                    // subscription is checked even when the view model already changed.
                    boolean changed2 = changed | composer.i(subscription);
                    Object remembered = composer.H();
                    m1.r0_2 emptyComposerValue = m1.k_2.a;
                    if (changed2 || remembered == emptyComposerValue) {
                        // Selector 8 of ProfileActionHandler backs the copy-link button; case 1
                        // uses 9 with the same inputs.
                        remembered = new ProfileActionHandler(mainViewModel, subscription, 8);
                        composer.c0(remembered);
                    }
                    // The link icon is the fourth ActionButton argument here, while the details
                    // button in the default case passes its icon as the sixth.
                    PaymentComposablesKt.ActionButton(str, nodeKind, fillWidth, icon, 0.0f, null, false, false, (e7.a_2) remembered, composer, 3504, 240);
                    String str2 = this.strings.format2("common.done");
                    NodeKind nodeKind2 = NodeKind.GHOST;
                    y1.p_2 fillWidth2 = b_2.b(modifierCompanion, 1.0f);
                    boolean changed3 = composer.i(mainViewModel);
                    Object remembered2 = composer.H();
                    if (changed3 || remembered2 == emptyComposerValue) {
                        // SettingsActionHandler takes only the view model, so only
                        // composer.i(mainViewModel) decides whether a new one is created; done
                        // uses 24, the close buttons 25 and 26.
                        remembered2 = new SettingsActionHandler(mainViewModel, 24);
                        composer.c0(remembered2);
                    }
                    PaymentComposablesKt.ActionButton(str2, nodeKind2, fillWidth2, null, 0.0f, null, false, false, (e7.a_2) remembered2, composer, 432, 248);
                } else {
                    composer.N();
                }
                return q6.c0_2.a;
            case 1:
                b1.w columnScope2 = (b1.w) obj;
                m1.o_2 composer2 = (m1.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                f7.p_2.e(columnScope2, "$this$SheetActions");
                if (composer2.K(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Case 1 leads with a PRI button labelled from deeplink.already.open, with no
                    // icon.
                    String str3 = this.strings.format2("deeplink.already.open", new q6.i_2[0]);
                    NodeKind nodeKind3 = NodeKind.PRI;
                    y1.m_2 modifierCompanion2 = y1.m_2.a;
                    y1.p_2 fillWidth3 = b_2.b(modifierCompanion2, 1.0f);
                    MainViewModel mainViewModel2 = this.viewModel;
                    boolean changed4 = composer2.i(mainViewModel2);
                    Subscription2 subscription2 = this.entry;
                    boolean changed5 = changed4 | composer2.i(subscription2);
                    Object remembered3 = composer2.H();
                    m1.r0_2 emptyComposerValue2 = m1.k_2.a;
                    if (changed5 || remembered3 == emptyComposerValue2) {
                        remembered3 = new ProfileActionHandler(mainViewModel2, subscription2, 9);
                        composer2.c0(remembered3);
                    }
                    PaymentComposablesKt.ActionButton(str3, nodeKind3, fillWidth3, null, 0.0f, null, false, false, (e7.a_2) remembered3, composer2, 432, 248);
                    String str4 = this.strings.format2("common.close");
                    NodeKind nodeKind4 = NodeKind.SEC;
                    y1.p_2 fillWidth4 = b_2.b(modifierCompanion2, 1.0f);
                    boolean changed6 = composer2.i(mainViewModel2);
                    Object remembered4 = composer2.H();
                    if (changed6 || remembered4 == emptyComposerValue2) {
                        remembered4 = new SettingsActionHandler(mainViewModel2, 25);
                        composer2.c0(remembered4);
                    }
                    PaymentComposablesKt.ActionButton(str4, nodeKind4, fillWidth4, null, 0.0f, null, false, false, (e7.a_2) remembered4, composer2, 432, 248);
                } else {
                    composer2.N();
                }
                return q6.c0_2.a;
            default:
                b1.w columnScope3 = (b1.w) obj;
                m1.o_2 composer3 = (m1.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                f7.p_2.e(columnScope3, "$this$SheetActions");
                if (composer3.K(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // A null announceUrl drops the details button; each branch gives S its own key
                    // and closes with its own p(false), so both paths stay paired.
                    String detailsUrl = this.entry.metadata.announceUrl;
                    y1.m_2 modifierCompanion3 = y1.m_2.a;
                    MainViewModel mainViewModel3 = this.viewModel;
                    m1.r0_2 emptyComposerValue3 = m1.k_2.a;
                    if (detailsUrl == null) {
                        composer3.S(1179726543);
                        composer3.p(false);
                    } else {
                        composer3.S(1179726544);
                        String str5 = this.strings.format2("common.details");
                        NodeKind nodeKind5 = NodeKind.PRI;
                        y1.p_2 fillWidth5 = b_2.b(modifierCompanion3, 1.0f);
                        l2.f_2 icon2 = IconSet.info;
                        // The URL is checked with composer.g rather than i, and a new URL yields a
                        // new SelectActionCallback with selector 0 carrying it.
                        boolean changed7 = composer3.i(mainViewModel3) | composer3.g(detailsUrl);
                        Object remembered5 = composer3.H();
                        if (changed7 || remembered5 == emptyComposerValue3) {
                            remembered5 = new SelectActionCallback(mainViewModel3, detailsUrl, 0);
                            composer3.c0(remembered5);
                        }
                        PaymentComposablesKt.ActionButton(str5, nodeKind5, fillWidth5, null, 0.0f, icon2, false, false, (e7.a_2) remembered5, composer3, 197040, 216);
                        composer3.p(false);
                    }
                    // The close button is emitted on both paths, with or without an announce URL.
                    String str6 = this.strings.format2("common.close");
                    NodeKind nodeKind6 = NodeKind.SEC;
                    y1.p_2 fillWidth6 = b_2.b(modifierCompanion3, 1.0f);
                    boolean changed8 = composer3.i(mainViewModel3);
                    Object remembered6 = composer3.H();
                    if (changed8 || remembered6 == emptyComposerValue3) {
                        remembered6 = new SettingsActionHandler(mainViewModel3, 26);
                        composer3.c0(remembered6);
                    }
                    PaymentComposablesKt.ActionButton(str6, nodeKind6, fillWidth6, null, 0.0f, null, false, false, (e7.a_2) remembered6, composer3, 432, 248);
                } else {
                    composer3.N();
                }
                return q6.c0_2.a;
        }
    }
}
