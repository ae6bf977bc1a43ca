// Stand-in for androidx.work.ListenableWorker: a worker with its context and parameters.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {

    public final Context a;
    public final WorkerParameters b;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.b = params;
    }

    public final Context getApplicationContext() {
        return a;
    }

    /** What a worker returns; the kinds are app.config.ResultSuccess and ResultFailure. */
    public abstract static class Result {

        public static Result success() {
            return new app.config.ResultSuccess();
        }

        public static Result failure() {
            return new app.config.ResultFailure();
        }
    }
}
