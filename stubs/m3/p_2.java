// Stand-in for a androidx.compose.ui.text.font.FontVariation.Setting (obfuscated m3.p_2): the weight axis
// ("wght") at the given value.
package m3;

public final class p_2 {
   public final String a = "wght";
   public final float b;

   public p_2(int weight) {
      this.b = weight;
   }
}
