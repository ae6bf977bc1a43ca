// Stand-in for kotlin.text.StringsKt (StringsKt__StringsJVMKt part, obfuscated n7.u_2). Hands on to
// kotlin.text.StringsKt.
package n7;

import kotlin.text.StringsKt;

public final class u_2 {
   private u_2() {
   }

   /** startsWith(prefix, ignoreCase). */
   public static boolean Z(String s, String prefix, boolean ignoreCase) {
      return StringsKt.startsWith(s, prefix, ignoreCase);
   }

   /** endsWith(suffix). */
   public static boolean S(String s, String suffix) {
      return StringsKt.endsWith(s, suffix, false);
   }

   /** equals(other, ignoreCase = true). */
   public static boolean T(String s, String other) {
      return StringsKt.equals(s, other, true);
   }

   /** replace(char, char). */
   public static String X(String s, char oldChar, char newChar) {
      return StringsKt.replace(s, oldChar, newChar, false);
   }

   /** replace(oldValue, newValue). */
   public static String Y(String s, String oldValue, String newValue) {
      return StringsKt.replace(s, oldValue, newValue, false);
   }

   /** toIntOrNull(). */
   public static Integer a0(String s) {
      return StringsKt.toIntOrNull(s);
   }
}
