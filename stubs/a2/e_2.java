// Stand-in for the Compose view's translation host (androidx.compose.ui.platform's content-capture /
// translation owner, obfuscated a2.e_2): b() = the current semantics nodes by id (SemanticsNodeWithAdjustedBounds
// values, y2.j2_2). Nothing creates one here: the stand-in view translates nothing.
package a2;

public interface e_2 {
   Nodes b();

   /** The current semantics nodes, b(id) = the node with that id or null. */
   interface Nodes {
      Object b(int id);
   }
}
