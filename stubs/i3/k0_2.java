// Stand-in for androidx.compose.ui.text.TextStyle (obfuscated i3.k0_2): a = its SpanStyle, plus the paragraph
// parts the callers set. Kept, not drawn. a(style, textAlign, ..., mask) = copy(textAlign = ...).
package i3;

public final class k0_2 {
   /** Color.Unspecified and TextUnit.Unspecified, packed. */
   static final long UNSPECIFIED_COLOR = 16L;
   static final long UNSPECIFIED_UNIT = 0L;

   public final c0_2 a;
   public final int b;
   public final long c;
   public final x_2 d;

   /** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle, lineHeightStyle, mask). */
   public k0_2(long color, long fontSize, m3.r_2 fontWeight, Object fontStyle, m3.i_2 fontFamily, long letterSpacing,
         int textAlign, long lineHeight, x_2 platformStyle, Object lineHeightStyle, int mask) {
      this(new c0_2(color, fontSize, fontWeight, fontStyle, null, fontFamily, null, letterSpacing, null, null, null, 0L,
            null, null, (mask & 131) | 2048), textAlign, lineHeight, platformStyle);
   }

   k0_2(c0_2 spanStyle, int textAlign, long lineHeight, x_2 platformStyle) {
      this.a = spanStyle;
      this.b = textAlign;
      this.c = lineHeight;
      this.d = platformStyle;
   }

   /** copy$default(style, textAlign, unused, mask): bit 15 clear = textAlign given. */
   public static k0_2 a(k0_2 style, long textAlign, long unused, int mask) {
      return new k0_2(style.a, (mask & 0x8000) != 0 ? style.b : (int) textAlign, style.c, style.d);
   }
}
