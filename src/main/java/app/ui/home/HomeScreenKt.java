package app.ui.home;

import app.ui3.ComposablesKt.Click;

import app.localization.Localizer;
import app.localization.ResourceHolder;
import app.subscription.StoreState;
import app.subscriptions.ConnectionState;
import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenTab;
import app.theme.IconSet;
import app.typeface.TypefaceFactory;

/**
 * The app's root and main screen, the home tab and its cards: the status of the tunnel, the connect button,
 * the banners and the selected server. Each card is a node with what a person sees and uses on it.
 */
public final class HomeScreenKt {
    private HomeScreenKt() {
    }

    /** The root of the app: every stage with its sheet, dialog and toast layers (app.ui.main.HomeScreen). */
    public static void HomeContent(MainViewModel model, boolean reducedMotion, m1.o_2 composer, int changed) {
        new app.ui.main.HomeScreen(model, reducedMotion).invoke(composer, changed);
    }

    /** The MAIN stage: the open tab's content, then the tab bar (a tap on a tab opens it). */
    public static void MainScreen(MainViewModel model, m1.o_2 composer, int changed) {
        w0.g1_2 homeScroll = (w0.g1_2) remember(composer, () -> new w0.g1_2(0));
        d1.a0_2 serverList = (d1.a0_2) remember(composer, () -> new d1.a0_2(0, 0));
        w0.g1_2 subsScroll = (w0.g1_2) remember(composer, () -> new w0.g1_2(0));
        w0.g1_2 settingsScroll = (w0.g1_2) remember(composer, () -> new w0.g1_2(0));
        ScreenTab current = model.getTab();
        startNode(composer, null);
        composer.S(current.ordinal());
        new app.ui.main.TabBody(current, model, 0.0f, 0.0f, homeScroll, serverList, subsScroll, settingsScroll)
                .g(composer, 1);
        composer.p(false);
        TypefaceFactory.tabBar(model, null, 0.0f, null, composer, 0);
        composer.p(true);
    }

