// Stand-in for Compose's HistoricalChange: an earlier position (x, y packed as float bits) at a time.
package pointer;

public final class HistoricalChange {
   public final long uptimeMillis;
   public final long position;

   public HistoricalChange(long uptimeMillis, long position) {
      this.uptimeMillis = uptimeMillis;
      this.position = position;
   }
}
