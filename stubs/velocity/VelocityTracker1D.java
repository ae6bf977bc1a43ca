// Stand-in for Compose's one-axis velocity tracker: a ring of the last 20 samples (index = next slot).
package velocity;

public final class VelocityTracker1D {
   public final DataPointAtTime[] samples = new DataPointAtTime[20];
   public int index;

   public void addDataPoint(float dataPoint, long timeMillis) {
      samples[index] = new DataPointAtTime(timeMillis, dataPoint);
      index = (index + 1) % samples.length;
   }
}
