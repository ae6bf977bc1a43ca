// Stand-in for library functions R8 merged into a.a_2: v = CameraXExecutors.directExecutor,
// p = kotlin.ranges coerceIn, J/x/b0 = CameraX Logger (isLoggable, w with throwable, w), k =
// buildSerialDescriptor, C = Compose's Int.sp, c = LazyColumn, a = Compose's Font(resId, weight, style).
// (Its app composable e, the app's section, is not here: app.advisory.AdvisoryCard does not compile
// without the Kotlin classes yet.)
package a;

import android.util.Log;


public final class a_2 {
   private a_2() {
   }

   /** A direct executor: runs each task at once on the calling thread. */
   public static c0.a_2 v() {
      return c0.a_2.INSTANCE;
   }

   /** Int.coerceIn(minimum, maximum). */
   public static int p(int value, int minimum, int maximum) {
      return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
   }

   public static boolean J(String tag, int level) {
      return Log.isLoggable(tag, level);
   }

   public static void x(String tag, String message, Throwable error) {
      Log.w(tag, message, error);
   }

   public static void b0(String tag, String message) {
      Log.w(tag, message);
   }

   /** LazyColumn: composes every item of content (nothing is measured, so all items are shown). */
   public static void c(y1.p_2 modifier, d1.a0_2 state, Object contentPadding, Object reverseLayout,
         Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior,
         e7.c_2 content, m1.o_2 composer, int changed) {
      d1.h_2 scope = new d1.h_2();
      content.h(scope);
      composer.V();
      if (composer.O) {
         composer.l(x2.j_2.b);
      } else {
         composer.f0();
      }
      m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, modifier == null ? y1.m_2.a : modifier), composer);
      scope.compose(composer);
      composer.p(true);
   }

   /** buildSerialDescriptor(serialName, kind, typeParameters, builder): the descriptor stand-ins keep no elements. */
   public static z7.g_2 k(String serialName, z7.c_2 kind, z7.g_2[] typeParameters, Object builder) {
      return new z7.h_2(serialName, typeParameters);
   }

   /** Int.sp: a TextUnit (unit type sp in the upper 32 bits, the float value in the lower). */
   public static long C(int value) {
      return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
   }

   /**
    * Font(resId, weight, style) with a $default mask: style (bit 4) defaulted gives Normal; otherwise the
    * caller's style, Italic in every call of the first commit.
    */
   public static m3.v_2 a(int resId, m3.r_2 weight, int mask) {
      return new m3.v_2(resId, weight, (mask & 4) != 0 ? 0 : 1, null);
   }

   /** Float.coerceIn(minimum, maximum). */
   public static float p(float value, float minimum, float maximum) {
      return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
   }

   // Descriptive names under which callers knew some of these (the AdvisoryCard names).

   public static int clamp(int value, int minimum, int maximum) {
      return p(value, minimum, maximum);
   }

   public static boolean isLoggable(String tag, int level) {
      return J(tag, level);
   }

   public static void logError(String tag, String message, Throwable error) {
      x(tag, message, error);
   }

   /** until(start, end): the IntRange start..end-1. */
   public static k7.d_2 rangeOf(int start, int end) {
      return new k7.d_2(start, end - 1, 1);
   }

   /** Percent-decodes text as UTF-8 ('+' is a space); text itself when it is malformed. */
   public static String decodeUrl(String text) {
      return decodeUrl(text, true);
   }

   /** Percent-decodes text as UTF-8, '+' as a space only when plusAsSpace; text itself when it is malformed. */
   public static String decodeUrl(String text, boolean plusAsSpace) {
      try {
         return java.net.URLDecoder.decode(plusAsSpace ? text : text.replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
      } catch (IllegalArgumentException e) {
         return text;
      }
   }
}
