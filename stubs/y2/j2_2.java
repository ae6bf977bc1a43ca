// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (obfuscated y2.j2_2): a = the
// semantics node.
package y2;

public final class j2_2 {
   public final f3.l_2 a;

   public j2_2(f3.l_2 node) {
      this.a = node;
   }
}
