// Stand-in for com.google.common.util.concurrent.ListenableFuture as the tasks use it: a cancellable future.
package futures;

import java.util.concurrent.Future;

public interface CancellableFuture<V> extends Future<V> {
}
