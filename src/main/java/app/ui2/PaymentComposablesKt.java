package app.ui2;

import app.servers.ServerUtils;
import app.subscription.Server;

/**
 * The app's small widgets (also reached as j6.e0_2): server icon, radio mark, option chip and
 * icon button (the ping label is PingLabel). Each shows as a leaf node with what a person sees and uses on it.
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

    /** The label of one option of a segmented control, selected or not. */
    public static void OptionChip(String text, boolean selected, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(null);
        node.texts.add(text);
        node.selected = selected;
    }

    /**
     * A round button showing an icon, described for accessibility by description. Bit 2 of
     * defaults: no modifier.
     */
    public static void IconButton(l2.f_2 icon, String description, y1.p_2 modifier, CardMode mode, float size,
            f2.r_2 tint, f2.r_2 background, float iconSize, e7.a_2 onClick, m1.o_2 composer, int changed, int defaults) {
        y1.p_2 base = (defaults & 4) != 0 || modifier == null ? y1.m_2.a : modifier;
        x2.Node node = composer.emitLeaf(base.e(new ClickActionsKt.Clickable(onClick, true)));
        node.icon = icon.name;
        node.description = description;
    }
}
