// Stand-in for androidx.compose.ui.text.TextInclusionStrategy (obfuscated i3.f0_2): which characters a rectangle
// takes in when a range is asked for; b = ContainsCenter (a character whose center lies in the rectangle).
package i3;

public final class f0_2 {
   public static final f0_2 b = new f0_2();

   private f0_2() {
   }
}
