// Stand-in for androidx.compose.ui.graphics.SolidColor (obfuscated f2.l0_2): a brush of one color.
package f2;

public final class l0_2 extends graphics.Brush {
   public final long a;

   public l0_2(long color) {
      this.a = color;
   }
}
