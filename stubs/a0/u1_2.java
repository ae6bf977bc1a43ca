// Stand-in for the R8 lambda group a0.u1_2 (also app.tasks.u1_2; L = the captured object). Only the
// cases the first commit constructs are here: 10 hands the value on to the wrapped function L (CameraX
// Futures.transform); 9 is CameraX FutureChain's resolver, which keeps the completer in L's public
// field listener (L is an app class, so it is reached by name). As Compose's DrawTransform (L = the
// DrawContext t5.m_2), t = scale: a no-op, nothing is drawn.
package a0;

public final class u1_2 implements e7.c_2, z3.j_2 {
   public final int variant;
   public final Object L;

   public u1_2(int variant, Object captured) {
      this.variant = variant;
      this.L = captured;
   }

   @Override
   @SuppressWarnings("unchecked")
   public Object h(Object value) {
      if (variant == 10) {
         return ((kotlin.jvm.functions.Function1<Object, Object>) L).invoke(value);
      }
      throw new UnsupportedOperationException("a0.u1_2 case " + variant);
   }

   @Override
   public Object f(z3.i_2 completer) throws Exception {
      if (variant == 9) {
         L.getClass().getField("listener").set(L, completer);
         return "FutureChain[" + L + "]";
      }
      throw new UnsupportedOperationException("a0.u1_2 case " + variant);
   }

   /** DrawTransform.scale(scaleX, scaleY, pivot): nothing is drawn, so nothing to do. */
   public void t(float scaleX, float scaleY, long pivot) {
   }
}
