// Stand-in for kotlin.coroutines.CoroutineContext.plus as the code calls it (app.concurrent.Contexts.plus):
// hands on to Kotlin's CoroutineContext.plus.
package app.concurrent;

import kotlin.coroutines.CoroutineContext;

public final class Contexts {
    private Contexts() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
