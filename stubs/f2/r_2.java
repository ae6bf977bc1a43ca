// Stand-in for androidx.compose.ui.graphics.Color (obfuscated f2.r_2), boxed; a = the packed value. Colors are
// sRGB and packed as Compose packs them: the 0xAARRGGBB int in the high 32 bits of the long.
// Statics: b = Black, c = White, f = Transparent; b(alpha, color) = copy, c(a, b) = equals, d = alpha,
// i = toString; h = the stability constant.
package f2;

import java.util.Locale;

public final class r_2 {
   public static final long b = 0xFF000000L << 32;
   public static final long c = 0xFFFFFFFFL << 32;
   public static final long f = 0L;
   public static final int h = 0;

   public final long a;

   public r_2(long value) {
      this.a = value;
   }

   /** Color.copy(alpha = alpha). */
   public static long b(float alpha, long color) {
      int argb = (int) (color >>> 32);
      int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
      return n_2.c(a << 24 | argb & 0xFFFFFF);
   }

   /** Color equality. */
   public static boolean c(long first, long second) {
      return first == second;
   }

   /** Color.alpha. */
   public static float d(long color) {
      return ((color >>> 56) & 0xFF) / 255f;
   }

   /** Color.toString. */
   public static String i(long color) {
      int argb = (int) (color >>> 32);
      return String.format(Locale.ROOT, "Color(%s, %s, %s, %s, sRGB IEC61966-2.1)", (argb >> 16 & 0xFF) / 255f,
            (argb >> 8 & 0xFF) / 255f, (argb & 0xFF) / 255f, (argb >>> 24) / 255f);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof r_2 && ((r_2) o).a == a;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(a);
   }

   @Override
   public String toString() {
      return i(a);
   }
}
