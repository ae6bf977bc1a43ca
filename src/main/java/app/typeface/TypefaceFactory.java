package app.typeface;

import app.ui3.ComposablesKt.Click;
import static app.ui3.ComposablesKt.clickOf;

import app.advisory.AdvisoryCard;

/**
 * App composables of the settings sheets (the app part of the names R8 merged under this one): a switch row,
 * an option row, a card around content, a minus/plus stepper and the section headings. Each shows as nodes
 * with what a person sees and uses on them.
 */
public final class TypefaceFactory {
    private TypefaceFactory() {
    }

    /**
     * The app's content (MainActivity's setContent body): the view model's Localizer provided as
     * ResourceHolder.localLocalizer around the home root (app.ui.home.HomeScreenKt.HomeContent).
     */
    public static void AppContent(app.subscriptions.MainViewModel model, boolean reducedMotion, m1.o_2 composer,
            int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (innerComposer, innerChanged) -> {
            app.ui.home.HomeScreenKt.HomeContent(model, reducedMotion, (m1.o_2) innerComposer, 0);
            return kotlin.Unit.INSTANCE;
        };
        m1.b_2.a(app.localization.ResourceHolder.localLocalizer.a(model.localizer()), content, composer, changed);
    }

    /** Composes each item of list (composable lambdas taking composer and changed), in order. */
    public static void animationScaleCheck(java.util.ArrayList list, m1.o_2 composer, int changed) {
        for (Object item : list) {
            ((kotlin.jvm.functions.Function2) item).invoke(composer, changed);
        }
    }

    /** A row with a title, a detail and a switch; a tap toggles it through onToggle (a Function0). */
    public static void labeledField(String title, String detail, boolean checked, Object onToggle, m1.o_2 composer,
            int changed) {
        AdvisoryCard.SwitchRow(title, detail, checked, clickOf(onToggle), composer, changed);
    }

    /**
     * An option of a list: its label, an optional description, marked when selected; a tap calls onClick
     * while enabled.
     */
    public static void AppSwitch(String label, boolean selected, String description, boolean enabled, Object onClick,
            m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(new Click(clickOf(onClick), enabled));
        node.texts.add(label);
        if (description != null) {
            node.texts.add(description);
        }
        node.selected = selected;
    }

    /**
     * A card around content (a composable lambda taking composer and changed); a disabled card is marked so.
     * Bit 1 of defaults: no modifier.
     */
    public static void cardSection(y1.p_2 modifier, boolean enabled, u1.d_2 content, m1.o_2 composer, int changed,
            int defaults) {
        composer.V();
        composer.f0();
        y1.p_2 base = (defaults & 1) != 0 || modifier == null ? y1.m_2.a : modifier;
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, base), composer);
        composer.currentNode().enabled = enabled;
        content.g(composer, 0);
        composer.p(true);
    }

    /**
     * A minus and a plus button: minus calls onDecrease while canDecrease, plus calls onIncrease while
     * canIncrease; wide is layout only.
     */
    public static void counterRow(boolean canDecrease, boolean canIncrease, boolean wide, Object onDecrease,
            Object onIncrease, m1.o_2 composer, int changed) {
        x2.Node minus = composer.emitLeaf(new Click(clickOf(onDecrease), canDecrease));
        minus.texts.add("−");
        minus.description = "decrease";
        x2.Node plus = composer.emitLeaf(new Click(clickOf(onIncrease), canIncrease));
        plus.texts.add("+");
        plus.description = "increase";
    }

    /**
     * An item of the tab bar: its icon and label, marked when selected; a tap calls onClick. weight is its
     * share of the bar (layout only).
     */
    public static void tabItem(Object weight, boolean selected, l2.f_2 icon, String label, e7.a_2 onClick,
            m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(new Click(onClick, true));
        node.texts.add(label);
        if (icon != null) {
            node.icon = icon.name;
        }
        node.selected = selected;
    }

    /**
     * The tab bar (restart: app.ui.main.ToolbarContent): one tabItem a tab (HOME, SERVERS, SUBS, SETTINGS) with
     * its icon and label, the open one marked; a tap opens the tab. spacing is layout only; the last lambda is
     * passed on by the restart and not called by the bar.
     */
    public static void tabBar(app.subscriptions.MainViewModel model, y1.p_2 modifier, float spacing, e7.a_2 content,
            m1.o_2 composer, int changed) {
        app.localization.Localizer strings =
                (app.localization.Localizer) composer.k(app.localization.ResourceHolder.localLocalizer);
        app.subscriptions.ScreenTab current = model.getTab();
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, modifier == null ? y1.m_2.a : modifier), composer);
        composer.currentNode().description = strings.format2("a11y.tabBar");
        l2.f_2[] icons = {app.theme.IconSet.tabHome, app.theme.IconSet.tabServers,
                app.theme.IconSet.tabSubscriptions, app.theme.IconSet.tabSettings};
        for (app.subscriptions.ScreenTab tab : app.subscriptions.ScreenTab.values()) {
            composer.S(tab.ordinal());
            String label = strings.format2("tab." + tab.name().toLowerCase(java.util.Locale.ROOT));
            tabItem(null, tab == current, icons[tab.ordinal()], label, () -> {
                model.navigate(tab);
                return q6.c0_2.a;
            }, composer, 0);
            composer.p(false);
        }
        composer.p(true);
    }

    /** A routing rule's outbound tag (restart: app.ui2.ConfigRenderLambda 7): the tag, described by its kind. */
    public static void outboundTag(String tag, app.subscription.OutboundType type, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(null);
        node.texts.add(tag);
        node.description = type.name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The modifier clipped to shape (drawing only). */
    public static y1.p_2 withBrush(y1.p_2 modifier, Object shape) {
        return b0.e_2.I(modifier, shape);
    }

    /** The heading of a group of sections. */
    public static void sectionHeader(String label, m1.o_2 composer, int changed) {
        composer.emitLeaf(null).texts.add(label);
    }

    /** The title of a section. */
    public static void sectionTitle(String label, m1.o_2 composer, int changed) {
        composer.emitLeaf(null).texts.add(label);
    }

    /** Kotlin's compareValues: a null is less than any value; otherwise a.compareTo(b) (sort comparators). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** require(condition) { message }: IllegalArgumentException with message when condition is false. */
    public static void checkArgumentWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Preconditions.checkState(condition, message): IllegalStateException with message when condition is false. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

}
