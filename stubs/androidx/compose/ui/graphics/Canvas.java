// Stand-in for androidx.compose.ui.graphics.Canvas: l() = save, j() = restore, r(path) = clipPath.
package androidx.compose.ui.graphics;

public interface Canvas {
   void l();

   void j();

   void r(f2.h_2 path);
}
