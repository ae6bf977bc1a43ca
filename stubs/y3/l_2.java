// Stand-in for androidx.compose.ui.window.PopupLayout (obfuscated y3.l_2) as its position tracker uses it:
// V = the view it is anchored to, n0 = the last on-screen location, j() = updateParentBounds. Nothing is laid
// out, so there are no bounds to update.
package y3;

public class l_2 {
   public final android.view.View V;
   public final int[] n0 = new int[2];

   public l_2(android.view.View anchor) {
      this.V = anchor;
   }

   public void j() {
   }
}
