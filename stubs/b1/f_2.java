// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (obfuscated b1.f_2): spacedBy(space).
package b1;

/**
 * Unlike Compose's, arranges no children.
 */
public final class f_2 implements o0_2, c_2 {
   public final float a;

   public f_2(float space) {
      this.a = space;
   }

   @Override
   public String toString() {
      return "Arrangement#spacedAligned(" + a + ".dp)";
   }
}
