// Stand-in for Compose's velocity sample: a value at a time (ms).
package velocity;

public final class DataPointAtTime {
   public final long time;
   public final float dataPoint;

   public DataPointAtTime(long time, float dataPoint) {
      this.time = time;
      this.dataPoint = dataPoint;
   }
}
