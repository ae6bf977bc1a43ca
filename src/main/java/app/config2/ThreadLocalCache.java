package app.config2;

// Four thread-local slots are created while the class is initialized; the array itself is not kept.

public abstract class ThreadLocalCache {
    /**
     * DEFAULT_SLOT is assigned in the static block, so it is not a compile-time constant that
     * other classes inline.
     */
    public static final int DEFAULT_SLOT;

    static {
        DEFAULT_SLOT = 0;
        ThreadLocal<?>[] slots = new ThreadLocal<?>[4];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = new ThreadLocal<>();
        }
    }
}
