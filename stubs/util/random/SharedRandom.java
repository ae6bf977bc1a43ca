// Stand-in for kotlin.random.Random.Default (renamed util.random.SharedRandom): the companion of the random sources;
// the code only creates it.
package util.random;

public final class SharedRandom {
}
