// Stand-in for androidx.compose.ui.text.font's AndroidFontResolveInterceptor helper (API 31, obfuscated m3.s_2):
// a.a(context) = the configuration's font weight adjustment (0 when undefined).
package m3;

import android.content.Context;
import android.content.res.Configuration;

public final class s_2 {
   public static final s_2 a = new s_2();

   private s_2() {
   }

   public int a(Context context) {
      int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
      return adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : adjustment;
   }
}
