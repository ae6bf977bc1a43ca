/*
 * Exposes System.currentTimeMillis as the shared zero-argument function object clock, whose a()
 * reads the wall clock on each call and returns the millisecond count boxed as a Long.
 */
package app.subscription;

import f7.m_2;

/**
 * Function reference to {@link System#currentTimeMillis()}.
 */
public final class CurrentTimeSupplier extends m_2 implements e7.a_2 {
    public static final CurrentTimeSupplier clock;

    public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

    static {
        clock = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
}
