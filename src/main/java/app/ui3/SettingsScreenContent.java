/*
 * Draws one settings or about section per instance, chosen by the int variant. The sections are
 * the about info rows, document and contact links, two switches, IP type and ping, advanced
 * settings, logs, about and update check, the IP option picker, and an add button for any other
 * value. Each branch first calls composer.K with bits of the changed flags, and when that returns
 * false it only calls composer.N. Each click handler is read from composer.H. It is rebuilt and
 * handed to composer.c0 when composer.i(mainViewModel) is true or the stored value is m1.k_2.a.
 */
package app.ui3;

import app.config.AbstractValueDecoder;
import app.localization.Localizer;
import app.servers.Licenses;
import app.subscription.IpStrategy;
import app.subscriptions.MainViewModel;
import app.theme.IconSet;
import app.ui.main.ClickActions;
import app.ui.main.StateCallbacks;
import app.ui2.CardMode;
import app.ui2.PaymentComposablesKt;
import app.advisory.AdvisoryCard;
import java.util.List;

public final class SettingsScreenContent implements e7.e_2 {
    /**
     * The field named viewModel holds the variant number, enabled holds the Localizer and
     * viewModel_1 holds the MainViewModel.
     */
    public final int viewModel;
    public final Localizer enabled;
    public final MainViewModel viewModel_1;

    public SettingsScreenContent(Localizer localizer, MainViewModel mainViewModel, int variant) {
        this.viewModel = variant;
        this.enabled = localizer;
        this.viewModel_1 = mainViewModel;
    }

