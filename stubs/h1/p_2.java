// Stand-in for an androidx.compose.foundation R8 lambda group (obfuscated h1.p_2); the one kind its callers make:
// 3 = rememberDraggableState's onDelta, which hands each delta to the newest onDelta held in the state.
package h1;

public final class p_2 implements e7.c_2 {
   private final Object a;
   private final int b;

   public p_2(Object captured, int kind) {
      this.a = captured;
      this.b = kind;
   }

   @Override
   @SuppressWarnings("unchecked")
   public Object h(Object delta) {
      if (b != 3) throw new IllegalStateException("lambda kind " + b);
      return ((kotlin.jvm.functions.Function1<Object, Object>) ((m1.k2_2) a).getValue()).invoke(delta);
   }
}
