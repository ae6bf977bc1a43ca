// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl (obfuscated m3.j_2): the platform font
// loader and the resolve interceptor. Nothing is laid out, so it only keeps them.
package m3;

public final class j_2 {
   public final Object a;
   public final a_2 b;

   public j_2(Object platformFontLoader, a_2 interceptor) {
      this.a = platformFontLoader;
      this.b = interceptor;
   }
}
