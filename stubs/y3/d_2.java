// Stand-in for an R8 lambda group of androidx.compose.ui.window (obfuscated y3.d_2): M = the empty frame
// callback the popup's position tracker waits a frame with.
package y3;

public final class d_2 implements e7.c_2 {
   public static final d_2 M = new d_2();

   private d_2() {
   }

   @Override
   public Object h(Object frameTimeNanos) {
      return kotlin.Unit.INSTANCE;
   }
}
