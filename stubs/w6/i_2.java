// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated w6.i_2; k = create,
// o = invokeSuspend; subclasses implement e7.e_2, whose g is invoke). Extends Kotlin's own
// ContinuationImpl (SuspendLambda itself is a kotlin.Function<Object>, which raw e7.e_2 subclasses
// can't also be), so kotlinx.coroutines starts and resumes these lambdas itself through create; a
// completion from Kotlin code is adapted to u6.c_2 before it reaches k or g.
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

   /** Function2.invoke for Kotlin callers: hands on to e7.e_2.g with the completion adapted. */
   @SuppressWarnings("unchecked")
   public Object invoke(Object value, Object completion) {
      if (!(this instanceof e7.e_2)) {
         throw new UnsupportedOperationException("not a two-argument suspend lambda");
      }
      return ((e7.e_2) this).g(value, u6.c_2.wrap((Continuation<?>) completion));
   }
}
