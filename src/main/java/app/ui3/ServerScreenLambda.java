/*
 * Supplies three composable bodies, each invoked with a scope, a composer and an int, with the
 * body chosen by the kind that the constructor set. Kind 0 lists every PingMode as a tappable row
 * with a title, an optional recommended tag, detail text and a radio button for the current mode.
 * Kind 1 fills a sort menu with three SortOrder entries. Kind 2 previews a subscription: title,
 * host, server count, traffic, expiry and server icons. firstArg and secondArg are untyped, so
 * each branch casts them back to the types its own constructor took.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;

import app.advisory.AdvisoryCard;
import a0.e_2;
import app.concurrent.ComposeNodes;
import app.ui.main.ClickAction;
import app.ui2.ConfigRenderLambda;
import app.ui2.OverlayKt;
import app.ui2.PaymentComposablesKt;
import app.localization.Localizer;
import app.servers.ServerUtils;
import app.subscriptions.MainViewModel;
import app.theme.TypographyComponents;
import app.theme.ColorPalette;
import app.theme.TypographyScale;
import app.subscription.PingMode;
import app.subscription.PingSettings;
import app.subscription.ProviderMetadata;
import app.subscription.Server;
import app.subscription.SortOrder;
import app.subscription.Subscription2;
import app.subscription.TrafficInfo;
import app.net.AppUtilsKt;

public final class ServerScreenLambda implements e7.f_2 {
    public final int kind;
    public final Object firstArg;
    public final MainViewModel viewModel;
    public final Object secondArg;
    public final Localizer resources;

    /**
     * Kind 0: firstArg holds the nav host and secondArg holds the ping settings.
     */
    public ServerScreenLambda(d2.i_2 navHost, MainViewModel viewModel, PingSettings pingSettings, Localizer resources) {
        this.kind = 0;
        this.firstArg = navHost;
        this.viewModel = viewModel;
        this.secondArg = pingSettings;
        this.resources = resources;
    }

    /**
     * Kind 2, handled by the default branch: firstArg holds the title and secondArg holds the
     * subscription.
     */
    public ServerScreenLambda(String title, Subscription2 subscription, Localizer resources, MainViewModel viewModel) {
        this.kind = 2;
        this.firstArg = title;
        this.secondArg = subscription;
        this.resources = resources;
        this.viewModel = viewModel;
    }

    /**
     * Kind 1: firstArg holds the q7.y_2 value handed to ServiceAction, and secondArg holds the
     * mutable state shared by the menu labels and click handlers.
     */
    public ServerScreenLambda(Localizer resources, MainViewModel viewModel, q7.y_2 scope, m1.w0_2 menuState) {
        this.kind = 1;
        this.resources = resources;
        this.viewModel = viewModel;
        this.firstArg = scope;
        this.secondArg = menuState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // emptyValue is compared with the stored slot value to tell a never-stored handler apart
        // from one built on an earlier pass.
        m1.r0_2 emptyValue = m1.k_2.a;
        kotlin.Unit unit = q6.c0_2.a;
        MainViewModel viewModel = this.viewModel;
        Localizer resources = this.resources;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                {
                    d2.i_2 navHost = (d2.i_2) firstArg;
                    PingSettings pingSettings = (PingSettings) secondArg;
                    b1.w scope = (b1.w) obj;
                    m1.o_2 composer = (m1.o_2) obj2;
                    int changed = (Integer) obj3;
                    f7.p_2.e(scope, "$this$PaperBox");
                    // Each branch draws only when composer.K returns true for the low bit of
                    // changed and the 0x11 mask test. Otherwise composer.N is called and nothing
                    // is emitted.
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        Iterator iterator = PingMode.getEntries().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow, past Integer.MAX_VALUE
                            // entries. In that case l5.t_2.d0 runs and, if it returns, throw null
                            // raises a NullPointerException.
                            if (index < 0) {
                                l5.t_2.d0();
                                throw null;
                            }
                            PingMode method = (PingMode) item;
                            // A divider precedes every row but the first, so N modes give N - 1
                            // dividers; with three modes, dividers appear before the second and
                            // third. Both arms open with composer.S under distinct keys and share
                            // the p(false) that follows.
                            if (index > 0) {
                                composer.S(-21461840);
                                PaymentComposablesKt.Divider(52, 0L, composer, 6, 2);
                            } else {
                                composer.S(-672138712);
                            }
                            composer.p(false);
                            y1.m_2 modifierCompanion = y1.m_2.a;
                            y1.p_2 fillModifier = androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0F);
                            long color = ColorPalette.swatch27;
                            // The row's ClickAction is rebuilt when navHost, viewModel or this
                            // mode's ordinal changes, or when no handler is stored yet. Otherwise
                            // the stored instance is reused.
                            boolean changedNav = composer.i(navHost) | composer.i(viewModel);
                            boolean changedAndKey = composer.e(method.ordinal()) | changedNav;
                            Object clickAction = composer.H();
                            if (changedAndKey || clickAction == emptyValue) {
                                clickAction = new ClickAction(navHost, viewModel, method, 1);
                                composer.c0(clickAction);
                            }
                            // Modifier chain: full width, a ripple click in swatch27 that runs the
                            // handler, then b_2.e with 54 and b_2.j with 16 and 8.
                            y1.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.e(app.ui2.ClickActionsKt.rippleClickable(fillModifier, color, (e7.a_2) clickAction), 54, 0.0F, 2), 16, 8);
                            y1.g_2 alignment = y1.c_2.U;
                            b1.o0_2 measurePolicy = b1.i_2.a;
                            // The outer row holds the weighted text column, a spacer sized 12 via
                            // b_2.u, and the radio button.
                            b1.j1_2 rowPolicy = b1.h1_2.a(measurePolicy, alignment, composer, 48);
                            // Each nested node repeats the same sequence. It reads P and m(),
                            // builds the modifier, then calls l(createNode) when O is set or f0()
                            // otherwise. It then applies measure policy, applier, key hash and
                            // modifier in that order. The key hash is rewritten only when O is set
                            // or the stored value differs.
                            int compositeKeyHash = composer.P;
                            m1.i1_2 applier = composer.m();
                            y1.p_2 rowModifier = y1.a_2.c(composer, paddedModifier);
                            x2.k_2.K.getClass();
                            x2.i_2 createNode = x2.j_2.b;
                            composer.V();
                            if (composer.O) {
                                composer.l(createNode);
                            } else {
                                composer.f0();
                            }
                            x2.h_2 setMeasurePolicy = x2.j_2.f;
                            m1.b_2.t(setMeasurePolicy, rowPolicy, composer);
                            x2.h_2 setDensity = x2.j_2.e;
                            m1.b_2.t(setDensity, applier, composer);
                            x2.h_2 setCompositeKeyHash = x2.j_2.g;
                            if (composer.O || !f7.p_2.a(composer.H(), compositeKeyHash)) {
                                e_2.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                            }
                            x2.h_2 setModifier = x2.j_2.d;
                            m1.b_2.t(setModifier, rowModifier, composer);
                            // The literal weight 1.0 always passes this check, so the error call
                            // is not reached here.
                            if (!(1.0f > 0.0d)) {
                                c1.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Weight 1 with fill true makes the text column take the row width
                            // left over after the spacer and the radio button.
                            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                            b1.v_2 columnPolicy = b1.t_2.a(b1.i_2.b, y1.c_2.W, composer, 0);
                            int compositeKeyHash1 = composer.P;
                            m1.i1_2 applier1 = composer.m();
                            y1.p_2 weightModifier = y1.a_2.c(composer, element);
                            composer.V();
                            if (composer.O) {
                                composer.l(createNode);
                            } else {
                                composer.f0();
                            }
                            m1.b_2.t(setMeasurePolicy, columnPolicy, composer);
                            m1.b_2.t(setDensity, applier1, composer);
                            if (composer.O || !f7.p_2.a(composer.H(), compositeKeyHash1)) {
                                e_2.updateCompositeKeyHash(compositeKeyHash1, composer, compositeKeyHash1, setCompositeKeyHash);
                            }
                            m1.b_2.t(setModifier, weightModifier, composer);
                            // The inner row inside the column holds the mode title and, for OVVY
                            // only, a spacer and the recommended label.
                            b1.j1_2 boxPolicy = b1.h1_2.a(measurePolicy, alignment, composer, 48);
                            int compositeKeyHash2 = composer.P;
                            m1.i1_2 applier3 = composer.m();
                            y1.p_2 boxModifier = y1.a_2.c(composer, modifierCompanion);
                            composer.V();
                            if (composer.O) {
                                composer.l(createNode);
                            } else {
                                composer.f0();
                            }
                            m1.b_2.t(setMeasurePolicy, boxPolicy, composer);
                            m1.b_2.t(setDensity, applier3, composer);
                            if (composer.O || !f7.p_2.a(composer.H(), compositeKeyHash2)) {
                                e_2.updateCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                            }
                            m1.b_2.t(setModifier, boxModifier, composer);
                            TypographyComponents.styledLabel(AdvisoryCard.pingModeTitle(method), TypographyScale.TextW600S15L125T0P5042, ColorPalette.swatch04, null, null, null, null, 0, 0, false, composer, 432, 1016);
                            // Only PingMode.OVVY gets the "android.ping.recommended" tag. Every
                            // other mode takes the empty arm, and both arms meet at the p(false)
                            // below.
                            if (method == PingMode.OVVY) {
                                composer.S(-1706083854);
                                b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifierCompanion, 6));
                                TypographyComponents.styledLabel(resources.format2("android.ping.recommended"), TypographyScale.TextW500S13L135T0P504, ColorPalette.swatch11, null, null, null, null, 1, 0, false, composer, 12583344, 888);
                            } else {
                                composer.S(-1713441146);
                            }
                            composer.p(false);
                            // The three p(true) calls sit after the title row, after the detail
                            // text and after the radio button, matching the three nodes opened
                            // above.
                            composer.p(true);
                            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifierCompanion, 2));
                            // The detail key is built from the mode key; for example, a key "x"
                            // gives "android.ping.mode.x.detail".
                            TypographyComponents.styledLabel(resources.format2(e_2.concatTriple("android.ping.mode.", method.getKey(), ".detail")), TypographyScale.TextW500S12L130T0P4882, ColorPalette.swatch18, null, null, null, null, 0, 0, false, composer, 432, 1016);
                            composer.p(true);
                            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifierCompanion, 12));
                            // The radio button is marked only for the mode equal to
                            // pingSettings.mode, and enum constants compare by identity.
                            PaymentComposablesKt.RadioButton(0, composer, null, pingSettings.mode == method);
                            composer.p(true);
                            index = nextIndex;
                        }
                    } else {
                        composer.N();
                    }
                    return unit;
                }
            case 1:
                {
                    q7.y_2 state = (q7.y_2) firstArg;
                    m1.w0_2 mutable = (m1.w0_2) secondArg;
                    b1.w scope = (b1.w) obj;
                    m1.o_2 composer = (m1.o_2) obj2;
                    int changed = (Integer) obj3;
                    f7.p_2.e(scope, "$this$Menu");
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        q6.i_2[] pairs = new q6.i_2[3];
                        SortOrder sortNone = SortOrder.NONE;
                        // Fixed menu order: NONE with "sort.subscription", then PING with
                        // "sort.ping", then NAME with "sort.name".
                        pairs[0] = new q6.i_2(sortNone, "sort.subscription");
                        SortOrder sortPing = SortOrder.PING;
                        pairs[1] = new q6.i_2(sortPing, "sort.ping");
                        SortOrder sortName = SortOrder.NAME;
                        pairs[2] = new q6.i_2(sortName, "sort.name");
                        Iterator iterator = l5.t_2.O(pairs).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                l5.t_2.d0();
                                throw null;
                            }
                            q6.i_2 pair = (q6.i_2) item;
                            SortOrder sortOrder = (SortOrder) pair.H;
                            String key = (String) pair.L;
                            // Keys get ".title" and ".detail" appended; for example, "sort.ping"
                            // gives "sort.ping.title" and "sort.ping.detail".
                            String title = resources.format2(e_2.concatPair(key, ".title"));
                            String detail = resources.format2(e_2.concatPair(key, ".detail"));
                            boolean selected = index > 0;
                            float padding = 16;
                            // The label content comes from ConfigRenderLambda built with this sort
                            // order, the shared mutable state and 9, created through u1.j_2.d
                            // under a fixed key.
                            u1.d_2 label = u1.j_2.d(1103001927, new ConfigRenderLambda(sortOrder, mutable, 9), composer);
                            // ServiceAction is rebuilt when the sort order's ordinal, viewModel or
                            // the q7 value changes, or when nothing is stored yet. mutable is
                            // captured but is not part of this test.
                            boolean changedAndKey = composer.e(sortOrder.ordinal()) | composer.i(viewModel) | composer.i(state);
                            Object clickAction = composer.H();
                            if (changedAndKey || clickAction == emptyValue) {
                                clickAction = new ServiceAction(sortOrder, viewModel, state, mutable);
                                composer.c0(clickAction);
                            }
                            ComposeNodes.MenuItem(title, detail, null, false, selected, padding, label, null, (e7.a_2) clickAction, composer, 12779520, 332);
                            index = nextIndex;
                        }
                    } else {
                        composer.N();
                    }
                    return unit;
                }
            default:
                {
                    String title = (String) firstArg;
                    Subscription2 subscription = (Subscription2) secondArg;
                    b1.w scope = (b1.w) obj;
                    m1.o_2 composer = (m1.o_2) obj2;
                    int changed = (Integer) obj3;
                    f7.p_2.e(scope, "$this$Preview");
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        n7.l_2 regex = ServerUtils.autoPattern;
                        // Preview rows appear in this order: title with the abbreviated source
                        // URL, active server count, optional traffic, optional expiry, then the
                        // icon row.
                        String sourceUrl = subscription.sourceUrl;
                        ProviderMetadata metadata = subscription.metadata;
                        ComposeNodes.titleRow(title, ServerUtils.abbreviateUrl(sourceUrl), false, composer, 384);
                        ComposeNodes.InfoRow(resources.format2("deeplink.servers"), String.valueOf(subscription.countActiveServers()), 0L, composer, 0, 4);
                        TrafficInfo traffic = metadata.traffic;
                        // The traffic row is skipped when metadata.traffic is null. Both arms open
                        // with composer.S and each ends with its own p(false).
                        if (traffic == null) {
                            composer.S(-1916691739);
                            composer.p(false);
                        } else {
                            composer.S(-1916691738);
                            String trafficLabel = resources.format2("deeplink.traffic");
                            // The used amount is upload plus download bytes. The shown text is
                            // used, unit, " / ", then the limit, which is the infinity sign for
                            // unlimited traffic or otherwise the formatted total followed by the
                            // unit.
                            String usedText = AppUtilsKt.formatGigabytes(traffic.uploadBytes + traffic.downloadBytes);
                            String gbLabel = resources.format2("units.gb");
                            String limitText;
                            if (traffic.isUnlimited()) {
                                limitText = "\u221e";
                            } else {
                                limitText = e_2.joinTriple(AppUtilsKt.formatGigabytes(traffic.totalBytes), " ", resources.format2("units.gb"));
                            }
                            ComposeNodes.InfoRow(trafficLabel, usedText + " " + gbLabel + " / " + limitText, 0L, composer, 0, 4);
                            composer.p(false);
                        }
                        Number expiresAt = metadata.expiresAtUnix;
                        // A null or non-positive expiresAtUnix counts as no expiry, so a value of
                        // 0 hides the row instead of showing a date.
                        if (expiresAt == null || expiresAt.longValue() <= 0L) {
                            expiresAt = null;
                        }
                        if (expiresAt == null) {
                            composer.S(-1916348383);
                        } else {
                            composer.S(-1916348382);
                            long expiresValue = expiresAt.longValue();
                            // The clock reading is divided by 1000 before being passed to daysLeft
                            // and to isExpiringSoon, and the clock is read separately for each
                            // call. A null daysLeft falls back to 0 days.
                            long nowSeconds = ((Number) viewModel.clock.invoke()).longValue();
                            long millisPerSecond = 1000;
                            Integer integer = subscription.daysLeft(nowSeconds / millisPerSecond);
                            int daysLeft = integer != null ? integer.intValue() : 0;
                            String expiresLabel = resources.format2("deeplink.expires");
                            q6.i_2[] expiresArgs = new q6.i_2[2];
                            String dateText = resources.formatDate(expiresValue);
                            expiresArgs[0] = new q6.i_2("date", dateText);
                            String daysText = resources.pluralize("days", daysLeft);
                            expiresArgs[1] = new q6.i_2("days", daysText);
                            // The value formats "deeplink.expiresValue" with the date of expiresAt
                            // and the pluralized day count. Its colour is swatch16 when
                            // isExpiringSoon holds and swatch04 otherwise.
                            ComposeNodes.InfoRow(expiresLabel, resources.format2("deeplink.expiresValue", expiresArgs), ServerUtils.isExpiringSoon(subscription, ((Number) viewModel.clock.invoke()).longValue() / millisPerSecond) ? ColorPalette.swatch16 : ColorPalette.swatch04, composer, 0, 0);
                        }
                        // This call is shared by both expiry arms, unlike the traffic arms, which
                        // each make their own.
                        composer.p(false);
                        Iterable servers = subscription.servers;
                        // One icon per server is collected in list order and passed, after
                        // r6.l_2.l0, to KindIconRow.
                        ArrayList list = new ArrayList<>(r6.m_2.g0(servers, 10));
                        for (Server server : (Iterable<Server>) servers) {
                            list.add(PaymentComposablesKt.iconFor(server));
                        }
                        PaymentComposablesKt.KindIconRow(r6.l_2.l0(list), 0.0f, composer, 0);
                    } else {
                        composer.N();
                    }
                    return unit;
                }
        }
    }
}
