// Stand-in for androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback (obfuscated e3.f_2):
// f = its scroll tracker (b = the offset scrolled so far, b(delta) scrolls by delta), c = a pair whose second
// value (L) is the "capturing" state. Nothing is drawn, so a capture request gets back the area it asked for.
package e3;

public final class f_2 {
   public final Scroller f = new Scroller();
   public final q6.i_2 c;

   public f_2(q6.i_2 capturing) {
      this.c = capturing;
   }

   /** onScrollCaptureImageRequest: the area captured for the requested one. */
   public static Object a(f_2 callback, Object session, u3.k_2 requested, Object continuation) {
      return requested;
   }

   /** The capture's scroll offset. */
   public static final class Scroller {
      public float b;

      public void b(float delta) {
         b += delta;
      }
   }
}
