// Stand-in for androidx.compose.foundation.gestures' ContentInViewNode (obfuscated y0.h_2): Z = the scrolling its
// bring-into-view animation runs in, b0 = the pending bring-into-view requests, g0 = whether that animation runs,
// d0 = whether it follows the focused child.
package y0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CancellableContinuation;

public class h_2 {
   public final s1_2 Z;
   public final Requests b0 = new Requests();
   public boolean g0;
   public boolean d0;

   public h_2(s1_2 scrolling) {
      this.Z = scrolling;
   }

   /** The callers waiting for their bring-into-view request: b = resume and remove all, a = cancel and remove all. */
   public static final class Requests {
      private final List<CancellableContinuation<kotlin.Unit>> waiting = new ArrayList<>();

      public void add(CancellableContinuation<kotlin.Unit> continuation) {
         waiting.add(continuation);
      }

      public void b() {
         for (CancellableContinuation<kotlin.Unit> continuation : drain()) {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
         }
      }

      public void a(Throwable cause) {
         for (CancellableContinuation<kotlin.Unit> continuation : drain()) {
            continuation.cancel(cause != null ? cause : new CancellationException("bring into view cancelled"));
         }
      }

      private List<CancellableContinuation<kotlin.Unit>> drain() {
         List<CancellableContinuation<kotlin.Unit>> all = new ArrayList<>(waiting);
         waiting.clear();
         return all;
      }
   }
}
