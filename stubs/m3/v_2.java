// Stand-in for androidx.compose.ui.text.font.ResourceFont (obfuscated m3.v_2): a = resource id, b = weight,
// c = style (0 normal, 1 italic), d = variation settings.
package m3;

public final class v_2 {
   public final int a;
   public final r_2 b;
   public final int c;
   public final q_2 d;

   public v_2(int resId, r_2 weight, int style, q_2 variationSettings) {
      this.a = resId;
      this.b = weight;
      this.c = style;
      this.d = variationSettings;
   }
}
