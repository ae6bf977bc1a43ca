// Stand-in for androidx.compose.ui.text.font's TypefaceCompatApi26 (obfuscated m3.x_2): a = the per-thread Paint.
package m3;

public final class x_2 {
   public static final ThreadLocal<Object> a = new ThreadLocal<>();

   private x_2() {
   }
}
