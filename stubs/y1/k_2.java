// Stand-in for a modifier element of androidx.compose.ui (obfuscated y1.k_2) built from a one-argument block;
// the block is kept, not run, and the element records nothing.
package y1;

public final class k_2 implements p_2 {
   public final kotlin.jvm.functions.Function1 a;

   public k_2(kotlin.jvm.functions.Function1 block) {
      this.a = block;
   }
}
