/*
 * Kotlin function-reference object bound to currentUnix on JsonBuilders. Its single shared
 * instance returns the current Unix time in whole seconds, boxed as a Long.
 */
package app.subscription;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentUnixTime extends FunctionReferenceImpl implements e7.a_2 {
    public static final CurrentUnixTime currentUnix = new CurrentUnixTime(0, JsonBuilders.class, "currentUnix", "currentUnix()J", 1);

    @Override
    public final Object a() {
        // Integer division truncates, so 1999 ms gives 1 second.
        return Long.valueOf(System.currentTimeMillis() / 1000);
    }

    public CurrentUnixTime(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
