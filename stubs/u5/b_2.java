// Stand-in for androidx.work.impl.utils.EnqueueRunnable (obfuscated u5.b_2): a = enqueue a continuation's
// requests with its WorkManager.
package u5;

import app.config.WorkRequest;

public final class b_2 {

    private b_2() {
    }

    public static void a(l5.o_2 continuation) {
        for (WorkRequest request : continuation.work) {
            continuation.workManager.keep(continuation.name != null ? continuation.name : request.id.toString(), request);
        }
    }
}
