// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (obfuscated g1.e_2): a(size) =
// RoundedCornerShape(size.dp); field a = CircleShape (50 percent corners).
package g1;

public final class e_2 {
   public static final d_2 a = all(new b_2(50.0F, true));

   private e_2() {
   }

   public static d_2 a(float sizeDp) {
      return all(new b_2(sizeDp));
   }

   private static d_2 all(b_2 corner) {
      return new d_2(corner, corner, corner, corner);
   }
}
