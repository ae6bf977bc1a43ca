/*
 * Holds a shared SharedRandom and one RandomWrapper, which is picked once at class load from the
 * SDK level.
 */
package util.random;

import platform.SdkVersion;

import util.jdkrandom.JdkRandomProvider;

public abstract class RandomProviders {
    public static final SharedRandom companion = new SharedRandom();
    public static final RandomWrapper random;

    static {
        // Below API level 34 a thread-local fallback is used
        Integer num = SdkVersion.value;
        // A null SDK value is treated like level 34 or higher.
        random = (num == null || num.intValue() >= 34) ? new JdkRandomProvider() : new ThreadLocalRandomProvider();
    }

    public RandomProviders() {}

    public RandomProviders(int i) {}
}
