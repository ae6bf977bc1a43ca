// Stand-in for kotlinx.coroutines.sync.MutexImpl's waiter (CancellableContinuationWithOwner, obfuscated y7.b_2):
// a type only.
package y7;

public interface b_2 {
}
