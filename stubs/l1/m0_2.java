// Stand-in for the androidx.compose.foundation.text.selection handle drag observer (obfuscated l1.m0_2):
// observes drags of one handle of a TextFieldSelectionManager.
package l1;

public final class m0_2 implements h1.o1_2 {
   public final p0_2 a;
   public final boolean b;

   public m0_2(p0_2 manager, boolean isStartHandle) {
      this.a = manager;
      this.b = isStartHandle;
   }
}
