// Stand-in for androidx.compose.ui.node.LayoutNode's Companion holder (obfuscated x2.g0_2): C0 = the comparator
// that orders nodes by drawing order. Nothing is placed in the stand-in, so all nodes tie.
package x2;

import java.util.Comparator;

public final class g0_2 {
   public static final Comparator<Node> C0 = (a, b) -> 0;

   private g0_2() {
   }
}
