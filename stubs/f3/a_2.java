// Stand-in for androidx.compose.ui.semantics.AccessibilityAction (obfuscated f3.a_2): a = its label, b = the
// action (a function).
package f3;

public final class a_2 {
   public final String a;
   public final Object b;

   public a_2(String label, Object action) {
      this.a = label;
      this.b = action;
   }
}
