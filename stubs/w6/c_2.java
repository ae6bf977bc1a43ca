// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (obfuscated w6.c_2; o = invokeSuspend).
// Extends Kotlin's own class, so suspension and resumption are Kotlin's.
package w6;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements u6.c_2 {
   @SuppressWarnings("unchecked")
   public c_2(Continuation completion) {
      super(completion);
   }

   /** invokeSuspend (a subclass overrides either this or invokeSuspend itself). */
   public Object o(Object result) {
      throw new IllegalStateException("invokeSuspend is not overridden");
   }

   @Override
   protected Object invokeSuspend(Object result) {
      return o(result);
   }
}
