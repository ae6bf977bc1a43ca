// Stand-in for androidx.compose.ui.text.input.TextFieldValue (obfuscated n3.u_2): a = the text, b = the selection
// (a packed TextRange), c = the composition range or null. a(value, text, selection, mask) = copy.
package n3;

public final class u_2 {
   public final i3.g_2 a;
   public final long b;
   public final Long c;

   public u_2(i3.g_2 text, long selection, Long composition) {
      this.a = text;
      int length = text.L.length();
      int start = Math.max(0, Math.min((int) (selection >> 32), length));
      int end = Math.max(0, Math.min((int) selection, length));
      this.b = i3.j0_2.pack(start, end);
      this.c = composition;
   }

   /** copy$default(value, text, selection, mask): bit 2 = composition left as is. */
   public static u_2 a(u_2 value, i3.g_2 text, long selection, int mask) {
      return new u_2(text, selection, (mask & 4) != 0 ? value.c : null);
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof u_2)) return false;
      u_2 o = (u_2) other;
      return o.b == b && o.a.equals(a) && java.util.Objects.equals(o.c, c);
   }

   @Override
   public int hashCode() {
      return a.hashCode() * 31 + Long.hashCode(b);
   }
}
