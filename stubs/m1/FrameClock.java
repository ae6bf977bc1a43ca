// Part of the Compose runtime stand-in: Compose's MonotonicFrameClock. Nothing is drawn, so a frame is due at
// once: y(onFrame, continuation) = withFrameNanos, which calls onFrame with the current time and returns its result.
package m1;

public final class FrameClock {
   static final FrameClock INSTANCE = new FrameClock();

   private FrameClock() {
   }

   public Object y(kotlin.jvm.functions.Function1 onFrame, kotlin.coroutines.Continuation<?> continuation) {
      return onFrame.invoke(System.nanoTime());
   }
}
