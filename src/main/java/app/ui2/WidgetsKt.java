package app.ui2;

/**
 * Small app widgets: a title text, a coloured box, a status label with its value and a card with
 * an icon and a title. Each is a node with what a person sees and uses on it; colours, sizes and
 * shapes are drawn only, so they are not recorded.
 */
public final class WidgetsKt {
    private WidgetsKt() {
    }

    /** The title text; palette picks its colours and emphasized its weight (drawn only). */
    public static void TitleText(String title, boolean emphasized, Object palette, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(y1.m_2.a);
        node.texts.add(title);
    }

    /** A box of color, height high, with shape: a decoration with nothing to read or use. */
    public static void StyledBox(long color, float height, f2.r_2 shape, m1.o_2 composer, int changed) {
        composer.emitLeaf(y1.m_2.a);
    }

    /** A label and its value; colorOf gives the value's colour for status (drawn only). */
    public static void StatusLabel(Object status, e7.c_2 colorOf, String label, String value, m1.o_2 composer,
            int changed) {
        x2.Node node = composer.emitLeaf(y1.m_2.a);
        node.texts.add(label);
        node.texts.add(value);
    }

    /** A card with an icon and a title; a tap calls action. */
    public static void IconCard(String title, l2.f_2 icon, y1.p_2 modifier, e7.a_2 action, m1.o_2 composer,
            int changed) {
        y1.p_2 base = modifier == null ? y1.m_2.a : modifier;
        x2.Node node = composer.emitLeaf(base.e(new ClickActionsKt.Clickable(action, true)));
        node.texts.add(title);
        node.icon = icon.name;
    }
}
