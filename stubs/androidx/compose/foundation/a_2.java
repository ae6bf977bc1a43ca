// Stand-in for androidx.compose.foundation.BackgroundKt (obfuscated androidx.compose.foundation.a_2):
// a(color, modifier) = modifier.background(color). Nothing is drawn; the modifier keeps its colour.
package androidx.compose.foundation;

public final class a_2 {
   private a_2() {
   }

   public static y1.p_2 a(long color, y1.p_2 modifier) {
      return modifier.e(new Background(color));
   }

   /** The background modifier: its colour (packed Color), kept, not drawn. */
   public static final class Background implements y1.p_2 {
      public final long color;

      Background(long color) {
         this.color = color;
      }
   }
}