    /**
     * The home tab: the header, the tunnel's status and connect button, the banners and the selected server
     * (app.ui3.HomeContent), scrolled by scroll and padded by top and bottom.
     */
    public static void HomeTab(MainViewModel model, float top, float bottom, w0.g1_2 scroll, m1.o_2 composer,
            int changed) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        StoreState state = model.getSubscriptionState();
        q6.i_2 selection = state.resolveSelection();
        ConnectionState connection = model.getDisplayState();
        startNode(composer, null);
        new app.ui3.HomeContent(scroll, top, bottom, model, strings, selection, connection)
                .d(new b1.s_2((u3.c_2) composer.k(y2.g1_2.h), 0L), composer, 2);
        composer.p(true);
    }

    /** The app's name and mark at the top of the home tab. */
    public static void HomeHeader(m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(null);
        node.icon = "logo";
    }

    /** The chip of the selected subscription: its title, described for accessibility; a tap calls onClick. */
    public static void SubscriptionChip(String title, String description, e7.a_2 onClick, m1.o_2 composer,
            int changed) {
        x2.Node node = composer.emitLeaf(new Click(onClick, true));
        node.texts.add(title);
        node.description = description;
    }

    /** The tunnel's state as the big status mark shows it (drawn only: the state is named on the node). */
    public static void ConnectionIndicator(MainViewModel model, ConnectionState state, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(null);
        node.icon = IconSet.power.name;
        node.description = state.name();
    }

    /** Under the status: the server being connected or switched to, or how long the tunnel has been up. */
    public static void ConnectionDetail(MainViewModel model, ConnectionState state, m1.o_2 composer, int changed) {
        String text;
        if (state == ConnectionState.SWITCHING) {
            text = model.getSwitchingServerName();
        } else if (state == ConnectionState.CONNECTING) {
            text = model.getConnectingServerName();
        } else if (state == ConnectionState.ON && model.getConnectedSince() > 0L) {
            long seconds = Math.max(0L, (System.currentTimeMillis() - model.getConnectedSince()) / 1000L);
            text = String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60,
                    seconds % 60);
        } else {
            text = null;
        }
        if (text != null) {
            composer.emitLeaf(null).texts.add(text);
        }
    }

    /** The tunnel's state in words ("status.on", "status.connecting", ...). */
    public static void ConnectionStatus(MainViewModel model, ConnectionState state, m1.o_2 composer, int changed) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        String key = state == ConnectionState.ON ? "status.connected"
                : "status." + state.name().toLowerCase(java.util.Locale.ROOT);
        composer.emitLeaf(null).texts.add(strings.format2(key));
    }

    /**
     * The power button: a tap connects when off or failed and disconnects when on, connecting or switching
     * (app.serial.ActionDispatcher 3, with the host view's haptic tap).
     */
    public static void ConnectButton(MainViewModel model, ConnectionState state, m1.o_2 composer, int changed) {
        android.view.View view = (android.view.View) composer.k(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        app.serial.ActionDispatcher toggle = new app.serial.ActionDispatcher(3, view, model);
        boolean enabled = state != ConnectionState.DISCONNECTING && state != ConnectionState.NONE;
        x2.Node node = composer.emitLeaf(new Click(() -> toggle.get(), enabled));
        node.icon = IconSet.power.name;
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        boolean on = state == ConnectionState.ON || state == ConnectionState.CONNECTING
                || state == ConnectionState.SWITCHING;
        node.description = strings.format2(on ? "a11y.home.disconnect" : "a11y.home.connect");
    }

    /** A banner with a text and an action; a tap on the action calls onClick. urgent marks it. */
    public static void NoticeBanner(String text, String action, boolean urgent, y1.p_2 modifier, e7.a_2 onClick,
            m1.o_2 composer, int changed) {
        startNode(composer, modifier);
        x2.Node body = composer.emitLeaf(null);
        body.texts.add(text);
        if (urgent) {
            body.icon = "warning";
        }
        composer.emitLeaf(new Click(onClick, true)).texts.add(action);
        composer.p(true);
    }

    /** The card shown while no server is chosen; a tap calls onClick. */
    public static void EmptyServerCard(y1.p_2 modifier, e7.a_2 onClick, m1.o_2 composer, int changed) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        x2.Node node = composer.emitLeaf((modifier == null ? y1.m_2.a : modifier).e(new Click(onClick, true)));
        node.texts.add(strings.format2("home.noServer"));
        node.icon = IconSet.tabServers.name;
    }

    /**
     * The card of a server: its icon (a composable lambda), title, subtitle and subscription, a trailing part
     * (a composable lambda: its ping); a tap calls onClick. selected marks it.
     */
    public static void ServerCard(y1.p_2 modifier, u1.d_2 icon, String title, String subtitle, String subscription,
            u1.d_2 trailing, boolean selected, e7.a_2 onClick, m1.o_2 composer, int changed) {
        startNode(composer, (modifier == null ? y1.m_2.a : modifier).e(new Click(onClick, true)));
        x2.Node card = composer.currentNode();
        if (icon != null) {
            icon.g(composer, 0);
        }
        card.texts.add(title);
        if (subtitle != null) {
            card.texts.add(subtitle);
        }
        if (subscription != null) {
            card.texts.add(subscription);
        }
        if (selected) {
            card.selected = true;
        }
        if (trailing != null) {
            trailing.g(composer, 0);
        }
        composer.p(true);
    }

    /** The modifier of a home card that slides in on first show (the index orders them; layout only). */
    public static y1.p_2 entrance(y1.p_2 modifier, int index) {
        return modifier;
    }

    private static Object remember(m1.o_2 composer, java.util.function.Supplier<Object> make) {
        Object value = composer.H();
        if (value == m1.k_2.a) {
            value = make.get();
            composer.c0(value);
        }
        return value;
    }

    /** Starts a node with children and sets its modifier; the caller ends it with composer.p(true). */
    private static void startNode(m1.o_2 composer, y1.p_2 modifier) {
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, modifier == null ? y1.m_2.a : modifier), composer);
    }

}
