// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (obfuscated f3.o_2): the keys the callers set.
// a = ContentDescription; E = a boolean property the callers set (its library name is not known here).
package f3;

public final class o_2 {
   public static final r_2 a = new r_2("ContentDescription");
   public static final r_2 E = new r_2("E");

   private o_2() {
   }
}