    /**
     * Fixes the variant at 7, the IP option picker; case 3 uses this constructor to build the
     * content of its expandable row.
     */
    public SettingsScreenContent(MainViewModel mainViewModel, Localizer localizer) {
        this.viewModel = 7;
        this.viewModel_1 = mainViewModel;
        this.enabled = localizer;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int variant = this.viewModel;
        m1.r0_2 empty = m1.k_2.a;
        kotlin.Unit unit = q6.c0_2.a;
        boolean fallback = false;
        MainViewModel mainViewModel = this.viewModel_1;
        Localizer localizer = this.enabled;
        // Each variant renders one section of the settings / about screens; remembered
        // click handlers are recreated only when the view model changes
        switch (variant) {
            case 0: {
                m1.o_2 composer = (m1.o_2) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is the lowest bit of changed alone, and the second is false
                // only when the two low bits equal 2. For example, changed 2 gives K(0, false),
                // while changed 3 gives K(1, true).
                if (composer.K(1 & changed, (changed & 3) != 2)) {
                    AbstractValueDecoder.InfoRow(localizer.format2("android.about.xray"), "26.11.9", composer, 48);
                    float gap = 16;
                    PaymentComposablesKt.Divider(gap, 0L, composer, 6, 2);
                    AbstractValueDecoder.InfoRow(localizer.format2("android.about.libxray"), "26.11.9", composer, 48);
                    PaymentComposablesKt.Divider(gap, 0L, composer, 6, 2);
                    // The app row joins appVersion and buildNumber as "version (build)", so 1.4
                    // and 57 show as "1.4 (57)". The two rows before it pass fixed text with flags
                    // 48, and this row passes 0.
                    AbstractValueDecoder.InfoRow(localizer.format2("android.about.app"), mainViewModel.appVersion + " (" + mainViewModel.buildNumber + ")", composer, 0);
                } else {
                    composer.N();
                }
                return unit;
            }
            case 1: {
                m1.o_2 composer = (m1.o_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.K(1 & changed, (changed & 3) != 2)) {
                    String termsTitle = localizer.format2("android.doc.terms.title");
                    // Each of the six rows in this section runs its own composer.i and composer.H
                    // check, so every row keeps a separate stored handler. The rows pass
                    // ClickActions numbers 10 through 15 in the order they are drawn.
                    boolean changed1 = composer.i(mainViewModel);
                    Object termsAction = composer.H();
                    if (changed1 || termsAction == empty) {
                        termsAction = new ClickActions(mainViewModel, 10);
                        composer.c0(termsAction);
                    }
                    AbstractValueDecoder.LinkRow(termsTitle, (e7.a_2) termsAction, composer, 0);
                    float gap = 16;
                    PaymentComposablesKt.Divider(gap, 0L, composer, 6, 2);
                    String privacyTitle = localizer.format2("android.doc.privacy.title");
                    boolean changed2 = composer.i(mainViewModel);
                    Object privacyAction = composer.H();
                    if (changed2 || privacyAction == empty) {
                        privacyAction = new ClickActions(mainViewModel, 11);
                        composer.c0(privacyAction);
                    }
                    AbstractValueDecoder.LinkRow(privacyTitle, (e7.a_2) privacyAction, composer, 0);
                    PaymentComposablesKt.Divider(gap, 0L, composer, 6, 2);
                    String licensesTitle = localizer.format2("android.doc.licenses.title");
                    boolean changed3 = composer.i(mainViewModel);
                    Object licensesAction = composer.H();
                    if (changed3 || licensesAction == empty) {
                        licensesAction = new ClickActions(mainViewModel, 12);
                        composer.c0(licensesAction);
                    }
                    AbstractValueDecoder.LinkRow(licensesTitle, (e7.a_2) licensesAction, composer, 0);
                    PaymentComposablesKt.Divider(gap, 0L, composer, 6, 2);
                    String supportTitle = localizer.format2("android.about.support");
                    String supportDetail = localizer.format2("android.about.support.detail");
                    boolean changed4 = composer.i(mainViewModel);
                    Object supportAction = composer.H();
                    if (changed4 || supportAction == empty) {
                        supportAction = new ClickActions(mainViewModel, 13);
                        composer.c0(supportAction);
                    }
                    // The two contact rows pass a fixed contact string as the link with flags 384.
                    // The last row passes a null detail with flags 48.
                    AbstractValueDecoder.ActionRow(supportTitle, supportDetail, "help@vendor.example", (e7.a_2) supportAction, composer, 384);
                    PaymentComposablesKt.Divider(gap, 0L, composer, 6, 2);
                    String businessTitle = localizer.format2("android.about.business");
                    String businessDetail = localizer.format2("android.about.business.detail");
                    boolean changed5 = composer.i(mainViewModel);
                    Object businessAction = composer.H();
                    if (changed5 || businessAction == empty) {
                        businessAction = new ClickActions(mainViewModel, 14);
                        composer.c0(businessAction);
                    }
                    AbstractValueDecoder.ActionRow(businessTitle, businessDetail, "hi@vendor.example", (e7.a_2) businessAction, composer, 384);
                    PaymentComposablesKt.Divider(gap, 0L, composer, 6, 2);
                    String telegramTitle = localizer.format2("android.about.telegram");
                    List licenses = Licenses.licenses;
                    boolean changed6 = composer.i(mainViewModel);
                    Object telegramAction = composer.H();
                    if (changed6 || telegramAction == empty) {
                        telegramAction = new ClickActions(mainViewModel, 15);
                        composer.c0(telegramAction);
                    }
                    AbstractValueDecoder.ActionRow(telegramTitle, null, "@vendor_app", (e7.a_2) telegramAction, composer, 48);
                } else {
                    composer.N();
                }
                return unit;
            }
            case 2: {
                m1.o_2 composer = (m1.o_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.K(1 & changed, (changed & 3) != 2)) {
                    String title = localizer.format2("settings.killSwitch.title");
                    String detail = localizer.format2("settings.killSwitch.detail");
                    // Both switch states are read through getValue and unboxed on every call, so a
                    // null value throws NullPointerException here. The kill switch uses
                    // SettingsActionHandler 4 and auto connect uses 5.
                    boolean killSwitchOn = (Boolean) mainViewModel.killSwitchEnabled.getValue();
                    boolean changed1 = composer.i(mainViewModel);
                    Object killSwitchAction = composer.H();
                    if (changed1 || killSwitchAction == empty) {
                        killSwitchAction = new SettingsActionHandler(mainViewModel, 4);
                        composer.c0(killSwitchAction);
                    }
                    AdvisoryCard.SwitchRow(title, detail, killSwitchOn, (e7.a_2) killSwitchAction, composer, 0);
                    PaymentComposablesKt.Divider(16, 0L, composer, 6, 2);
                    String title2 = localizer.format2("settings.autoConnect.title");
                    String detail2 = localizer.format2("settings.autoConnect.detail");
                    boolean autoConnectOn = (Boolean) mainViewModel.autoConnectEnabled.getValue();
                    boolean changed2 = composer.i(mainViewModel);
                    Object autoConnectAction = composer.H();
                    if (changed2 || autoConnectAction == empty) {
                        autoConnectAction = new SettingsActionHandler(mainViewModel, 5);
                        composer.c0(autoConnectAction);
                    }
                    AdvisoryCard.SwitchRow(title2, detail2, autoConnectOn, (e7.a_2) autoConnectAction, composer, 0);
                } else {
                    composer.N();
                }
                return unit;
            }
            case 3: {
                m1.o_2 composer = (m1.o_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.K(changed & 1, (changed & 3) != 2)) {
                    String title = localizer.format2("settings.ipType.title");
                    IpStrategy ipMode = mainViewModel.getIpMode();
                    String detailKey;
                    // Maps each IpStrategy to its detail key; for example, HYBRID reads
                    // "settings.ipType.hybrid.detail". Any other constant throws d3.e_2, and a
                    // null mode throws NullPointerException at the switch.
                    switch (ipMode) {
                        case IPV4:
                            detailKey = "settings.ipType.ipv4.detail";
                            break;
                        case IPV6:
                            detailKey = "settings.ipType.ipv6.detail";
                            break;
                        case HYBRID:
                            detailKey = "settings.ipType.hybrid.detail";
                            break;
                        default:
                            throw new d3.e_2();
                    }
                    // The content given to the expandable row is a variant 7 SettingsScreenContent
                    // built by u1.j_2.d, so it shows the segmented IP picker with the same view
                    // model and localizer.
                    AdvisoryCard.ExpandableRow(title, localizer.format2(detailKey), u1.j_2.d(322358427, new SettingsScreenContent(mainViewModel, localizer), composer), composer, 384);
                    PaymentComposablesKt.Divider(16, 0L, composer, 6, 2);
                    String pingTitle = localizer.format2("android.settings.ping.title");
                    String pingDetail = localizer.format2("android.settings.ping.detail");
                    // The trailing text is the ping config's timeout, formatted by
                    // formatSeconds.
                    String trailingText = AdvisoryCard.formatSeconds(mainViewModel.getPingConfig().timeoutSec);
                    boolean changed1 = composer.i(mainViewModel);
                    Object pingAction = composer.H();
                    if (changed1 || pingAction == empty) {
                        // The ping row uses SettingsActionHandler 6 and always passes false as its
                        // fourth argument.
                        pingAction = new SettingsActionHandler(mainViewModel, 6);
                        composer.c0(pingAction);
                    }
                    AdvisoryCard.NavigationRow(pingTitle, pingDetail, trailingText, false, (e7.a_2) pingAction, composer, 0, 8);
                } else {
                    composer.N();
                }
                return unit;
            }
            case 4: {
                m1.o_2 composer = (m1.o_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.K(1 & changed, (changed & 3) != 2)) {
                    String title = localizer.format2("android.settings.advanced.title");
                    String detail = localizer.format2("android.settings.advanced.detail");
                    boolean changed1 = composer.i(mainViewModel);
                    Object advancedAction = composer.H();
                    if (changed1 || advancedAction == empty) {
                        advancedAction = new SettingsActionHandler(mainViewModel, 3);
                        composer.c0(advancedAction);
                    }
                    // The advanced row has no trailing text, passes flags 384 and uses
                    // SettingsActionHandler 3.
                    AdvisoryCard.NavigationRow(title, detail, null, false, (e7.a_2) advancedAction, composer, 384, 8);
                } else {
                    composer.N();
                }
                return unit;
            }
            case 5: {
                m1.o_2 composer = (m1.o_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.K(1 & changed, (changed & 3) != 2)) {
                    String title = localizer.format2("settings.logs.title");
                    String detail = localizer.format2("settings.logs.detail");
                    // With no log entries, the trailing text is the "settings.logs.empty" string.
                    // Otherwise pluralize receives "logEntries" and the count, for example 12 for
                    // twelve entries. The row uses SettingsActionHandler 7.
                    String trailingText = mainViewModel.logEntries.isEmpty() ? localizer.format2("settings.logs.empty") : localizer.pluralize("logEntries", mainViewModel.logEntries.size());
                    boolean changed1 = composer.i(mainViewModel);
                    Object logsAction = composer.H();
                    if (changed1 || logsAction == empty) {
                        logsAction = new SettingsActionHandler(mainViewModel, 7);
                        composer.c0(logsAction);
                    }
                    AdvisoryCard.NavigationRow(title, detail, trailingText, false, (e7.a_2) logsAction, composer, 0, 8);
                } else {
                    composer.N();
                }
                return unit;
            }
            case 6: {
                m1.o_2 composer = (m1.o_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.K(changed & 1, (changed & 3) != 2)) {
                    String title = localizer.format2("android.settings.about.title");
                    String detail = localizer.format2("android.settings.about.detail");
                    String appVersion = mainViewModel.appVersion;
                    boolean changed1 = composer.i(mainViewModel);
                    Object aboutAction = composer.H();
                    if (changed1 || aboutAction == empty) {
                        // The about row shows appVersion as trailing text and uses
                        // SettingsActionHandler 1.
                        aboutAction = new SettingsActionHandler(mainViewModel, 1);
                        composer.c0(aboutAction);
                    }
                    AdvisoryCard.NavigationRow(title, detail, appVersion, false, (e7.a_2) aboutAction, composer, 0, 8);
                    PaymentComposablesKt.Divider(16, 0L, composer, 6, 2);
                    String checkUpdatesTitle = localizer.format2("settings.checkUpdates");
                    // updateChecking is unboxed, so a null value throws NullPointerException. The
                    // flag becomes the fourth argument of the update row, which has neither detail
                    // nor trailing text and uses SettingsActionHandler 2.
                    boolean checking = (Boolean) mainViewModel.getUpdateChecking();
                    boolean changed2 = composer.i(mainViewModel);
                    Object checkUpdatesAction = composer.H();
                    if (changed2 || checkUpdatesAction == empty) {
                        checkUpdatesAction = new SettingsActionHandler(mainViewModel, 2);
                        composer.c0(checkUpdatesAction);
                    }
                    AdvisoryCard.NavigationRow(checkUpdatesTitle, null, null, checking, (e7.a_2) checkUpdatesAction, composer, 432, 0);
                } else {
                    composer.N();
                }
                return unit;
            }
            case 7: {
                m1.o_2 composer = (m1.o_2) composerArg;
                int changed = (Integer) changedArg;
                // Because fallback is false, this ternary gives the same result as (changed & 3)
                // != 2 in the other branches.
                if (composer.K(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // The options keep the fixed order IPV4, IPV6, HYBRID, and the current choice
                    // comes from getIpMode. Labels come from OptionChipContent variant 1. The
                    // selection handler is StateCallbacks 3 cast to e7.c_2 rather than e7.a_2,
                    // unlike every other handler here.
                    List options = l5.t_2.O(new IpStrategy[]{IpStrategy.IPV4, IpStrategy.IPV6, IpStrategy.HYBRID});
                    IpStrategy ipMode = mainViewModel.getIpMode();
                    u1.d_2 optionLabel = u1.j_2.d(1022068434, new OptionChipContent(localizer, 1), composer);
                    boolean changed1 = composer.i(mainViewModel);
                    Object onSelect = composer.H();
                    if (changed1 || onSelect == empty) {
                        onSelect = new StateCallbacks(mainViewModel, 3);
                        composer.c0(onSelect);
                    }
                    PaymentComposablesKt.SegmentedControl(options, ipMode, optionLabel, null, (e7.c_2) onSelect, composer, 390, 8);
                } else {
                    composer.N();
                }
                return unit;
            }
            // Any variant outside 0 to 7, such as 8 or -1, lands here. It draws the plus icon with
            // the "a11y.subs.add" description, CardMode.PRI, size 22 and ClickActions 6.
            default: {
                m1.o_2 composer = (m1.o_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.K(changed & 1, (changed & 3) != 2)) {
                    l2.f_2 icon = IconSet.plus;
                    String description = localizer.format2("a11y.subs.add");
                    CardMode mode = CardMode.PRI;
                    float size = 22;
                    boolean changed1 = composer.i(mainViewModel);
                    Object addAction = composer.H();
                    if (changed1 || addAction == empty) {
                        addAction = new ClickActions(mainViewModel, 6);
                        composer.c0(addAction);
                    }
                    PaymentComposablesKt.IconButton(icon, description, null, mode, size, null, null, 0.0F, (e7.a_2) addAction, composer, 27654, 228);
                } else {
                    composer.N();
                }
                return unit;
            }
        }
    }
}
