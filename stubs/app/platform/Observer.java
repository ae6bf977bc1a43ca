// Stand-in for the future callback of CameraX (FutureCallback) as the code names it (app.platform.Observer): told
// the result of a future or the failure that ended it.
package app.platform;

public interface Observer {

    void onResult(Object result);

    void onError(Throwable error);
}
