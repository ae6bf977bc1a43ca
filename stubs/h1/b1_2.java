// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (obfuscated h1.b1_2): c() = the layout
// coordinates, d() = the layout result; both null until laid out, which never happens here.
package h1;

public class b1_2 {
   private v2.r_2 layoutCoordinates;
   private app.work.h2_2 layoutResult;

   public v2.r_2 c() {
      return layoutCoordinates;
   }

   public app.work.h2_2 d() {
      return layoutResult;
   }
}
