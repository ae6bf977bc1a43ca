// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy (obfuscated h2_2, named under app.work
// where it is called): a = the layout result.
package app.work;

public final class h2_2 {
   public final i3.h0_2 a;

   public h2_2(i3.h0_2 value) {
      this.a = value;
   }
}
