// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (obfuscated r2.c0_2):
// a(modifier, key, handler) = pointerInput. Nothing dispatches pointer events: the handler is kept.
package r2;

public final class c0_2 {
   private c0_2() {
   }

   public static y1.p_2 a(y1.p_2 modifier, Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
      return modifier.e(new PointerInput(key, handler));
   }

   /** The pointerInput element: its key and handler, kept. */
   static final class PointerInput implements y1.p_2 {
      final Object key;
      final androidx.compose.ui.input.pointer.PointerInputEventHandler handler;

      PointerInput(Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
         this.key = key;
         this.handler = handler;
      }
   }
}
