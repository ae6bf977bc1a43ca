// Stand-in for androidx.compose.ui.focus.FocusManager (obfuscated d2.i_2): a(manager) = clearFocus().
package d2;

public interface i_2 {
   void clearFocus(boolean force);

   static void a(i_2 manager) {
      manager.clearFocus(false);
   }
}
