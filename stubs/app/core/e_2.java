// Stand-in for ComponentActivity.setContent's default layout params (obfuscated app.core.e_2): a = wrap content
// both ways, as setContentView(ComposeView, ...) takes them.
package app.core;

import android.view.ViewGroup;

public final class e_2 {
   public static final ViewGroup.LayoutParams a =
         new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

   private e_2() {
   }
}
