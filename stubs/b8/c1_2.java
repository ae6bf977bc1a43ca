// Stand-in for kotlinx.serialization.internal descriptor helpers (obfuscated b8.c1_2; e = hashCodeImpl of a
// descriptor and its type parameters).
package b8;

import java.util.Arrays;

public final class c1_2 {
   private c1_2() {
   }

   public static int e(z7.g_2 descriptor, z7.g_2[] typeParameters) {
      return 31 * descriptor.hashCode() + Arrays.hashCode(typeParameters);
   }
}
