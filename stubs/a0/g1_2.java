// Stand-in for emoji2's background font-load task (obfuscated a0.g1_2, kind 13 = EmojiCompat's default
// loader): there is no downloadable emoji font here, so the load ends at once and its one-thread
// executor is shut down.
package a0;

import java.util.concurrent.ExecutorService;

public final class g1_2 implements Runnable {
   public final Object loader;
   public final Object callback;
   public final Object executor;
   public final int kind;

   public g1_2(Object loader, Object callback, Object executor, int kind) {
      this.loader = loader;
      this.callback = callback;
      this.executor = executor;
      this.kind = kind;
   }

   @Override
   public void run() {
      if (executor instanceof ExecutorService) {
         ((ExecutorService) executor).shutdown();
      }
   }
}
