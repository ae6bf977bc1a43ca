// Stand-in for WorkManager's WorkConstraintsTrackerKt as R8 named it (obfuscated p5.k_2): a = the tag counter
// field and a(...) = listen(tracker, spec, dispatcher, listener), handed on to constraints.WorkConstraintsTrackerKt;
// the Job returned (a JobImpl) stops the tracking when cancelled.
package p5;

public final class k_2 {
   public static final int a = constraints.WorkConstraintsTrackerKt.counter;

   private k_2() {
   }

   public static q7.r1_2 a(Object tracker, app.net.WorkSpec spec, kotlinx.coroutines.CoroutineDispatcher dispatcher,
         constraints.ConstraintListener listener) {
      kotlinx.coroutines.Job tracking = constraints.WorkConstraintsTrackerKt.trackConstraints(
            (app.tracking.WorkSpecSource) tracker, spec, dispatcher, listener);
      q7.r1_2 job = new q7.r1_2(null);
      job.invokeOnCompletion(cause -> {
         tracking.cancel((java.util.concurrent.CancellationException) null);
         return kotlin.Unit.INSTANCE;
      });
      return job;
   }
}
