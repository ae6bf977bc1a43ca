// Stand-in for kotlin.coroutines.CoroutineContext (obfuscated u6.h_2): Kotlin's CoroutineContext, with
// A = plus; wrap gives any Kotlin context this type.
package u6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface h_2 extends CoroutineContext {
   /** get(key). */
   default <E extends Element> E p(Key<E> key) {
      return get(key);
   }

   /** plus. */
   default CoroutineContext A(CoroutineContext context) {
      return plus(context);
   }

   /** context itself when it is an h_2, otherwise an h_2 that hands every call on to it. */
   static h_2 wrap(CoroutineContext context) {
      if (context instanceof h_2) {
         return (h_2) context;
      }
      return new h_2() {
         @Override
         public <E extends Element> E get(Key<E> key) {
            return context.get(key);
         }

         @Override
         public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
         }

         @Override
         public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
         }

         @Override
         public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
         }

         @Override
         public String toString() {
            return context.toString();
         }
      };
   }
}
