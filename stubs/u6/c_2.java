// Stand-in for kotlin.coroutines.Continuation (obfuscated u6.c_2). It is Kotlin's own Continuation
// (of Object, not generic, so the Kotlin files can name it without type arguments), so objects of this
// type go wherever Kotlin and kotlinx.coroutines take one; wrap adapts any Continuation to this type.
package u6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {
   /** continuation itself when it is a c_2, otherwise a c_2 that hands every call on to it. */
   @SuppressWarnings("unchecked")
   static c_2 wrap(Continuation<?> continuation) {
      if (continuation == null || continuation instanceof c_2) {
         return (c_2) continuation;
      }
      Continuation<Object> delegate = (Continuation<Object>) continuation;
      return new c_2() {
         @Override
         public CoroutineContext getContext() {
            return delegate.getContext();
         }

         @Override
         public void resumeWith(Object result) {
            delegate.resumeWith(result);
         }

         @Override
         public String toString() {
            return delegate.toString();
         }
      };
   }
}
