// Stand-in for androidx.compose.ui.platform.WindowRecomposer_androidKt (obfuscated y2.y2_2): b(view) = the
// composition context set on the view (its androidx_compose_ui_view_composition_context tag).
package y2;

public final class y2_2 {
   private y2_2() {
   }

   public static Object b(android.view.View view) {
      return view.getTag(com.ovvy.app.R.id.androidx_compose_ui_view_composition_context);
   }
}
