// Stand-in for androidx.compose.ui.autofill.ContentType's Android implementation (obfuscated z1.e_2):
// b = the autofill hints.
package z1;

import java.util.Set;

public final class e_2 implements m_2 {
   public final Set<String> b;

   public e_2(Set<String> hints) {
      this.b = hints;
   }
}
