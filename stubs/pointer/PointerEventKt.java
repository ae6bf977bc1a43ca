// Stand-in for Compose's pointer change helpers: went down / went up, whether or not the change was consumed.
package pointer;

public final class PointerEventKt {
   private PointerEventKt() {
   }

   public static boolean changedToDownIgnoreConsumed(PointerInputChange change) {
      return change.pressed && !change.previousPressed;
   }

   public static boolean changedToUpIgnoreConsumed(PointerInputChange change) {
      return !change.pressed && change.previousPressed;
   }
}
