// Stand-in for androidx.compose.ui.semantics.SemanticsNode (obfuscated f3.l_2): c = its layout node, g = its id.
package f3;

public final class l_2 {
   public final x2.Node c;
   public final int g;

   public l_2(x2.Node layoutNode, int id) {
      this.c = layoutNode;
      this.g = id;
   }
}
