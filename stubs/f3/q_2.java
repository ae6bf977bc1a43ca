// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (obfuscated f3.q_2): d(receiver, text) =
// contentDescription = text. a = the delegated-property table the callers index (read, never used: left empty).
package f3;

public final class q_2 {
   public static final l7.d_2[] a = new l7.d_2[21];

   private q_2() {
   }

   public static void d(i_2 receiver, String description) {
      receiver.set(o_2.a, description);
   }
}
