// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (obfuscated b1.o0_2), kept as a value;
// R8 merged WindowInsetsHolder.Companion.current (e) into it.
package b1;

public interface o0_2 {
   /** WindowInsetsHolder.current: the insets of the window the composition shows in. */
   static r1_2 e(m1.o_2 composer) {
      return r1_2.CURRENT;
   }
}
