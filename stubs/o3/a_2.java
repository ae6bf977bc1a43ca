// Stand-in for androidx.compose.ui.text.internal.InlineClassHelper (obfuscated o3.a_2).
package o3;

public final class a_2 {
   private a_2() {
   }

   /** throwIllegalArgumentException. */
   public static void a(String message) {
      throw new IllegalArgumentException(message);
   }
}
