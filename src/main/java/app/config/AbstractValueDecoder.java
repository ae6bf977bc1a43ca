package app.config;

/**
 * Helpers merged into one class: rememberSaveable for the root screen's saved state, the
 * point-in-rectangle test of the text cursor code, KClass to Class, and the rows of the about
 * section (each a node with what a person sees and uses on it).
 */
public final class AbstractValueDecoder {
    private AbstractValueDecoder() {
    }

    /**
     * rememberSaveable(inputs, saver, key, init): the value init gives, kept across recompositions
     * and made again when an input changes. Nothing here outlives the process, so the saver is not
     * needed.
     */
    public static Object rememberSaveableState(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init,
            m1.o_2 composer, int changed, int defaults) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.i(input);
        }
        Object value = composer.H();
        if (inputsChanged || value == m1.k_2.a) {
            value = init.invoke();
            composer.c0(value);
        }
        return value;
    }

    /** True when (x, y) lies in bounds: left and top inclusive, right and bottom exclusive. */
    public static boolean rectContains(e2.c_2 bounds, float x, float y) {
        return x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom;
    }

    /** The Java class of a Kotlin class reference. */
    public static Class getJavaClass(kotlin.reflect.KClass classRef) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(classRef);
    }

    /** A label and its value (a version number, say). */
    public static void InfoRow(String label, String value, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(y1.m_2.a);
        node.texts.add(label);
        node.texts.add(value);
    }

    /** A row showing title that opens something when tapped. */
    public static void LinkRow(String title, e7.a_2 onClick, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(new app.ui2.ClickActionsKt.Clickable(onClick, true));
        node.texts.add(title);
    }

    /** A contact row: title, an optional detail and the address shown as link; a tap calls onClick. */
    public static void ActionRow(String title, String detail, String link, e7.a_2 onClick, m1.o_2 composer,
            int changed) {
        x2.Node node = composer.emitLeaf(new app.ui2.ClickActionsKt.Clickable(onClick, true));
        node.texts.add(title);
        if (detail != null) {
            node.texts.add(detail);
        }
        node.texts.add(link);
    }

    /** A section: its title, then content (a composable lambda taking composer and changed) under it. */
    public static void AboutSection(String title, u1.d_2 content, m1.o_2 composer, int changed) {
        composer.V();
        if (composer.O) {
            composer.l(x2.j_2.b);
        } else {
            composer.f0();
        }
        m1.b_2.t(x2.j_2.d, y1.m_2.a, composer);
        x2.Node heading = composer.emitLeaf(y1.m_2.a);
        heading.texts.add(title);
        content.g(composer, 0);
        composer.p(true);
    }
}
