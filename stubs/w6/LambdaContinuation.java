// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl as the base of w6.KtSuspendLambda (suspend lambdas
// written in Kotlin). It is Kotlin's own class, so suspension and resumption are Kotlin's; invokeSuspend is left to
// the Kotlin subclass, since only Kotlin code can override it with its Result parameter.
package w6;

import kotlin.coroutines.Continuation;

public abstract class LambdaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements u6.c_2 {
   @SuppressWarnings("unchecked")
   public LambdaContinuation(Continuation completion) {
      super(completion);
   }
}
