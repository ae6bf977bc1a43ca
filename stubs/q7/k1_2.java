// Stand-in for kotlinx.coroutines.JobSupport as the Java code sees it (obfuscated q7.k1_2): a Job with
// c = isActive and V = makeCompleting (complete for a CompletableDeferred). Implemented only by JobSupport subclasses.
package q7;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public interface k1_2 extends Job {
   default boolean c() {
      return isActive();
   }

   default boolean V(Object value) {
      return ((JobSupport) this).makeCompleting$kotlinx_coroutines_core(value);
   }
}
