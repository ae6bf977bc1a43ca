// Stand-in for the R8 lambda group h1.i2_2 (CallbackToFutureAdapter resolvers; a, b = the captured values).
// Case 6: CameraX's ProcessCameraProvider initialisation (a = the provider, b = the CameraX instance).
// Case 4 and the two-argument form: WorkManager's executeAsync, which runs the Function0 b on the Executor a
// and completes with its result (or its failure).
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

   public i2_2(Object executor, Object block) {
      this(4, executor, block);
   }

   @Override
   public Object f(z3.i_2 completer) throws Exception {
      switch (variant) {
         case 4:
            ((java.util.concurrent.Executor) a).execute(() -> {
               try {
                  completer.b(((kotlin.jvm.functions.Function0<?>) b).invoke());
               } catch (Throwable failure) {
                  completer.c(failure);
               }
            });
            return "executeAsync";
         case 6:
            completer.b(((n0.d_2) a).initialize((y.r_2) b));
            return "CameraX-initialize";
         default:
            throw new UnsupportedOperationException("h1.i2_2 case " + variant);
      }
   }
}
