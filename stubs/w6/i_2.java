// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated w6.i_2; k = create,
// o = invokeSuspend; subclasses implement e7.e_2, whose g is invoke). Extends Kotlin's own
// ContinuationImpl (SuspendLambda itself is a kotlin.Function<Object>, which raw e7.e_2 subclasses
// can't also be), so kotlinx.coroutines starts and resumes these lambdas itself through create; a
// completion from Kotlin code is adapted to u6.c_2 before it reaches k or g, and a scope receiver to q7.y_2.
package w6;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements u6.c_2 {
   @SuppressWarnings("unchecked")
   private final int arity;

   public i_2(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   public int getArity() {
      return arity;
   }

   /** create(value, completion). */
   public u6.c_2 k(Object value, u6.c_2 completion) {
      throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
   }

   /** invokeSuspend. */
   public abstract Object o(Object result);

   @Override
   protected final Object invokeSuspend(Object result) {
      return o(result);
   }

   @Override
   @SuppressWarnings("unchecked")
   public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<kotlin.Unit>) (Continuation<?>) k(value, u6.c_2.wrap(completion));
   }

   /**
    * Function2.invoke for Kotlin callers (kotlinx starts a block in the caller's dispatcher this way): hands on
    * to e7.e_2.g with the completion adapted, and a kotlinx scope as the q7.y_2 the bodies name (as q7.a0_2 does).
    */
   @SuppressWarnings("unchecked")
   public Object invoke(Object value, Object completion) {
      if (!(this instanceof e7.e_2)) {
         throw new UnsupportedOperationException("not a two-argument suspend lambda");
      }
      if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof q7.y_2)) {
         value = new v7.d_2(((kotlinx.coroutines.CoroutineScope) value).getCoroutineContext());
      }
      return ((e7.e_2) this).g(value, u6.c_2.wrap((Continuation<?>) completion));
   }
}
