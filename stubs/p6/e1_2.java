// Stand-in for two R8-merged statics (obfuscated p6.e1_2): t = androidx.concurrent.futures
// CallbackToFutureAdapter.getFuture; a = Compose's Canvas(modifier, onDraw): a leaf node with the modifier
// (the Compose stand-in draws nothing, so onDraw is not run).
package p6;

import z3.j_2;
import z3.l_2;

public final class e1_2 {
   private e1_2() {
   }

   public static l_2 t(j_2 resolver) {
      return new l_2(resolver);
   }

   public static void a(int changed, e7.c_2 onDraw, m1.o_2 composer, y1.p_2 modifier) {
      composer.emitLeaf(modifier);
   }
}
