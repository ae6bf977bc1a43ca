// Stand-in for an R8 lambda group of androidx.compose.foundation.layout (obfuscated b1.u1_2): a one-argument
// lambda that does nothing a person sees.
package b1;

public final class u1_2 implements e7.c_2 {
   public final int kind;

   public u1_2(int kind) {
      this.kind = kind;
   }

   @Override
   public Object h(Object argument) {
      return kotlin.Unit.INSTANCE;
   }
}
