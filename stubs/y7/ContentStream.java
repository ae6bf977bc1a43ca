// Stand-in for kotlinx.coroutines.sync.Mutex under the name the continuation classes give the lock they hold
// (y7.ContentStream).
package y7;

public interface ContentStream extends a_2 {
}
