// Stand-in for androidx.camera.core.impl.utils.futures.Futures.nonCancellationPropagating (named
// futures.FutureUtils where it is used): a future with the input's outcome whose cancelling leaves the
// input alone.
package futures;

import java.util.concurrent.ExecutionException;

public final class FutureUtils {

    private FutureUtils() {
    }

    public static x5.a_2 nonCancellable(x5.a_2 future) {
        app.futures.c_2 result = new app.futures.c_2();
        future.a(() -> {
            try {
                result.x(future.get());
            } catch (ExecutionException e) {
                result.t(e.getCause());
            } catch (Exception e) {
                result.t(e);
            }
        }, c0.a_2.INSTANCE);
        return result;
    }
}
