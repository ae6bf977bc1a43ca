// Stand-in for kotlinx.coroutines.CompletableDeferredImpl (obfuscated q7.q_2; V = complete), built on the real JobSupport.
package q7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * Completes at most once, with a value or an exception, through JobSupport.makeCompleting, as the
 * kotlinx CompletableDeferredImpl does; await and its alias i0 both suspend through awaitInternal.
 */
public class q_2 extends JobSupport implements p_2, k1_2 {
   public q_2(Job parent) {
      super(true);
      initParentJob(parent);
   }

   @Override
   public boolean getOnCancelComplete$kotlinx_coroutines_core() {
      return true;
   }

   @Override
   public boolean complete(Object value) {
      return makeCompleting$kotlinx_coroutines_core(value);
   }

   @Override
   public boolean completeExceptionally(Throwable exception) {
      return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(exception, false));
   }

   @Override
   public Object await(Continuation<? super Object> continuation) {
      return awaitInternal((Continuation<Object>) continuation);
   }

   /** await under the name the ping code calls. */
   public Object i0(Continuation<? super Object> continuation) {
      return awaitInternal((Continuation<Object>) continuation);
   }

   @Override
   public SelectClause1<Object> getOnAwait() {
      return (SelectClause1<Object>) getOnAwaitInternal();
   }

   @Override
   public Object getCompleted() {
      return getCompletedInternal$kotlinx_coroutines_core();
   }
}
