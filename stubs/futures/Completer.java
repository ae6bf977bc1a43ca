// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: set completes the future it feeds.
package futures;

import java.util.concurrent.CompletableFuture;

public class Completer {

    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }
}
