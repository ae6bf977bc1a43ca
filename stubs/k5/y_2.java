// Stand-in for the R8-merged holder k5.y_2: its only member the code calls, I, is the app's note composable
// (app.concurrent.ComposeNodes.note).
package k5;

public final class y_2 {
   private y_2() {
   }

   public static void I(String message, String hint, m1.o_2 composer, int changed) {
      app.concurrent.ComposeNodes.note(message, hint, composer, changed);
   }
}
