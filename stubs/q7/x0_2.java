// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl (obfuscated q7.x0_2): runs blocks on an Executor.
package q7;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public class x0_2 extends u_2 {
   public final Executor executor;

   public x0_2(Executor executor) {
      this.executor = executor;
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      // Unlike kotlinx's dispatcher, this does not catch a RejectedExecutionException from the
      // executor. So the job is not cancelled and the block is not moved to Dispatchers.IO.
      executor.execute(block);
   }

   @Override
   public String toString() {
      return executor.toString();
   }
}
