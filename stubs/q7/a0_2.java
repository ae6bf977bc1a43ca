// Stand-in for kotlinx.coroutines BuildersKt/CoroutineScopeKt/JobKt (obfuscated q7.a0_2): u = launch
// (last argument: mask of defaulted arguments, 1 = context, 2 = start), b = CoroutineScope(context),
// h = coroutineScope, o = Job of a context, a = CompletableDeferred(), q = handleCoroutineException.
// The work is done by the real kotlinx-coroutines; blocks get a q7.y_2 as their receiver.
package q7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class a0_2 {
   private a0_2() {
   }

   /** The coroutine started by launch; it is the receiver of its block. */
   static final class LaunchedJob extends AbstractCoroutine<Unit> implements k1_2, y_2 {
      LaunchedJob(CoroutineContext context) {
         super(context, true, true);
      }

      @Override
      protected boolean handleJobException(Throwable exception) {
         CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
         return true;
      }
   }

   public static k1_2 u(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
         Function2 block, int defaults) {
      if ((defaults & 1) != 0 || context == null) {
         context = EmptyCoroutineContext.INSTANCE;
      }
      if ((defaults & 2) != 0 || start == null) {
         start = CoroutineStart.DEFAULT;
      }
      if (start.isLazy()) {
         throw new UnsupportedOperationException("lazy start");
      }
      LaunchedJob coroutine = new LaunchedJob(CoroutineContextKt.newCoroutineContext(scope, context));
      coroutine.start(start, coroutine, asSuspendFunction(block));
      return coroutine;
   }

   public static v7.d_2 b(CoroutineContext context) {
      if (context.get(Job.Key) == null) {
         context = context.plus(JobKt.Job(null));
      }
      return new v7.d_2(context);
   }

   public static Object h(Function2 block, Continuation continuation) {
      Function2<CoroutineScope, Continuation<? super Object>, Object> body =
            (receiver, cont) -> block.invoke(asScope(receiver), cont);
      return CoroutineScopeKt.coroutineScope(body, continuation);
   }

   public static Job o(CoroutineContext context) {
      return JobKt.getJob(context);
   }

   public static q_2 a() {
      return new q_2(null);
   }

   public static void q(Throwable exception, CoroutineContext context) {
      CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
   }

   /** The block as a plain function (not a BaseContinuationImpl), so kotlinx starts it through invoke. */
   static Function2<Object, Continuation<? super Unit>, Object> asSuspendFunction(Function2 block) {
      return (receiver, cont) -> block.invoke(receiver, cont);
   }

   static y_2 asScope(CoroutineScope scope) {
      return scope instanceof y_2 ? (y_2) scope : new v7.d_2(scope.getCoroutineContext());
   }
}
