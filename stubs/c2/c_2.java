// Stand-in for the R8 lambda group c2.c_2 (a Function0 returning Unit; a = first, b = second captured value). Only the cases the
// code builds: 8 = WorkManager's enqueue block (NovaApp), 10 = the awaitClose block that stops a constraint
// tracker listener (BackgroundTaskCoroutine.trackConstraint).
package c2;

public final class c_2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
   public final int variant;
   public final Object a;
   public final Object b;

   public c_2(int variant, Object a, Object b) {
      this.variant = variant;
      this.a = a;
      this.b = b;
   }

   @Override
   public kotlin.Unit invoke() {
      switch (variant) {
         case 8:
            ((l5.r_2) a).enqueue((app.config.WorkRequest) b);
            return kotlin.Unit.INSTANCE;
         case 10:
            ((q5.b_2) a).a.removeListener((androidx.work.impl.constraints.trackers.ConstraintTracker.Listener) b);
            return kotlin.Unit.INSTANCE;
         default:
            throw new UnsupportedOperationException("c2.c_2 case " + variant);
      }
   }
}
