// Stand-in for androidx.compose.ui.platform's text-input bridge (obfuscated y2.a2_2): a(session, request) starts a
// platform text input session. There is no soft keyboard here, so it returns at once.
package y2;

public final class a2_2 {
   private a2_2() {
   }

   public static Object a(Object session, Object request) {
      return kotlin.Unit.INSTANCE;
   }
}
