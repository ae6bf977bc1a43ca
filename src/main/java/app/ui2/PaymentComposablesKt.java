package app.ui2;

import static app.ui3.ComposablesKt.clickOf;

import app.servers.ServerUtils;
import app.subscription.Server;

/**
 * The app's small widgets (also reached as j6.e0_2): server icon, radio mark, switch, option chip,
 * buttons, divider, segmented control and rows. Each shows as a node with what a person sees and
 * uses on it; the ping label is PingLabel.
 */
public final class PaymentComposablesKt {
    private PaymentComposablesKt() {
    }

    /** The icon of a server: its country's flag when its name tells the country. */
    public static IconKind iconFor(Server server) {
        return new IconKind(ServerUtils.getCountryCode(server));
    }

    /** Shows a server icon of the given size (bit 2 of defaults: no modifier). */
    public static void Icon(IconKind kind, float size, y1.p_2 modifier, long tint, float rotation, m1.o_2 composer,
            int changed, int defaults) {
        x2.Node node = composer.emitLeaf((defaults & 4) != 0 ? null : modifier);
        node.icon = kind.name();
    }

    /** A radio mark, selected or not. */
    public static void RadioButton(int changed, m1.o_2 composer, y1.p_2 modifier, boolean selected) {
        x2.Node node = composer.emitLeaf(modifier);
        node.selected = selected;
    }

    /** A switch, on or off. */
    public static void Switch(int changed, m1.o_2 composer, y1.p_2 modifier, boolean on) {
        x2.Node node = composer.emitLeaf(modifier);
        node.selected = on;
    }

    /** A loading indicator, shown while loading. */
    public static void LoadingIndicator(int changed, m1.o_2 composer, y1.p_2 modifier, boolean loading) {
        x2.Node node = composer.emitLeaf(modifier);
        if (loading) {
            node.icon = "spinner";
        }
    }

    /** The label of one option of a segmented control, selected or not. */
    public static void OptionChip(String text, boolean selected, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(null);
        node.texts.add(text);
        node.selected = selected;
    }

    /**
     * A round button showing an icon, described for accessibility by description. Bit 2 of
     * defaults: no modifier. onClick is a Function0 (or a Supplier).
     */
    public static void IconButton(l2.f_2 icon, String description, y1.p_2 modifier, CardMode mode, float size,
            f2.r_2 tint, f2.r_2 background, float iconSize, Object onClick, m1.o_2 composer, int changed, int defaults) {
        y1.p_2 base = (defaults & 4) != 0 || modifier == null ? y1.m_2.a : modifier;
        x2.Node node = composer.emitLeaf(base.e(new ClickActionsKt.Clickable(clickOf(onClick), true)));
        node.icon = icon.name;
        node.description = description;
    }

    /** A plain text button showing label. */
    public static void textButton(String label, y1.p_2 modifier, e7.a_2 onClick, m1.o_2 composer, int changed) {
        y1.p_2 base = modifier == null ? y1.m_2.a : modifier;
        x2.Node node = composer.emitLeaf(base.e(new ClickActionsKt.Clickable(onClick, true)));
        node.texts.add(label);
    }

    /**
     * The app's button: label, style kind, optional leading and trailing icons. Bits of defaults:
     * 4 no modifier, 8 no icon, 32 no trailing icon, 64 enabled not given (true), 128 not loading.
     * onClick is a Function0 (or a Supplier, as some callers hold it).
     */
    public static void ActionButton(String label, NodeKind kind, y1.p_2 modifier, l2.f_2 icon, float iconSize,
            l2.f_2 trailingIcon, boolean enabled, boolean loading, Object onClick, m1.o_2 composer, int changed,
            int defaults) {
        if ((defaults & 64) != 0) {
            enabled = true;
        }
        if ((defaults & 128) != 0) {
            loading = false;
        }
        y1.p_2 base = (defaults & 4) != 0 || modifier == null ? y1.m_2.a : modifier;
        x2.Node node = composer.emitLeaf(base.e(new ClickActionsKt.Clickable(clickOf(onClick), enabled && !loading)));
        node.texts.add(label);
        if ((defaults & 8) == 0 && icon != null) {
            node.icon = icon.name;
        } else if ((defaults & 32) == 0 && trailingIcon != null) {
            node.icon = trailingIcon.name;
        }
        if (loading) {
            node.description = "loading";
        }
    }

    /** A thin divider line, inset from the start (drawn only: nothing to record). */
    public static void Divider(float inset, long color, m1.o_2 composer, int changed, int defaults) {
    }

    /** A spinning progress indicator. */
    public static void Spinner(float size, long color, m1.o_2 composer, int changed, int defaults) {
        x2.Node node = composer.emitLeaf(null);
        node.icon = "spinner";
    }

    /** A placeholder block of the given corner size while content loads. */
    public static void placeholder(float corner, m1.o_2 composer, y1.p_2 modifier, boolean shimmer) {
        composer.emitLeaf(modifier);
    }

    /** The coloured signal of a latency level (drawn only). */
    public static void TrafficLight(Float level, y1.p_2 modifier, m1.o_2 composer, int changed) {
        composer.emitLeaf(modifier);
    }

    /** A row of the icons of the given kinds. */
    public static void KindIconRow(java.util.List<?> kinds, float spacing, m1.o_2 composer, int changed) {
        for (Object kind : kinds) {
            x2.Node node = composer.emitLeaf(null);
            node.icon = ((IconKind) kind).name();
        }
    }

    /**
     * A row of segments, one per item, the selected one marked: content shows an item (item,
     * selected, composer, changed); a tap on a segment calls onSelect with its item. Bit 3 of
     * defaults: no modifier.
     */
    public static void SegmentedControl(java.util.List<?> items, Object selected, e7.g_2 content, y1.p_2 modifier,
            e7.c_2 onSelect, m1.o_2 composer, int changed, int defaults) {
        y1.p_2 base = (defaults & 8) != 0 || modifier == null ? y1.m_2.a : modifier;
        startNode(composer, base);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            boolean isSelected = java.util.Objects.equals(item, selected);
            composer.S(i);
            startNode(composer, new ClickActionsKt.Clickable(() -> onSelect.h(item), true));
            composer.currentNode().selected = isSelected;
            content.i(item, isSelected, composer, 0);
            composer.p(true);
            composer.p(false);
        }
        composer.p(true);
    }

    /**
     * A row with an icon, a label and an optional secondary text, tapped through onClick. Bits of
     * defaults: 4 no modifier, 8 enabled not given (true).
     */
    public static void IconLabel(String label, l2.f_2 icon, y1.p_2 modifier, boolean enabled, boolean selected,
            String secondary, e7.a_2 onClick, m1.o_2 composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        y1.p_2 base = (defaults & 4) != 0 || modifier == null ? y1.m_2.a : modifier;
        x2.Node node = composer.emitLeaf(base.e(new ClickActionsKt.Clickable(onClick, enabled)));
        node.texts.add(label);
        if (secondary != null) {
            node.texts.add(secondary);
        }
        if (icon != null) {
            node.icon = icon.name;
        }
    }

    /** Starts a node with children and sets its modifier; the caller ends it with composer.p(true). */
    private static void startNode(m1.o_2 composer, y1.p_2 modifier) {
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, modifier), composer);
    }
}
