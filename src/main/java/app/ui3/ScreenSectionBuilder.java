/*
 * Builds one of six composable sections, chosen by kind each time it is called with three
 * arguments. They are: a titled server list (0), an empty-search notice (1), copy and back sheet
 * buttons (2), a ping timeout row with a stepper (3), a routing summary preview (4), and support
 * and website links for any other kind (5 from its constructor). The data and arg fields carry
 * per-kind inputs and are cast back inside each case. Every case checks the flags with composer.K
 * and otherwise calls composer.N(). Callbacks are reused from composer.H() unless their inputs
 * changed.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.concurrent.ComposeNodes;
import app.typeface.TypefaceFactory;
import app.localization.Localizer;
import app.servers.ServerUtils;
import app.subscription.PingSettings;
import app.subscription.ProviderMetadata;
import app.subscription.RoutingSummary;
import app.subscriptions.MainViewModel;
import a0.e_2;
import app.theme.ResolvedRouting;
import app.theme.ColorPalette;
import app.theme.IconSet;
import app.theme.TypographyComponents;
import app.theme.TypographyScale;
import app.ui.main.ClickAction;
import app.ui.main.ClickActions;
import app.ui2.PaymentComposablesKt;
import app.ui2.NodeKind;
import app.ui2.ServerListContent;
import java.util.ArrayList;
import java.util.List;

public final class ScreenSectionBuilder implements e7.f_2 {

    /**
     * Second input, typed by kind: MainViewModel for every kind except 4, where it is the host
     * String and may be null.
     */
    public final Object arg;

    /**
     * Main input, typed by kind: an ArrayList for 0, the query String for 1, a List for 2,
     * PingSettings for 3, RoutingSummary for 4, and ProviderMetadata otherwise.
     */
    public final Object data;

    public final Localizer resources;

    public final int kind;

    /**
     * Fixes kind 2; the list is later handed to the copy callback.
     */
    public ScreenSectionBuilder(List list, Localizer localizer, MainViewModel viewModel) {
        this.kind = 2;
        this.resources = localizer;
        this.arg = viewModel;
        this.data = list;
    }

    /**
     * Leaves kind to the caller. Cases 0, 1 and 3 are reachable only through this constructor,
     * since the others fix kind at 2, 4 or 5.
     */
    public ScreenSectionBuilder(Localizer localizer, Object data, MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.resources = localizer;
        this.data = data;
        this.arg = viewModel;
    }

    /**
     * Fixes kind 5, which is handled by the default case.
     */
    public ScreenSectionBuilder(ProviderMetadata providerMetadata, Localizer localizer, MainViewModel viewModel) {
        this.kind = 5;
        this.data = providerMetadata;
        this.resources = localizer;
        this.arg = viewModel;
    }

    /**
     * Fixes kind 4; here arg holds the host instead of a view model.
     */
    public ScreenSectionBuilder(RoutingSummary routingSummary, String host, Localizer localizer) {
        this.kind = 4;
        this.data = routingSummary;
        this.arg = host;
        this.resources = localizer;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Any kind other than 0 to 4 reaches default, which casts data to ProviderMetadata. A
        // different kind with other data from the general constructor would throw
        // ClassCastException there.
        switch (this.kind) {
            case 0: {
                ArrayList list = (ArrayList) this.data;
                MainViewModel viewModel = (MainViewModel) this.arg;
                d1.c_2 itemScope = (d1.c_2) obj;
                m1.o_2 composer = (m1.o_2) obj2;
                int flags = (Integer) obj3;
                f7.p_2.e(itemScope, "$this$item");
                // (flags & 17) != 16 is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 gives false, while 17 or 0 gives true. When composer.K returns
                // false, only composer.N() runs.
                if (composer.K(flags & 1, (flags & 17) != 16)) {
                    q6.i_2[] noArgs = new q6.i_2[0];
                    Localizer localizer = this.resources;
                    // The title is the localized "servers.title". The content is ServerListContent
                    // kind 5 over the same list, view model and localizer, wrapped by u1.j_2.d
                    // with a fixed key.
                    ComposablesKt.WeightedLabelRow(localizer.format2("servers.title", noArgs), ComposablesKt.withInnerPadding(y1.m_2.a, 0),
                            u1.j_2.d(314709837, new ServerListContent(list, viewModel, localizer, 5), composer), composer, 384, 0);
                } else {
                    composer.N();
                }
                return q6.c0_2.a;
            }
            case 1: {
                String query = (String) this.data;
                MainViewModel viewModel = (MainViewModel) this.arg;
                d1.c_2 itemScope = (d1.c_2) obj;
                m1.o_2 composer = (m1.o_2) obj2;
                int flags = (Integer) obj3;
                f7.p_2.e(itemScope, "$this$item");
                if (composer.K(flags & 1, (flags & 17) != 16)) {
                    l2.f_2 icon = IconSet.search;
                    q6.i_2[] noArgs = new q6.i_2[0];
                    Localizer localizer = this.resources;
                    String title = localizer.format2("empty.search.title", noArgs);
                    // The search query is substituted into the text as the "query" argument; the
                    // title and the button take no arguments.
                    String text = localizer.format2("empty.search.text", new q6.i_2("query", query));
                    String button = localizer.format2("empty.search.button");
                    float padding = 24;
                    NodeKind buttonKind = NodeKind.SEC;
                    boolean changed = composer.i(viewModel);
                    Object onClick = composer.H();
                    // A new ClickActions kind 28 is created and stored with composer.c0 only when
                    // composer.i reports viewModel as changed or H() returns the m1.k_2.a marker.
                    // Otherwise the stored instance is reused.
                    if (changed || onClick == m1.k_2.a) {
                        onClick = new ClickActions(viewModel, 28);
                        composer.c0(onClick);
                    }
                    ComposablesKt.IconListItem(icon, title, text, button, null, padding, buttonKind, null, (e7.a_2) onClick, composer, 1769478, 144);
                } else {
                    composer.N();
                }
                return q6.c0_2.a;
            }
            case 2: {
                MainViewModel viewModel = (MainViewModel) this.arg;
                List list = (List) this.data;
                b1.w scope = (b1.w) obj;
                m1.o_2 composer = (m1.o_2) obj2;
                int flags = (Integer) obj3;
                f7.p_2.e(scope, "$this$SheetActions");
                if (composer.K(flags & 1, (flags & 17) != 16)) {
                    q6.i_2[] noArgs = new q6.i_2[0];
                    Localizer localizer = this.resources;
                    String copyLabel = localizer.format2("android.sys.copy", noArgs);
                    NodeKind copyKind = NodeKind.SEC;
                    y1.m_2 modifier = y1.m_2.a;
                    // The copy and back buttons get the same b_2.b(modifier, 1.0F) modifier.
                    y1.p_2 copyModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
                    l2.f_2 copyIcon = IconSet.copy;
                    // The copy callback captures list, localizer and viewModel, so a change in any
                    // of them rebuilds it. Using | rather than || makes every composer.i call run.
                    boolean copyChanged = composer.i(viewModel) | composer.i(list) | composer.i(localizer);
                    Object onCopy = composer.H();
                    m1.r0_2 empty = m1.k_2.a;
                    if (copyChanged || onCopy == empty) {
                        onCopy = new ClickAction(list, localizer, viewModel);
                        composer.c0(onCopy);
                    }
                    PaymentComposablesKt.ActionButton(copyLabel, copyKind, copyModifier, copyIcon, 0.0F, null, false, false, (e7.a_2) onCopy, composer, 3504, 240);
                    String backLabel = localizer.format2("android.common.back");
                    NodeKind backKind = NodeKind.GHOST;
                    y1.p_2 backModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
                    // The back callback captures only the view model, so only viewModel is
                    // checked.
                    boolean backChanged = composer.i(viewModel);
                    Object onBack = composer.H();
                    if (backChanged || onBack == empty) {
                        onBack = new SettingsActionHandler(viewModel, 15);
                        composer.c0(onBack);
                    }
                    PaymentComposablesKt.ActionButton(backLabel, backKind, backModifier, null, 0.0F, null, false, false, (e7.a_2) onBack, composer, 432, 248);
                } else {
                    composer.N();
                }
                return q6.c0_2.a;
            }
            case 3: {
                PingSettings pingSettings = (PingSettings) this.data;
                // timeoutSec is read once, so the seconds label, the limit checks and the steppers
                // all see the same value during this call.
                int timeoutSec = pingSettings.timeoutSec;
                MainViewModel viewModel = (MainViewModel) this.arg;
                b1.w scope = (b1.w) obj;
                m1.o_2 composer = (m1.o_2) obj2;
                int flags = (Integer) obj3;
                f7.p_2.e(scope, "$this$PaperBox");
                if (composer.K(flags & 1, (flags & 17) != 16)) {
                    y1.g_2 verticalAlignment = y1.c_2.U;
                    b1.j1_2 measurePolicy = b1.h1_2.a(b1.i_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = composer.P;
                    m1.i1_2 localMap = composer.m();
                    y1.m_2 modifier = y1.m_2.a;
                    y1.p_2 materialized = y1.a_2.c(composer, modifier);
                    x2.k_2.K.getClass();
                    x2.i_2 nodeFactory = x2.j_2.b;
                    // After composer.V(), composer.l(nodeFactory) runs when composer.O is true,
                    // and composer.f0() runs otherwise. The label, spacers and stepper emitted
                    // below must stay before the composer.p(true) that ends this case.
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    m1.b_2.t(x2.j_2.f, measurePolicy, composer);
                    m1.b_2.t(x2.j_2.e, localMap, composer);
                    x2.h_2 setHash = x2.j_2.g;
                    // The composite key hash is applied when composer.O is true or when the value
                    // from composer.H() no longer equals compositeKeyHash.
                    if (composer.O || !f7.p_2.a(composer.H(), compositeKeyHash)) {
                        e_2.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    m1.b_2.t(x2.j_2.d, materialized, composer);
                    q6.i_2[] noArgs = new q6.i_2[0];
                    Localizer localizer = this.resources;
                    String timeoutLabel = localizer.format2("android.ping.timeout", noArgs);
                    ResolvedRouting labelStyle = TypographyScale.TextW600S13L100T0P504;
                    long labelColor = ColorPalette.swatch04;
                    // Inlined weight validation; the weight is a positive constant.
                    if (!(1.0F > 0.0)) {
                        c1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // This label is the only child in the row that carries
                    // LayoutWeightElement(1.0F, true).
                    TypographyComponents.styledLabel(timeoutLabel, labelStyle, labelColor, new LayoutWeightElement(1.0F, true), null, null, null, 0, 0, false, composer, 432,
                            1008);
                    float spacing = 12;
                    b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, spacing));
                    q6.i_2[] secondsArgs = new q6.i_2[1];
                    Integer seconds = timeoutSec;
                    // The timeout is passed to "android.ping.seconds" as the argument "n".
                    secondsArgs[0] = new q6.i_2("n", seconds);
                    TypographyComponents.styledLabel(localizer.format2("android.ping.seconds", secondsArgs), TypographyScale.TextW600S13L100T0P504, ColorPalette.swatch11, null, null, null, null, 1, 0,
                            false, composer, 12583344, 888);
                    b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, spacing));
                    // These limits match the bounds 1 and 10 that CountStepper passes to a.a_2.p.
                    // At timeoutSec 10 canIncrease is false, and at 1 canDecrease is false.
                    boolean canDecrease = timeoutSec > 1;
                    boolean canIncrease = timeoutSec < 10;
                    // Both steppers capture this pingSettings and step from its timeoutSec, so
                    // checking pingSettings rebuilds them when the settings change. An old
                    // instance would step from the old value.
                    boolean decreaseChanged = composer.i(viewModel) | composer.i(pingSettings);
                    Object onDecrease = composer.H();
                    m1.r0_2 empty = m1.k_2.a;
                    if (decreaseChanged || onDecrease == empty) {
                        // Kind 0 steps down, and kind 1 below steps up.
                        onDecrease = new CountStepper(viewModel, pingSettings, 0);
                        composer.c0(onDecrease);
                    }
                    e7.a_2 decrease = (e7.a_2) onDecrease;
                    boolean increaseChanged = composer.i(viewModel) | composer.i(pingSettings);
                    Object onIncrease = composer.H();
                    if (increaseChanged || onIncrease == empty) {
                        onIncrease = new CountStepper(viewModel, pingSettings, 1);
                        composer.c0(onIncrease);
                    }
                    TypefaceFactory.counterRow(canDecrease, canIncrease, false, decrease, (e7.a_2) onIncrease, composer, 384);
                    composer.p(true);
                } else {
                    composer.N();
                }
                return q6.c0_2.a;
            }
            case 4: {
                RoutingSummary routingSummary = (RoutingSummary) this.data;
                String host = (String) this.arg;
                b1.w scope = (b1.w) obj;
                m1.o_2 composer = (m1.o_2) obj2;
                int flags = (Integer) obj3;
                f7.p_2.e(scope, "$this$Preview");
                if (composer.K(flags & 1, (flags & 17) != 16)) {
                    String name = routingSummary.name;
                    int hosts = routingSummary.hosts;
                    int blockIps = routingSummary.blockIps;
                    int blockSites = routingSummary.blockSites;
                    int proxyIps = routingSummary.proxyIps;
                    int proxySites = routingSummary.proxySites;
                    int directIps = routingSummary.directIps;
                    int directSites = routingSummary.directSites;
                    boolean bypassRest = routingSummary.bypassRest;
                    Localizer localizer = this.resources;
                    // The title falls back in order: routingSummary.name, then
                    // ServerUtils.toAsciiHost(host), then the localized "android.routing.custom".
                    // For example, a null name with a null host gives the custom label, and so
                    // does a null result from toAsciiHost.
                    if (name == null) {
                        if (host != null) {
                            name = ServerUtils.toAsciiHost(host);
                        } else {
                            name = null;
                        }
                        if (name == null) {
                            name = localizer.format2("android.routing.custom");
                        }
                    }
                    // The subtitle is the ASCII host when host is non-null, otherwise null.
                    ComposeNodes.titleRow(name, host != null ? ServerUtils.toAsciiHost(host) : null, false, composer, 384);
                    // When bypassRest is true the rest-of-traffic row shows the direct text in
                    // swatch16; otherwise it shows the vpn text in swatch04.
                    ComposeNodes.InfoRow(localizer.format2("android.routing.rest"),
                            localizer.format2(bypassRest ? "android.routing.rest.direct" : "android.routing.rest.vpn"),
                            bypassRest ? ColorPalette.swatch16 : ColorPalette.swatch04, composer, 0, 0);
                    // A count row appears only when sites + ips > 0. For example, directSites 0
                    // and directIps 3 sum to 3, so the row shows sites=0, ips=3. The hidden branch
                    // still calls composer.S, and the shared p(false) follows, so S and p stay
                    // paired either way.
                    if (directSites + directIps > 0) {
                        composer.S(-1937898742);
                        String directLabel = localizer.format2("android.routing.direct");
                        q6.i_2[] counts = new q6.i_2[2];
                        Integer sites = directSites;
                        counts[0] = new q6.i_2("sites", sites);
                        Integer ips = directIps;
                        counts[1] = new q6.i_2("ips", ips);
                        ComposeNodes.InfoRow(directLabel, localizer.format2("android.routing.count", counts), 0L, composer, 0, 4);
                    } else {
                        composer.S(-1963883655);
                    }
                    composer.p(false);
                    if (proxySites + proxyIps > 0) {
                        composer.S(-1937701427);
                        String proxyLabel = localizer.format2("android.routing.proxy");
                        q6.i_2[] counts = new q6.i_2[2];
                        Integer sites = proxySites;
                        counts[0] = new q6.i_2("sites", sites);
                        Integer ips = proxyIps;
                        counts[1] = new q6.i_2("ips", ips);
                        ComposeNodes.InfoRow(proxyLabel, localizer.format2("android.routing.count", counts), 0L, composer, 0, 4);
                    } else {
                        composer.S(-1963883655);
                    }
                    composer.p(false);
                    // Block counts follow the same rule, and the empty branch again uses key
                    // -1963883655.
                    if (blockSites + blockIps > 0) {
                        composer.S(-1937506995);
                        String blockLabel = localizer.format2("android.routing.block");
                        q6.i_2[] counts = new q6.i_2[2];
                        Integer sites = blockSites;
                        counts[0] = new q6.i_2("sites", sites);
                        Integer ips = blockIps;
                        counts[1] = new q6.i_2("ips", ips);
                        ComposeNodes.InfoRow(blockLabel, localizer.format2("android.routing.count", counts), 0L, composer, 0, 4);
                    } else {
                        composer.S(-1963883655);
                    }
                    composer.p(false);
                    List dnsServers;
                    // Entries come from remoteDns and domesticDns through r6.k_2.K0. An empty
                    // result sets shownDns to null and the DNS row is skipped. Otherwise the
                    // entries go through r6.l_2.t0 with ", " as separator.
                    List shownDns = dnsServers = r6.k_2.K0(new String[]{routingSummary.remoteDns, routingSummary.domesticDns});
                    if (((ArrayList) dnsServers).isEmpty()) {
                        shownDns = null;
                    }
                    if (shownDns == null) {
                        composer.S(-1937279239);
                        composer.p(false);
                    } else {
                        composer.S(-1937279238);
                        ComposeNodes.InfoRow(localizer.format2("android.routing.dns"), r6.l_2.t0(shownDns, ", ", null, null, null, 62),
                                ColorPalette.swatch16, composer, 384, 0);
                        composer.p(false);
                    }
                    // The hosts row shows the plain count and appears only when hosts is above 0.
                    if (hosts > 0) {
                        composer.S(-1447962167);
                        ComposeNodes.InfoRow(localizer.format2("android.routing.hosts"), String.valueOf(hosts), ColorPalette.swatch16, composer, 384, 0);
                    } else {
                        composer.S(-1963883655);
                    }
                    composer.p(false);
                } else {
                    composer.N();
                }
                return q6.c0_2.a;
            }
            default: {
                ProviderMetadata providerMetadata = (ProviderMetadata) this.data;
                MainViewModel viewModel = (MainViewModel) this.arg;
                b1.p0_2 flowRowScope = (b1.p0_2) obj;
                m1.o_2 composer = (m1.o_2) obj2;
                int flags = (Integer) obj3;
                f7.p_2.e(flowRowScope, "$this$FlowRow");
                if (composer.K(flags & 1, (flags & 17) != 16)) {
                    String supportUrl = providerMetadata.supportUrl;
                    Localizer localizer = this.resources;
                    m1.r0_2 empty = m1.k_2.a;
                    // A null supportUrl emits no support link, but its branch still pairs
                    // composer.S with p(false).
                    if (supportUrl == null) {
                        composer.S(-1501045023);
                        composer.p(false);
                    } else {
                        composer.S(-1501045022);
                        String supportLabel = localizer.format2("subs.card.support");
                        l2.f_2 chatIcon = IconSet.chat;
                        // The support callback, SelectActionCallback kind 1, is rebuilt when
                        // composer.i(viewModel) or composer.g(supportUrl) reports a change, so a
                        // new URL gets a callback carrying it.
                        boolean supportChanged = composer.i(viewModel) | composer.g(supportUrl);
                        Object onSupport = composer.H();
                        if (supportChanged || onSupport == empty) {
                            onSupport = new SelectActionCallback(viewModel, supportUrl, 1);
                            composer.c0(onSupport);
                        }
                        PaymentComposablesKt.IconLabel(supportLabel, chatIcon, null, false, false, null, (e7.a_2) onSupport, composer, 48, 60);
                        composer.p(false);
                    }
                    String webPageUrl = providerMetadata.webPageUrl;
                    // The website link uses SelectActionCallback kind 2 and the globe icon. Both
                    // of its branches share the single p(false) below, while the support link
                    // closes each branch itself.
                    if (webPageUrl == null) {
                        composer.S(-1500935872);
                    } else {
                        composer.S(-1500935871);
                        String websiteLabel = localizer.format2("subs.card.website");
                        l2.f_2 globeIcon = IconSet.globe;
                        boolean websiteChanged = composer.i(viewModel) | composer.g(webPageUrl);
                        Object onWebsite = composer.H();
                        if (websiteChanged || onWebsite == empty) {
                            onWebsite = new SelectActionCallback(viewModel, webPageUrl, 2);
                            composer.c0(onWebsite);
                        }
                        PaymentComposablesKt.IconLabel(websiteLabel, globeIcon, null, false, false, null, (e7.a_2) onWebsite, composer, 48, 60);
                    }
                    composer.p(false);
                } else {
                    composer.N();
                }
                return q6.c0_2.a;
            }
        }
    }
}
