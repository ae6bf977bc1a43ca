// Stand-in for androidx.compose.ui.text.font.FontVariation.Settings (obfuscated m3.q_2): a = the settings.
package m3;

import java.util.Arrays;
import java.util.List;

public final class q_2 {
   public final List<p_2> a;

   public q_2(p_2[] settings) {
      this.a = Arrays.asList(settings);
   }
}
