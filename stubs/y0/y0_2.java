// Stand-in for a foundation.gestures node (obfuscated y0.y0_2): e() = what runs once the previous job is joined
// (an update of its pointer-input handling; nothing to update here).
package y0;

public class y0_2 {
   public Object e() {
      return kotlin.Unit.INSTANCE;
   }
}
