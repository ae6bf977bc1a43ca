// Stand-in for androidx.compose.ui.unit.Dp boxed (obfuscated u3.f_2): H = the value in dp.
package u3;

public final class f_2 implements Comparable<f_2> {
   public final float H;

   public f_2(float value) {
      this.H = value;
   }

   @Override
   public int compareTo(f_2 other) {
      return Float.compare(H, other.H);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof f_2 && Float.compare(H, ((f_2) o).H) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(H);
   }

   @Override
   public String toString() {
      // Unspecified (NaN) prints as NaN.dp here, whereas Compose's Dp prints Dp.Unspecified.
      return H + ".dp";
   }
}
