// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (obfuscated x2.i0_2): the content draw scope a draw
// block receives, a DrawScope (h2.d_2) that hands on to H, the canvas draw scope; a() = drawContent. Draw blocks
// are kept, not run, by the stand-in, so no instance is made and nothing is drawn.
package x2;

public abstract class i0_2 implements h2.d_2 {
   public final h2.d_2 H;

   protected i0_2(h2.d_2 drawScope) {
      this.H = drawScope;
   }

   /** drawContent. */
   public void a() {
   }

   @Override
   public float b() {
      return H.b();
   }
}
