// Stand-in for androidx.compose.ui.node.ComposeUiNode (obfuscated x2.k_2; also node.ComposeUiNode, node.UiNode,
// nodes.ComposeNode): K = its Companion.
package x2;

public final class k_2 {
   public static final j_2 K = new j_2();
   public static final j_2 Companion = K;
   public static final j_2 COMPANION = K;

   private k_2() {
   }
}
