// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (obfuscated f3.r_2): a(receiver, value) = set.
package f3;

public final class r_2 {
   public final String name;

   public r_2(String name) {
      this.name = name;
   }

   public void a(i_2 receiver, Object value) {
      receiver.set(this, value);
   }

   @Override
   public String toString() {
      return "AccessibilityKey: " + name;
   }
}
