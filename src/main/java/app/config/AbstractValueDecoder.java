package app.config;

/**
 * Helpers merged into one class: rememberSaveable for the root screen's saved state, the
 * point-in-rectangle test of the text cursor code, and KClass to Class.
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
}
