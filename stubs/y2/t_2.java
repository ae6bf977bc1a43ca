// Stand-in for androidx.compose.ui.platform.AndroidComposeView (obfuscated y2.t_2): e1 = the callbacks run at the
// end of a frame, w() = the bounds of the focused element (none: nothing is laid out).
package y2;

public class t_2 extends android.widget.FrameLayout {
   public final s0.d0_2 e1 = new s0.d0_2();

   public t_2(android.content.Context context) {
      super(context);
   }

   /** The focused element's bounds: nothing is laid out in the stand-in, so none. */
   public e2.c_2 w() {
      return null;
   }
}
