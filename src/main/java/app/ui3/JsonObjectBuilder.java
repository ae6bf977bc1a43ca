package app.ui3;

/**
 * Small pieces of the import and status screens: the labelled action buttons, the status badge, a text with
 * an icon, and the bottom padding of a sheet. Each shows as a leaf node with what a person sees and uses on it.
 */
public final class JsonObjectBuilder {
    private JsonObjectBuilder() {
    }

    /** A button showing label that calls onClick. */
    public static void actionButton(String label, kotlin.jvm.functions.Function0 onClick, m1.o_2 composer,
            int changed) {
        x2.Node node = composer.emitLeaf(new ComposablesKt.Click(ComposablesKt.clickOf(onClick)));
        node.texts.add(label);
    }

    /** The primary button of a progress sheet: label, calling onClick. */
    public static void show(String label, kotlin.jvm.functions.Function0 onClick, m1.o_2 composer, int changed) {
        actionButton(label, onClick, composer, changed);
    }

    /** A small badge marking something new; shown only while visible. */
    public static void StatusBadge(boolean visible, m1.o_2 composer, int changed) {
        if (visible) {
            x2.Node node = composer.emitLeaf(null);
            node.icon = "badge";
        }
    }

    /** A text with an icon before it; a disabled one is marked so. Bit 3 of flags: no modifier. */
    public static void TextBlock(String text, l2.f_2 icon, boolean enabled, y1.p_2 modifier, float size,
            m1.o_2 composer, int changed, int flags) {
        x2.Node node = composer.emitLeaf((flags & 8) != 0 ? null : modifier);
        node.texts.add(text);
        if (icon != null) {
            node.icon = icon.name;
        }
        node.enabled = enabled;
    }

    /** The bottom padding of a sheet: the given padding (no system bars in the stand-in). */
    public static float bottomInset(float padding) {
        return padding;
    }
}
