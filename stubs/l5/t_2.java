// Stand-in for the Kotlin-stdlib functions R8 merged into l5.t_2: O = listOf(vararg), N = listOf(one),
// P = listOfNotNull(one), Z = InputStream.readBytes, J = Continuation.intercepted, M = Char.isWhitespace,
// d0 = throwIndexOverflow, c0 = throwCountOverflow. (Its app composables a, g are not here.)
package l5;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class t_2 {
   private t_2() {
   }

   /** listOf(vararg elements); no argument gives the empty list. */
   @SafeVarargs
   public static <T> List<T> O(T... elements) {
      return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
   }

   /** listOf(element). */
   public static <T> List<T> N(T element) {
      return Collections.singletonList(element);
   }

   /** listOfNotNull(element). */
   public static <T> List<T> P(T element) {
      return element != null ? Collections.singletonList(element) : Collections.emptyList();
   }

   /** InputStream.readBytes(). */
   public static byte[] Z(InputStream stream) throws IOException {
      return kotlin.io.ByteStreamsKt.readBytes(stream);
   }

   /** Continuation.intercepted(): the continuation as the dispatcher of its context runs it. */
   @SuppressWarnings("unchecked")
   public static u6.c_2 J(kotlin.coroutines.Continuation continuation) {
      return u6.c_2.wrap(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
   }

   /** Char.isWhitespace(). */
   public static boolean M(char c) {
      return kotlin.text.CharsKt.isWhitespace(c);
   }

   /** throwIndexOverflow(). */
   public static void d0() {
      throw new ArithmeticException("Index overflow has happened.");
   }

   /** throwCountOverflow(). */
   public static void c0() {
      throw new ArithmeticException("Count overflow has happened.");
   }
}
