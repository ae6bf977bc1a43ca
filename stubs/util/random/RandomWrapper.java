// Stand-in for kotlin.random.AbstractPlatformRandom (renamed util.random.RandomWrapper): a random source backed by a
// java.util.Random that getRandom() supplies.
package util.random;

import java.util.Random;

public abstract class RandomWrapper {
    public abstract Random getRandom();
}
