// Stand-in for androidx.compose.foundation.text.KeyCommand (obfuscated t0_2, named under app.work where it is
// called): H = the command edits the text.
package app.work;

public final class t0_2 {
   public final boolean H;

   public t0_2(boolean editsText) {
      this.H = editsText;
   }
}
