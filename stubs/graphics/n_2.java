// Stand-in for androidx.compose.ui.graphics RectHelper_android (obfuscated graphics.n_2): q = Rect.toAndroidRect.
package graphics;

public final class n_2 {
   private n_2() {
   }

   public static android.graphics.Rect q(e2.c_2 rect) {
      return new android.graphics.Rect((int) rect.a, (int) rect.b, (int) rect.c, (int) rect.d);
   }
}
