// Stand-in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor (obfuscated m3.a_2): adds the
// system's font weight adjustment.
package m3;

public final class a_2 {
   public final int a;

   public a_2(int fontWeightAdjustment) {
      this.a = fontWeightAdjustment;
   }
}
