// Stand-in for an R8 lambda group kept in m1 (obfuscated m1.t0_2(target, kind)): the frame callback a text cursor
// waits one frame with (withFrameNanos). Nothing is drawn, so the frame does nothing.
package m1;

public final class t0_2 implements e7.c_2 {
   public t0_2(Object target, int kind) {
   }

   @Override
   public Object h(Object frameTimeNanos) {
      return kotlin.Unit.INSTANCE;
   }
}
