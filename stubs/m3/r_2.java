// Stand-in for androidx.compose.ui.text.font.FontWeight (obfuscated m3.r_2; the companion's weights merged in as
// L..S, ExtraLight 200 to Black 900).
package m3;

/**
 * Holds a weight from 1 to 1000, with equality by weight; unlike Compose's FontWeight, this stub
 * does not implement Comparable.
 */
public final class r_2 {
   public static final r_2 L = new r_2(200);
   public static final r_2 M = new r_2(300);
   public static final r_2 N = new r_2(400);
   public static final r_2 O = new r_2(500);
   public static final r_2 P = new r_2(600);
   public static final r_2 Q = new r_2(700);
   public static final r_2 R = new r_2(800);
   public static final r_2 S = new r_2(900);

   public final int a;

   public r_2(int weight) {
      if (weight < 1 || weight > 1000) throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
      this.a = weight;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof r_2 && ((r_2) other).a == a;
   }

   @Override
   public int hashCode() {
      return a;
   }

   @Override
   public String toString() {
      return "FontWeight(weight=" + a + ")";
   }
}
