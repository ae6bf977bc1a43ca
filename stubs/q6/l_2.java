// Stand-in for kotlin.Result (obfuscated q6.l_2; a = exceptionOrNull of a result value).
package q6;

public final class l_2 {
   /** The boxed result value: a success value or a failure. */
   public final Object value;

   public l_2(Object value) {
      this.value = value;
   }

   /** The failure's exception, for this package's failures and Kotlin's own; null for a success. */
   public static Throwable a(Object result) {
      if (result instanceof k_2) {
         return ((k_2) result).H;
      }
      if (result instanceof kotlin.Result.Failure) {
         return ((kotlin.Result.Failure) result).exception;
      }
      return null;
   }
}
