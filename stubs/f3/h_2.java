// Stand-in for androidx.compose.ui.semantics.SemanticsActions (obfuscated f3.h_2): k = SetTextSubstitution.
package f3;

public final class h_2 {
   public static final r_2 k = new r_2("SetTextSubstitution");

   private h_2() {
   }
}
