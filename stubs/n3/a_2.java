// Stand-in for androidx.compose.ui.text.input.CommitTextCommand (obfuscated n3.a_2): commit text, then put the
// cursor at newCursorPosition (1 = after it).
package n3;

public final class a_2 {
   public final i3.g_2 a;
   public final int b;

   public a_2(String text, int newCursorPosition) {
      this.a = new i3.g_2(text);
      this.b = newCursorPosition;
   }
}
