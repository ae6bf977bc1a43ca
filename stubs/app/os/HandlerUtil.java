// Stand-in for androidx.core.os.HandlerCompat and CameraXExecutors.mainThreadExecutor (the name the code uses:
// app.os.HandlerUtil): createAsync hands on to Handler.createAsync; the main-thread executor is one
// HandlerExecutor over the main looper.
package app.os;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.HandlerExecutor;

public final class HandlerUtil {
    private static volatile HandlerExecutor mainExecutor;

    private HandlerUtil() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static HandlerExecutor mainThreadExecutor() {
        if (mainExecutor == null) {
            synchronized (HandlerUtil.class) {
                if (mainExecutor == null) {
                    mainExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return mainExecutor;
    }
}
