// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (obfuscated q7.k_2; ctor (resumeMode, delegate),
// E = resumeUndispatched(dispatcher, Unit), w = invokeOnCancellation, t = getResult).
package q7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

public class k_2 extends CancellableContinuationImpl<Object> {
   public k_2(int resumeMode, Continuation<Object> delegate) {
      super(delegate, resumeMode);
   }

   /**
    * This always resumes with Unit, whereas kotlinx's resumeUndispatched takes the value to resume
    * with.
    */
   public final void E(CoroutineDispatcher dispatcher) {
      resumeUndispatched(dispatcher, Unit.INSTANCE);
   }

   public final void w(Function1<? super Throwable, Unit> handler) {
      invokeOnCancellation(handler);
   }

   public final Object t() {
      return getResult();
   }
}
