// Stand-in for androidx.compose.foundation.layout.internal.InlineClassHelper (obfuscated c1.a_2).
package c1;

public final class a_2 {
   private a_2() {
   }

   /** throwIllegalArgumentException. */
   public static void a(String message) {
      throw new IllegalArgumentException(message);
   }

   /** throwIllegalStateException (the foundation's precondition helper, same shape). */
   public static void b(String message) {
      throw new IllegalStateException(message);
   }
}
