/*
 * Zero-argument function object whose a() returns the current Unix time in whole seconds as a
 * Long. Integer division by 1000 truncates, so a currentTimeMillis of 1999 reads as 1.
 */
package app.subscription;

public final class UnixTimeSource extends f7.m_2 implements e7.a_2 {
    public static final UnixTimeSource INSTANCE = new UnixTimeSource(0, JsonBuilders.class, "currentUnix", "currentUnix()J", 1);

    public UnixTimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis() / 1000);
    }
}
