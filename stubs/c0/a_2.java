// Stand-in for the executor type c0.a_2 (a direct executor handed to CameraX): runs each task at once on
// the calling thread.
package c0;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
   public static final a_2 INSTANCE = new a_2();

   @Override
   public void execute(Runnable command) {
      command.run();
   }
}
