// Stand-in for androidx.compose.ui.platform's AndroidComposeView as the text-input session code reads it
// (obfuscated y2.p0_2): L = its text-input service: L.a = the input source (b() = start input), L.b = the
// current session.
package y2;

public class p0_2 {
   public final InputService L = new InputService();

   public static final class InputService {
      public final InputSource a = new InputSource();
      public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();
   }

   /** No soft keyboard here: starting input does nothing. */
   public static final class InputSource {
      public void b() {
      }
   }
}
