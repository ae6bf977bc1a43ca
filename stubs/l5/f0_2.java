// Stand-in for WorkManager's ListenableFuture await (obfuscated l5.f0_2.a): the future's value, at once
// when it is done, else the continuation is resumed with it later (returns COROUTINE_SUSPENDED).
package l5;

import java.util.concurrent.ExecutionException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class f0_2 {

    private f0_2() {
    }

    public static Object a(x5.a_2 future, Object worker, Continuation continuation) throws Throwable {
        if (future.isDone()) {
            try {
                return app.futures.i_2.b(future);
            } catch (ExecutionException e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
        }
        future.a(new l_2(future, continuation, 1), z3.m_2.INSTANCE);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
