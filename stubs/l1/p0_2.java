// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (obfuscated l1.p0_2):
// d = the field's state, k() = the current value, j(isStartHandle) = a handle's position (packed Offset).
package l1;

public class p0_2 {
   public h1.b1_2 d;
   private n3.u_2 value = new n3.u_2(new i3.g_2(""), 0L, null);

   public n3.u_2 k() {
      return value;
   }

   /** The handle's position; nothing is laid out, so Offset.Unspecified. */
   public long j(boolean isStartHandle) {
      return 0x7fc000007fc00000L;
   }
}
