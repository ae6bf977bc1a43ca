// Stand-in for kotlinx.coroutines.sync.Mutex (obfuscated y7.a_2).
package y7;

import kotlinx.coroutines.sync.Mutex;

public interface a_2 extends Mutex {
}
