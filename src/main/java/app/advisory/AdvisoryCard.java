package app.advisory;

import app.ui3.ComposablesKt.Click;
import static app.ui3.ComposablesKt.clickOf;

import app.subscription.PingMode;

/**
 * The settings rows (titled section, switch, navigation, expandable and advisory rows) and the small
 * formatting helpers they show (the app composables among the names R8 merged into a.a_2). Each row is
 * a node with what a person sees and uses on it.
 */
public final class AdvisoryCard {
    private AdvisoryCard() {
    }

    /**
     * A titled section: the title, then content (a composable lambda taking composer and changed)
     * under it; spacing is the gap between them (layout only).
     */
    public static void section(String title, int spacing, u1.d_2 content, m1.o_2 composer, int changed) {
        composer.S(-1410557284);
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, y1.m_2.a), composer);
        x2.Node header = composer.emitLeaf(null);
        header.texts.add(title);
        content.g(composer, 0);
        composer.p(true);
        composer.p(false);
    }

    /**
     * The settings tab: its sections in order (app.ui3.SettingsScreenContent 2 to 6: kill switch and
     * auto-connect, IP type and ping, advanced, logs, about and update check), scrolled by scroll and padded by
     * top and bottom (layout only).
     */
    public static void AdvisoryPanel(app.subscriptions.MainViewModel model, float top, float bottom, w0.g1_2 scroll,
            m1.o_2 composer, int changed) {
        app.localization.Localizer strings =
                (app.localization.Localizer) composer.k(app.localization.ResourceHolder.localLocalizer);
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, y1.m_2.a), composer);
        for (int section = 2; section <= 6; section++) {
            composer.S(section);
            new app.ui3.SettingsScreenContent(strings, model, section).g(composer, 1);
            composer.p(false);
        }
        composer.p(true);
    }

    /** The settings tab under the name the tab host uses. */
    public static void advisoryContent(app.subscriptions.MainViewModel model, float top, float bottom,
            w0.g1_2 scroll, m1.o_2 composer, int changed) {
        AdvisoryPanel(model, top, bottom, scroll, composer, changed);
    }

    /** A number of seconds as the settings show it; none given shows the default 300. */
    public static String formatSeconds(Integer seconds) {
        return (seconds != null ? seconds : 300) + " s";
    }

    /** The title of a ping mode in the mode list. */
    public static String pingModeTitle(PingMode mode) {
        return mode.label();
    }

    /** A row with a title, a detail and a switch; a tap toggles it through onToggle. */
    public static void SwitchRow(String title, String detail, boolean checked, e7.a_2 onToggle, m1.o_2 composer,
            int changed) {
        x2.Node node = composer.emitLeaf(new Click(onToggle, true));
        node.texts.add(title);
        node.texts.add(detail);
        node.selected = checked;
    }

    /**
     * A row that opens something: title, detail, an optional trailing text (or badge); highlighted
     * marks it as the one to act on. onClick is a Function0 (kotlin or e7). Bit 2 of defaults: no
     * trailing text given.
     */
    public static void NavigationRow(String title, String detail, String trailing, boolean highlighted, Object onClick,
            m1.o_2 composer, int changed, int defaults) {
        x2.Node node = composer.emitLeaf(new Click(clickOf(onClick), true));
        node.texts.add(title);
        if (detail != null) {
            node.texts.add(detail);
        }
        if ((defaults & 4) == 0 && trailing != null) {
            node.texts.add(trailing);
        }
        if (highlighted) {
            node.selected = true;
        }
    }

    /** The same row as NavigationRow, under the name some callers use. */
    public static void show(String title, String detail, String badge, boolean highlighted, Object onClick,
            m1.o_2 composer, int changed, int defaults) {
        NavigationRow(title, detail, badge, highlighted, onClick, composer, changed, defaults);
    }

    /** The same row as NavigationRow, as its restart lambda calls it. */
    public static void Content(String title, String message, String buttonLabel, boolean highlighted, e7.a_2 onAction,
            m1.o_2 composer, int changed, int defaults) {
        NavigationRow(title, message, buttonLabel, highlighted, onAction, composer, changed, defaults);
    }

    /** A row with a title, a secondary text and a mark (on or off); a tap calls onClick. */
    public static void AdvisoryRow(String title, String secondary, boolean marked, e7.a_2 onClick, m1.o_2 composer,
            int changed) {
        x2.Node node = composer.emitLeaf(new Click(onClick, true));
        node.texts.add(title);
        if (secondary != null) {
            node.texts.add(secondary);
        }
        node.selected = marked;
    }

    /**
     * A row with a title and a detail that opens and closes on a tap; while open, content (a
     * composable lambda taking composer and changed) shows under it.
     */
    public static void ExpandableRow(String title, String detail, u1.d_2 content, m1.o_2 composer, int changed) {
        composer.S(-1410557283);
        Object remembered = composer.H();
        if (remembered == m1.k_2.a) {
            remembered = new m1.e1_2(Boolean.FALSE);
            composer.c0(remembered);
        }
        m1.e1_2 expanded = (m1.e1_2) remembered;
        boolean open = (Boolean) expanded.getValue();
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, y1.m_2.a), composer);
        x2.Node header = composer.emitLeaf(new Click(() -> {
            expanded.setValue(!open);
            return q6.c0_2.a;
        }, true));
        header.texts.add(title);
        header.texts.add(detail);
        header.selected = open;
        if (open) {
            content.g(composer, 0);
        }
        composer.p(true);
        composer.p(false);
    }

}
