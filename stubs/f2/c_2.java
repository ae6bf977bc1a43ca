// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (obfuscated f2.c_2): a = nativeCanvas.
package f2;

public final class c_2 {
   private c_2() {
   }

   public static android.graphics.Canvas a(androidx.compose.ui.graphics.Canvas canvas) {
      return ((androidx.compose.ui.graphics.AndroidCanvas) canvas).internalCanvas;
   }
}
