/*
 * Runs a supplier inside an optional trace section and reports the outcome twice: to the c0_2
 * through h and to the completer through b or c. On success both receive WorkCallable.SUCCESS. On
 * any throwable, the c0_2 gets a FailureState wrapping it and the completer gets the throwable
 * itself.
 */
package app.config;

import android.os.Trace;

import androidx.lifecycle.c0_2;

import kotlin.jvm.internal.Intrinsics;
import z3.i_2;
import java.util.function.Supplier;
import b0.e_2;

public final class TracedRunnable implements Runnable {

    public TracedRunnable(
            WorkCallable callable,
            String label,
            Supplier supplier,
            c0_2 liveData,
            i_2 continuation) {

        this.owner = callable;
        this.label = label;
        this.action = supplier;
        this.liveData = liveData;
        this.completer = continuation;
    }

    public final String label;
    public final Supplier action;
    public final c0_2 liveData;
    public final i_2 completer;

    @Override
    public final void run() {
        WorkCallable callable = this.owner;
        // getClass forces a null check, so a null owner throws NullPointerException before any
        // tracing or work.
        callable.getClass();
        // The flag is read once, so the end of the section matches its beginning even if tracing
        // is switched on or off during the run.
        boolean isTraceEnabled = e_2.isTraceEnabled();
        try {
            if (isTraceEnabled) {
                Intrinsics.checkNotNullParameter(label, "label");
                Trace.beginSection(e_2.truncateTraceName(label));
            }
            try {
                action.get();
                ProgressState state = WorkCallable.SUCCESS;

                liveData.h(state);
                completer.b(state);
            } catch (Throwable throwable) {
                liveData.h(new FailureState(throwable));
                completer.c(throwable);
            }
        } finally {
            if (isTraceEnabled) {
                Trace.endSection();
            }
        }
    }

    public final WorkCallable owner;
}
