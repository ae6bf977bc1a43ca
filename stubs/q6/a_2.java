// Stand-in for kotlin.ResultKt / LazyKt (obfuscated q6.a_2): b = createFailure, e = throwOnFailure,
// d = lazy.
package q6;

public final class a_2 {
   private a_2() {
   }

   /** createFailure: the failure value holding exception. */
   public static Object b(Throwable exception) {
      return new k_2(exception);
   }

   public static Object createFailure(Throwable exception) {
      return b(exception);
   }

   /** throwOnFailure: rethrows the exception of a failure value (this package's or Kotlin's own). */
   public static void e(Object result) {
      Throwable exception = l_2.a(result);
      if (exception != null) {
         throw sneaky(exception);
      }
   }

   public static void throwOnFailure(Object result) {
      e(result);
   }

   /** lazy: synchronized lazy value computed once by initializer. */
   public static <T> n_2<T> d(kotlin.jvm.functions.Function0<? extends T> initializer) {
      kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
      return new n_2<T>() {
         @Override
         public T getValue() {
            return lazy.getValue();
         }

         @Override
         public boolean isInitialized() {
            return lazy.isInitialized();
         }

         @Override
         public String toString() {
            return lazy.toString();
         }
      };
   }

   /** lazy(initializer), under the name register. */
   public static <T> n_2<T> register(kotlin.jvm.functions.Function0<? extends T> initializer) {
      return d(initializer);
   }

   /** lazy(mode, initializer). */
   public static <T> n_2<T> lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
      kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(mode, initializer);
      return new n_2<T>() {
         @Override
         public T getValue() {
            return lazy.getValue();
         }

         @Override
         public boolean isInitialized() {
            return lazy.isInitialized();
         }

         @Override
         public String toString() {
            return lazy.toString();
         }
      };
   }

   public static Object failure(Throwable exception) {
      return b(exception);
   }

   public static Object capture(Throwable exception) {
      return b(exception);
   }

   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException sneaky(Throwable t) throws E {
      throw (E) t;
   }
}
