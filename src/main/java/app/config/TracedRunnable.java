package app.config;

import android.os.Trace;

import androidx.lifecycle.c0_2;

import kotlin.jvm.internal.Intrinsics;
import app.concurrent.Continuation;
import java.util.function.Supplier;
import app.typeface.TypefaceFactory;

public final class TracedRunnable implements Runnable {

    public TracedRunnable(
            WorkCallable callable,
            String label,
            Supplier supplier,
            c0_2 liveData,
            Continuation continuation) {

        this.owner = callable;
        this.label = label;
        this.action = supplier;
        this.liveData = liveData;
        this.completer = continuation;
    }

    public final String label;
    public final Supplier action;
    public final c0_2 liveData;
    public final Continuation completer;

    @Override
    public final void run() {
        WorkCallable callable = this.owner;
        // Throws NullPointerException at once when no owner was given.
        callable.getClass();
        // Read once so that beginSection and endSection stay paired even if tracing is switched on
        // or off mid-run.
        boolean isTraceEnabled = TypefaceFactory.isTraceEnabled();
        try {
            if (isTraceEnabled) {
                Intrinsics.checkNotNullParameter(label, "label");
                Trace.beginSection(TypefaceFactory.truncateTraceName(label));
            }
            try {
                action.get();
                ProgressState state = WorkCallable.SUCCESS;

                // The live data is updated before the continuation resumes, on both success and
                // failure.
                liveData.h(state);
                completer.resume(state);
            } catch (Throwable throwable) {
                // Any throwable from the action becomes a failure state. It is rethrown only
                // through the continuation.
                liveData.h(new FailureState(throwable));
                completer.resumeWithException(throwable);
            }
        } finally {
            if (isTraceEnabled) {
                Trace.endSection();
            }
        }
    }

    public final WorkCallable owner;
}
