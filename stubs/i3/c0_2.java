// Stand-in for androidx.compose.ui.text.SpanStyle (obfuscated i3.c0_2): the character style of a span. The
// constructor takes the arguments in the library's order with a mask of those left at their defaults
// (Unspecified). Kept, not drawn.
package i3;

public final class c0_2 {
   public final long a;
   public final long b;
   public final m3.r_2 c;
   public final Object d;
   public final m3.i_2 f;
   public final long h;
   public final long l;

   public c0_2(long color, long fontSize, m3.r_2 fontWeight, Object fontStyle, Object fontSynthesis, m3.i_2 fontFamily,
         String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
         Object localeList, long background, Object textDecoration, Object shadow, int mask) {
      this.a = (mask & 1) != 0 ? k0_2.UNSPECIFIED_COLOR : color;
      this.b = (mask & 2) != 0 ? k0_2.UNSPECIFIED_UNIT : fontSize;
      this.c = fontWeight;
      this.d = fontStyle;
      this.f = fontFamily;
      this.h = (mask & 128) != 0 ? k0_2.UNSPECIFIED_UNIT : letterSpacing;
      this.l = (mask & 2048) != 0 ? k0_2.UNSPECIFIED_COLOR : background;
   }
}
