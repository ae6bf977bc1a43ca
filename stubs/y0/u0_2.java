// Stand-in for androidx.compose.foundation.gestures' DragGestureNode state (obfuscated y0.u0_2): f = the channel
// of drag events, e = the density, b = the drag state, g = the running drag job. b(...) handles one event; no
// pointer input comes here, so there is nothing to move.
package y0;

public class u0_2 {
   public Object b;
   public Object e;
   public Object f;
   public Object g;

   public static Object b(u0_2 state, Object dragState, p0_2 event, float first, float second) {
      return kotlin.Unit.INSTANCE;
   }
}
