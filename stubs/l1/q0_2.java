// Stand-in for the androidx.compose.foundation.text.selection handle position provider (obfuscated l1.q0_2):
// the position of one handle of a TextFieldSelectionManager.
package l1;

public final class q0_2 implements m_2 {
   public final p0_2 a;
   public final boolean b;

   public q0_2(p0_2 manager, boolean isStartHandle) {
      this.a = manager;
      this.b = isStartHandle;
   }

   public long a() {
      return a.j(b);
   }
}
