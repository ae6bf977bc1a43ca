// Stand-in for the R8 lambda group b2.e_2 (a Function1; L = the captured value). Only case 23 is here:
// ProcessCameraProvider.getInstance(context)'s transform, which hands on the initialised provider (the
// stand-in provider keeps no context, so L is only kept).
package b2;

public final class e_2 implements e7.c_2 {
   public final int variant;
   public final Object L;

   public e_2(int variant, Object captured) {
      this.variant = variant;
      this.L = captured;
   }

   @Override
   public Object h(Object value) {
      if (variant == 23) {
         return (n0.d_2) value;
      }
      throw new UnsupportedOperationException("b2.e_2 case " + variant);
   }
}
