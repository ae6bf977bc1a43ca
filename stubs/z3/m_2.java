// Stand-in for androidx.concurrent.futures.DirectExecutor (obfuscated z3.m_2): runs a command at once.
package z3;

import java.util.concurrent.Executor;

public enum m_2 implements Executor {
   INSTANCE;

   @Override
   public void execute(Runnable command) {
      command.run();
   }
}
