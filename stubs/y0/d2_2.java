// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (obfuscated y0.d2_2): d = detectTapGestures
// in a pointer input scope. No pointer events come here (nothing is laid out), so it detects none and returns.
package y0;

public final class d2_2 {
   private d2_2() {
   }

   public static Object d(Object pointerInputScope, Object onTap, Object continuation) {
      return kotlin.Unit.INSTANCE;
   }

   /** detectTapGestures as Kotlin calls it (a plain call): no pointer input comes, so it returns at once. */
   public static Object d(Object pointerInputScope, Object onTap) {
      return d(pointerInputScope, onTap, null);
   }
}
