// Stand-in for androidx.compose.ui.graphics.AndroidCanvas: a Canvas on an android.graphics.Canvas.
package androidx.compose.ui.graphics;

public final class AndroidCanvas implements Canvas {
   public android.graphics.Canvas internalCanvas;

   public AndroidCanvas(android.graphics.Canvas canvas) {
      this.internalCanvas = canvas;
   }

   @Override
   public void l() {
      internalCanvas.save();
   }

   @Override
   public void j() {
      internalCanvas.restore();
   }

   @Override
   public void r(f2.h_2 path) {
      // No clip op here, so it always intersects, unlike Compose's clipPath.
      internalCanvas.clipPath(path.a);
   }
}
