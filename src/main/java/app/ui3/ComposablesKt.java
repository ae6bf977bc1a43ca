package app.ui3;

import app.ui2.NodeKind;

/**
 * The app's list and section building blocks: a titled section, an empty-state card with a button, a padded
 * container and the modifiers the lists put on their items. Each shows as nodes with what a person sees and
 * uses on them; padding and spacing are layout only.
 */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    /** The modifier of a list item; the int is the item's padding kind (layout only). */
    public static y1.p_2 itemModifier(y1.p_2 modifier, int kind) {
        return modifier;
    }

    /** The modifier with the inner padding of the given step added (layout only). */
    public static y1.p_2 withInnerPadding(y1.p_2 modifier, int step) {
        return modifier;
    }

    /**
     * A titled section: the title, then content (a composable lambda taking composer and changed) under it.
     * Bit 1 of defaults: no modifier.
     */
    public static void WeightedLabelRow(String title, y1.p_2 modifier, kotlin.jvm.functions.Function2 content,
            m1.o_2 composer, int changed, int defaults) {
        startNode(composer, (defaults & 2) != 0 ? null : modifier);
        x2.Node header = composer.emitLeaf(null);
        header.texts.add(title);
        content.invoke(composer, 0);
        composer.p(true);
    }

    /**
     * An empty-state card: the icon, the title, the text, and a button labelled button (with its icon) that
     * calls onClick (a Function0, kotlin or e7).
     */
    public static void IconListItem(l2.f_2 icon, String title, String text, String button, y1.p_2 modifier,
            float padding, NodeKind kind, l2.f_2 buttonIcon, Object onClick, m1.o_2 composer, int changed,
            int defaults) {
        startNode(composer, modifier);
        x2.Node body = composer.emitLeaf(null);
        if (icon != null) {
            body.icon = icon.name;
        }
        body.texts.add(title);
        if (text != null) {
            body.texts.add(text);
        }
        if (button != null) {
            x2.Node action = composer.emitLeaf(new Click(clickOf(onClick)));
            action.texts.add(button);
            if (buttonIcon != null) {
                action.icon = buttonIcon.name;
            }
        }
        composer.p(true);
    }

    /** A box around content (a composable lambda taking composer and changed); alpha is drawing only. */
    public static void PaddedContainer(y1.p_2 modifier, float alpha, kotlin.jvm.functions.Function2 content,
            m1.o_2 composer, int changed, int defaults) {
        startNode(composer, modifier);
        content.invoke(composer, 0);
        composer.p(true);
    }

    /**
     * A row with a label and its value (restart: app.ui.main.WeightedRowContent 1); a tap calls onClick while
     * enabled.
     */
    public static void LabeledValueRow(String label, String value, boolean enabled, y1.p_2 modifier, e7.a_2 onClick,
            m1.o_2 composer, int changed) {
        y1.p_2 base = modifier == null ? y1.m_2.a : modifier;
        x2.Node node = composer.emitLeaf(base.e(new Click(onClick, enabled && onClick != null)));
        node.texts.add(label);
        if (value != null) {
            node.texts.add(value);
        }
    }

    /** Starts a node with children and sets its modifier; the caller ends it with composer.p(true). */
    static void startNode(m1.o_2 composer, y1.p_2 modifier) {
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, modifier == null ? y1.m_2.a : modifier), composer);
    }

    /** A click given as an e7, kotlin or java.util.function Function0, as the click a node keeps. */
    public static e7.a_2 clickOf(Object onClick) {
        if (onClick == null || onClick instanceof e7.a_2) {
            return (e7.a_2) onClick;
        }
        if (onClick instanceof java.util.function.Supplier) {
            return ((java.util.function.Supplier<?>) onClick)::get;
        }
        return ((kotlin.jvm.functions.Function0<?>) onClick)::invoke;
    }

    /** The clickable modifier of a button or row: records onClick and enabled on the node. */
    public static final class Click implements y1.p_2 {
        private final e7.a_2 onClick;
        private final boolean enabled;

        public Click(e7.a_2 onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }

        /** Enabled when there is a click. */
        public Click(e7.a_2 onClick) {
            this(onClick, onClick != null);
        }

        @Override
        public void record(x2.Node node) {
            node.onClick = onClick;
            node.enabled = enabled;
        }
    }
}
