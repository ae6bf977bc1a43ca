// Stand-in for Compose's PointerInputChange: the pointer's time, position (x, y packed as float bits), pressed
// now and before, and the positions in between (historical, null when none).
package pointer;

import java.util.List;

public final class PointerInputChange {
   public final long uptimeMillis;
   public final long position;
   public final boolean pressed;
   public final boolean previousPressed;
   public final List<HistoricalChange> historical;
   /** Whether a gesture has taken this change (consume). */
   public boolean isConsumed;

   public PointerInputChange(long uptimeMillis, long position, boolean pressed, boolean previousPressed,
         List<HistoricalChange> historical) {
      this.uptimeMillis = uptimeMillis;
      this.position = position;
      this.pressed = pressed;
      this.previousPressed = previousPressed;
      this.historical = historical;
   }

   /** Marks the change as taken by a gesture, so others leave it. */
   public void consume() {
      isConsumed = true;
   }
}
