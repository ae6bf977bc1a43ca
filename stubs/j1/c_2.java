// Stand-in for a text-input session owner of androidx.compose.foundation.text (obfuscated j1.c_2): i() = the flow
// of its pending input requests, or null when there is none (no soft keyboard here, so none).
package j1;

public class c_2 {
   public Object i() {
      return null;
   }
}
