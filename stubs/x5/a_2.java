// Stand-in for com.google.common.util.concurrent.ListenableFuture (obfuscated x5.a_2; a = addListener).
package x5;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Fixed to Object, unlike Guava's generic interface.
 */
public interface a_2 extends Future<Object> {
   void a(Runnable listener, Executor executor);

   default void addListener(Runnable listener, Executor executor) {
      a(listener, executor);
   }
}
