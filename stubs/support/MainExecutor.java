// Stand-in for CameraX's main-thread executor (HandlerScheduledExecutorService on the main looper; named
// support.MainExecutor where it is used): runs each task on the main thread.
package support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutor implements Executor {

    public static final MainExecutor INSTANCE = new MainExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
