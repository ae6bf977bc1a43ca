// Stand-in for the cursor blink state of androidx.compose.foundation.text (obfuscated j1.h_2): c = the cursor's
// alpha (a float state), a = whether the cursor blinks.
package j1;

public class h_2 {
   public final m1.a1_2 c = new m1.a1_2(0f);
   public final boolean a;

   public h_2(boolean blinks) {
      this.a = blinks;
   }
}
