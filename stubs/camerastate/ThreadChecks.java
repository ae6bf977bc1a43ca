// Stand-in for androidx.camera.core.impl.utils.Threads (named camerastate.ThreadChecks where it is used):
// checkMainThread fails when called off the main thread.
package camerastate;

import android.os.Looper;

public final class ThreadChecks {

    private ThreadChecks() {
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
