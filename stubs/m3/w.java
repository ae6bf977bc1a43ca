// Stand-in for the lambda of androidx.compose.ui.text.font's setFontVariationSettings (obfuscated m3.w): a
// FontVariation.Setting (m3.p_2) as the platform's "'axis' value" text.
package m3;

public final class w implements e7.c_2 {
   public final int kind;
   public final Object density;

   public w(int kind, Object density) {
      this.kind = kind;
      this.density = density;
   }

   @Override
   public Object h(Object setting) {
      p_2 axis = (p_2) setting;
      return "'" + axis.a + "' " + axis.b;
   }
}
