// Stand-in for kotlin.ranges.RangesKt under the renamed name app.ranges.Ranges: coerceIn.
package app.ranges;

public final class Ranges {
   private Ranges() {
   }

   public static long coerceIn(long value, long minimum, long maximum) {
      return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
   }
}
