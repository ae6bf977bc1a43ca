// Stand-in for kotlin.random.jdk8.PlatformThreadLocalRandom (renamed util.jdkrandom.JdkRandomProvider): the current
// thread's ThreadLocalRandom.
package util.jdkrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class JdkRandomProvider extends util.random.RandomWrapper {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
