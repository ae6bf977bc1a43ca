// Stand-in for WorkManager's future listener (obfuscated l5.l_2): when the future finishes, resumes the
// continuation with its value or failure.
package l5;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class l_2 implements Runnable {

    public final x5.a_2 future;
    public final Continuation continuation;
    public final int kind;

    public l_2(x5.a_2 future, Continuation continuation, int kind) {
        this.future = future;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = app.futures.i_2.b(future);
        } catch (ExecutionException e) {
            result = ResultKt.createFailure(e.getCause() != null ? e.getCause() : e);
        } catch (CancellationException e) {
            result = ResultKt.createFailure(e);
        }
        continuation.resumeWith(result);
    }
}
