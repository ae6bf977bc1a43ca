// Stand-in for androidx.compose.ui.input.key.KeyEvent boxed (obfuscated p2.b_2): a = the android KeyEvent.
package p2;

public final class b_2 {
   public final android.view.KeyEvent a;

   public b_2(android.view.KeyEvent event) {
      this.a = event;
   }
}
