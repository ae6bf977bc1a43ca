package app.config2;

/**
 * START_NANOS is only useful in differences against later System.nanoTime() readings.
 */
public abstract class NanoClock {
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    /** Value of System.nanoTime() when the class is initialized. */
    public static final long START_NANOS = System.nanoTime();
}
