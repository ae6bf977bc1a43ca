// Stand-in for Compose's two-axis VelocityTracker (the fields AppUtilsKt.updateSegments feeds).
package gesture;

public final class VelocityTracker {
   public final velocity.VelocityTracker1D xVelocityTracker = new velocity.VelocityTracker1D();
   public final velocity.VelocityTracker1D yVelocityTracker = new velocity.VelocityTracker1D();
   public long lastMoveEventTimeStamp;
}
