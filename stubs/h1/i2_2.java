// Stand-in for the R8 lambda group h1.i2_2 (CallbackToFutureAdapter resolvers). Only case 6 is here:
// CameraX's ProcessCameraProvider initialisation (a = the provider, b = the CameraX instance).
package h1;

public final class i2_2 implements z3.j_2 {
   public final int variant;
   public final Object a;
   public final Object b;

   public i2_2(int variant, Object a, Object b) {
      this.variant = variant;
      this.a = a;
      this.b = b;
   }

   @Override
   public Object f(z3.i_2 completer) throws Exception {
      if (variant == 6) {
         completer.b(((n0.d_2) a).initialize((y.r_2) b));
         return "CameraX-initialize";
      }
      throw new UnsupportedOperationException("h1.i2_2 case " + variant);
   }
}
