/*
 * Builds the home screen inside the scope given to d, checked non-null under the name
 * $this$BoxWithConstraints. An outer column, sized from the scope's a() value and padded 20 at the
 * sides and by the stored top and bottom values, holds in order: a header row with HomeHeader, a
 * weighted element and an optional subscription chip; a box with the connection widgets; optional
 * update and routing banners; and an empty card or a server card chosen by the stored pair. Every
 * click handler is a ClickActions built from the view model and a selector from 16 to 21.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.b_2;
import app.ui.main.ClickActions;
import app.ui.home.HomeScreenKt;
import app.localization.Localizer;
import app.servers.ServerUtils;
import app.subscription.AppUpdate;
import app.subscription.ProfileSource;
import app.subscription.RoutingOff;
import app.subscription.Server;
import app.subscription.Subscription2;
import app.subscriptions.ConnectionState;
import app.subscriptions.MainViewModel;
import a0.e_2;
import app.ui2.NodeKind;
import app.ui2.PaymentComposablesKt;

public final class HomeContent implements e7.f_2 {
    public final w0.g1_2 modifier;
    public final Localizer strings;
    /**
     * Pair whose H part is cast to Subscription2 and L part to Server; null hides the chip and
     * selects the empty card.
     */
    public final q6.i_2 subscriptionInfo;
    /**
     * NONE hides ConnectionDetail; ERROR with a running service adds a disconnect button.
     */
    public final ConnectionState connectionState;
    /**
     * Top and bottom padding of the outer column, while left and right are fixed at 20.
     */
    public final float topPadding;
    public final float bottomPadding;
    public final MainViewModel viewModel;

    /**
     * Arguments arrive in a different order from the fields: the first float is the top padding,
     * the second the bottom, and strings comes before the pair and the state.
     */
    public HomeContent(w0.g1_2 modifier, float f, float f2, MainViewModel mainViewModel, Localizer strings2, q6.i_2 pair, ConnectionState connectionState2) {
        this.modifier = modifier;
        this.topPadding = f;
        this.bottomPadding = f2;
        this.viewModel = mainViewModel;
        this.strings = strings2;
        this.subscriptionInfo = pair;
        this.connectionState = connectionState2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        b1.s_2 boxWithConstraints = (b1.s_2) obj;
        m1.o_2 composer = (m1.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        f7.p_2.e(boxWithConstraints, "$this$BoxWithConstraints");
        // For example, flags 0 with composer.g true become 4; (4 & 19) is 4, not 18, so K gets
        // true as its second argument and the body runs.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxWithConstraints) ? 4 : 2;
        }
        // When K returns false none of the layout is emitted and only composer.N() runs in the
        // else branch.
        if (composer.K(intValue & 1, (intValue & 19) != 18)) {
            float constraintSize = boxWithConstraints.a();
            y1.m_2 companion = y1.m_2.a;
            y1.p_2 rootModifier = b_2.e(b0.e_2.l0(b_2.b(companion, 1.0f), this.modifier), constraintSize, 0.0f, 2);
            // The same 20 is used for both sides here and is passed again to b_2.m for the status
            // box.
            float sidePadding = 20;
            y1.p_2 paddedModifier = b_2.l(rootModifier, sidePadding, this.topPadding, sidePadding, this.bottomPadding);
            b1.c_2 arrangement = b1.i_2.b;
            b1.v_2 columnPolicy = b1.t_2.a(arrangement, y1.c_2.W, composer, 0);
            // The row, the box and the inner column below repeat this node sequence: read P, m()
            // and y1.a_2.c, call V, then l(function0) when O is true or f0 otherwise, then t with
            // the policy, x2.j_2.e and the modifier, and e_2.update when O is true or H() differs
            // from the saved hash. Each of the four nodes is matched by a composer.p(true), so
            // keep the copies and their closing calls in step when editing.
            int columnHash = composer.P;
            m1.i1_2 columnLocals = composer.m();
            y1.p_2 columnModifier = y1.a_2.c(composer, paddedModifier);
            x2.k_2.K.getClass();
            x2.i_2 function0 = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.f0();
            }
            x2.h_2 setPolicy = x2.j_2.f;
            m1.b_2.t(setPolicy, columnPolicy, composer);
            m1.b_2.t(x2.j_2.e, columnLocals, composer);
            x2.h_2 setHash = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), Integer.valueOf(columnHash))) {
                e_2.update(columnHash, composer, columnHash, setHash);
            }
            x2.h_2 setModifier = x2.j_2.d;
            m1.b_2.t(setModifier, columnModifier, composer);
            // Header row modifier: b_2.m with 4 and 13, b_2.c with 44, full width, then entrance
            // index 0; the status box uses index 1 and the banners and cards index 2.
            y1.p_2 headerModifier = HomeScreenKt.entrance(b_2.b(b_2.c(b_2.m(companion, 0.0f, 4, 0.0f, 0.0f, 13), 44), 1.0f), 0);
            y1.g_2 verticalAlignment = y1.c_2.U;
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, verticalAlignment, composer, 48);
            int rowHash = composer.P;
            m1.i1_2 rowLocals = composer.m();
            y1.p_2 rowModifier = y1.a_2.c(composer, headerModifier);
            composer.V();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.f0();
            }
            m1.b_2.t(setPolicy, rowPolicy, composer);
            m1.b_2.t(x2.j_2.e, rowLocals, composer);
            if (composer.O || !f7.p_2.a(composer.H(), Integer.valueOf(rowHash))) {
                e_2.update(rowHash, composer, rowHash, setHash);
            }
            m1.b_2.t(setModifier, rowModifier, composer);
            HomeScreenKt.HomeHeader(composer, 0);
            // The weight is the constant 1.0f, so this check always passes and c1.a_2.a is not
            // reached.
            if (!(1.0f > 0.0)) {
                c1.a_2.a("invalid weight; must be greater than zero");
            }
            b1.b_2.d(composer, b_2.u(new LayoutWeightElement(1.0f, true), 12));
            MainViewModel mainViewModel = this.viewModel;
            Localizer localizer = this.strings;
            q6.i_2 pair = this.subscriptionInfo;
            m1.r0_2 emptyComposerValue = m1.k_2.a;
            // The chip only appears with a pair; its title also fills the title argument of
            // a11y.home.subscriptionChip, so a title of Work yields that template formatted with
            // title=Work.
            if (pair != null) {
                composer.S(-1120316645);
                q6.i_2[] titleArgs = new q6.i_2[1];
                String title = ServerUtils.getSubscriptionTitle((Subscription2) pair.H, localizer);
                titleArgs[0] = new q6.i_2("title", title);
                String description = localizer.format2("a11y.home.subscriptionChip", titleArgs);
                boolean changed = composer.i(mainViewModel);
                Object remembered = composer.H();
                // A ClickActions is created and passed to c0 only when composer.i reports the view
                // model as changed or H() returns m1.k_2.a; otherwise the object H() returned is
                // used. Each handler site below follows this pattern with its own selector.
                if (changed || remembered == emptyComposerValue) {
                    remembered = new ClickActions(mainViewModel, 17);
                    composer.c0(remembered);
                }
                HomeScreenKt.SubscriptionChip(title, description, (e7.a_2) remembered, composer, 0);
            } else {
                // Each branch passes its own key to S, and both reach the p(false) that follows,
                // so every S call has a matching p(false) whichever branch runs.
                composer.S(-1125148770);
            }
            composer.p(false);
            composer.p(true);
            // Status box: full width inside the scope from b1.w.a(), with sidePadding and 26 among
            // the b_2.m arguments and entrance index 1.
            y1.p_2 statusModifier = HomeScreenKt.entrance(b_2.m(b_2.b(b1.w.a(), 1.0f), 0.0f, sidePadding, 0.0f, 26, 5), 1);
            v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.O, false);
            int boxHash = composer.P;
            m1.i1_2 boxLocals = composer.m();
            y1.p_2 boxModifier = y1.a_2.c(composer, statusModifier);
            composer.V();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.f0();
            }
            m1.b_2.t(setPolicy, boxPolicy, composer);
            m1.b_2.t(x2.j_2.e, boxLocals, composer);
            if (composer.O || !f7.p_2.a(composer.H(), Integer.valueOf(boxHash))) {
                e_2.update(boxHash, composer, boxHash, setHash);
            }
            m1.b_2.t(setModifier, boxModifier, composer);
            b1.v_2 statusPolicy = b1.t_2.a(arrangement, y1.c_2.X, composer, 48);
            int statusHash = composer.P;
            m1.i1_2 statusLocals = composer.m();
            y1.p_2 statusColumnModifier = y1.a_2.c(composer, companion);
            composer.V();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.f0();
            }
            m1.b_2.t(setPolicy, statusPolicy, composer);
            m1.b_2.t(x2.j_2.e, statusLocals, composer);
            if (composer.O || !f7.p_2.a(composer.H(), Integer.valueOf(statusHash))) {
                e_2.update(statusHash, composer, statusHash, setHash);
            }
            m1.b_2.t(setModifier, statusColumnModifier, composer);
            ConnectionState state = this.connectionState;
            HomeScreenKt.ConnectionIndicator(mainViewModel, state, composer, 0);
            // ConnectionDetail is shown for every state except NONE, between ConnectionIndicator
            // and ConnectionStatus.
            if (state != ConnectionState.NONE) {
                composer.S(-1446078965);
                HomeScreenKt.ConnectionDetail(mainViewModel, state, composer, 0);
            } else {
                composer.S(-1884235386);
            }
            composer.p(false);
            HomeScreenKt.ConnectionStatus(mainViewModel, state, composer, 0);
            b1.b_2.d(composer, b_2.c(companion, 28));
            HomeScreenKt.ConnectButton(mainViewModel, state, composer, 0);
            // The disconnect button needs both ERROR and isServiceRunning() true; it is GHOST
            // styled, preceded by a 14 spacer, and uses selector 18.
            if (state == ConnectionState.ERROR && mainViewModel.isServiceRunning()) {
                composer.S(-1878403852);
                b1.b_2.d(composer, b_2.c(companion, 14));
                String disconnectLabel = localizer.format2("android.action.disconnect");
                NodeKind nodeKind = NodeKind.GHOST;
                boolean changed = composer.i(mainViewModel);
                Object remembered = composer.H();
                if (changed || remembered == emptyComposerValue) {
                    remembered = new ClickActions(mainViewModel, 18);
                    composer.c0(remembered);
                }
                PaymentComposablesKt.ActionButton(disconnectLabel, nodeKind, null, null, 0.0f, null, false, false, (e7.a_2) remembered, composer, 48, 252);
            } else {
                composer.S(-1884235386);
            }
            composer.p(false);
            // These two p(true) calls close the inner column and then the box opened for the
            // connection widgets.
            composer.p(true);
            composer.p(true);
            // The value of lastConfigName is cast to AppUpdate; the banner needs it non-null with
            // required true, and it passes true as the third NoticeBanner argument where the
            // routing banner passes false.
            AppUpdate appUpdate = (AppUpdate) mainViewModel.lastConfigName.getValue();
            if (appUpdate != null && appUpdate.required) {
                composer.S(-464573968);
                String bannerText = localizer.format2("android.update.requiredBanner");
                String actionText = localizer.format2("android.update.requiredAction");
                y1.p_2 bannerModifier = HomeScreenKt.entrance(b_2.m(companion, 0.0f, 0.0f, 0.0f, 10, 7), 2);
                boolean changed = composer.i(mainViewModel);
                Object remembered = composer.H();
                if (changed || remembered == emptyComposerValue) {
                    remembered = new ClickActions(mainViewModel, 19);
                    composer.c0(remembered);
                }
                HomeScreenKt.NoticeBanner(bannerText, actionText, true, bannerModifier, (e7.a_2) remembered, composer, 384);
            } else {
                composer.S(-470774526);
            }
            composer.p(false);
            // The routing banner needs a non-null currentSource that does not equal
            // RoutingOff.INSTANCE; all three negative paths, here and for the update banner, use
            // the same S key.
            ProfileSource currentSource = mainViewModel.getSubscriptionState().currentSource;
            if (currentSource != null) {
                RoutingOff routingOff = RoutingOff.INSTANCE;
                if (!currentSource.equals(routingOff)) {
                    composer.S(-464302160);
                    String bannerText = localizer.format2("android.routing.custom");
                    String actionText = localizer.format2("android.routing.reset");
                    y1.p_2 bannerModifier = HomeScreenKt.entrance(b_2.m(companion, 0.0f, 0.0f, 0.0f, 10, 7), 2);
                    boolean changed = composer.i(mainViewModel);
                    Object remembered = composer.H();
                    if (changed || remembered == emptyComposerValue) {
                        remembered = new ClickActions(mainViewModel, 20);
                        composer.c0(remembered);
                    }
                    HomeScreenKt.NoticeBanner(bannerText, actionText, false, bannerModifier, (e7.a_2) remembered, composer, 384);
                } else {
                    composer.S(-470774526);
                }
            } else {
                composer.S(-470774526);
            }
            composer.p(false);
            // A null pair gives an EmptyServerCard with selector 21; otherwise the pair splits
            // into its Subscription2 (H) and Server (L) for a ServerCard.
            if (pair == null) {
                composer.S(-464093778);
                y1.p_2 cardModifier = HomeScreenKt.entrance(companion, 2);
                boolean changed = composer.i(mainViewModel);
                Object remembered = composer.H();
                if (changed || remembered == emptyComposerValue) {
                    remembered = new ClickActions(mainViewModel, 21);
                    composer.c0(remembered);
                }
                HomeScreenKt.EmptyServerCard(cardModifier, (e7.a_2) remembered, composer, 0);
                composer.p(false);
            } else {
                composer.S(-463990858);
                Subscription2 subscription2 = (Subscription2) pair.H;
                Server server = (Server) pair.L;
                y1.p_2 cardModifier = HomeScreenKt.entrance(companion, 2);
                // The icon and trailing arguments of ServerCard are built through u1.j_2.d with
                // fixed keys, wrapping an IconLambda for the server and a TrailingContentLambda
                // for view model, server and localizer.
                u1.d_2 icon = u1.j_2.d(-1521299747, new IconLambda(2, server), composer);
                String serverTitle = ServerUtils.displayName(server, localizer);
                String serverSubtitle = ServerUtils.getServerDisplayName(server, localizer);
                String subscriptionTitle = ServerUtils.getSubscriptionTitle(subscription2, localizer);
                u1.d_2 trailing = u1.j_2.d(1196052193, new TrailingContentLambda(mainViewModel, server, localizer, 3), composer);
                boolean changed = composer.i(mainViewModel);
                Object remembered = composer.H();
                if (changed || remembered == emptyComposerValue) {
                    remembered = new ClickActions(mainViewModel, 16);
                    composer.c0(remembered);
                }
                // enabled is false here, unlike ActionItemContent which forwards its stored flag;
                // clicks use selector 16.
                HomeScreenKt.ServerCard(cardModifier, icon, serverTitle, serverSubtitle, subscriptionTitle, trailing, false, (e7.a_2) remembered, composer, 196656);
                composer.p(false);
            }
            // Closes the outer column opened first in this method.
            composer.p(true);
        } else {
            composer.N();
        }
        return q6.c0_2.a;
    }
}
