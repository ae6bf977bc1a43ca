// Stand-in for androidx.compose.ui.semantics.SemanticsNode (obfuscated f3.l_2): c = its layout node, g = its id,
// d = its (unmerged) configuration.
package f3;

public final class l_2 {
   public final x2.Node c;
   public final int g;
   public final k_2 d = new k_2();

   public l_2(x2.Node layoutNode, int id) {
      this.c = layoutNode;
      this.g = id;
   }
}
