// Stand-in for library functions R8 merged into a.a_2: v = CameraXExecutors.directExecutor,
// p = kotlin.ranges coerceIn, J/x/b0 = CameraX Logger (isLoggable, w with throwable, w), k =
// buildSerialDescriptor. (Its Compose and app members a, c, C, e are not here.)
package a;

import android.util.Log;

import java.util.concurrent.Executor;

public final class a_2 {
   private a_2() {
   }

   /** A direct executor: runs each task at once on the calling thread. */
   public static Executor v() {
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
}
