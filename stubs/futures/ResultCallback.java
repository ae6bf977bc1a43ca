// Stand-in for androidx.camera.core.impl.utils.futures.FutureCallback (named futures.ResultCallback where it is
// used): told the outcome of a future.
package futures;

public interface ResultCallback {

    void onSuccess(Object result);

    void onFailure(Throwable error);
}
