// Stand-in for an R8 lambda group of androidx.compose.runtime (obfuscated m1.q1_2(kind, continuation, x)): kind 2 =
// the suspend predicate "the recomposer state is shut down" (see m1.t1_2.t).
package m1;

public final class q1_2 implements e7.e_2 {
   public final int kind;

   public q1_2(int kind, Object continuation, int unused) {
      this.kind = kind;
   }

   @Override
   public Object g(Object state, Object continuation) {
      return Boolean.FALSE.equals(state);
   }
}
