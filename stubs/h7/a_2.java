// Stand-in for library functions R8 merged into h7.a_2: P = kotlin.math roundToInt, z =
// ContextCompat.getMainExecutor. d = Compose's Density(context). (Its app
// members a and K are not here.)
package h7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class a_2 {
   private a_2() {
   }

   /** Float.roundToInt(): IllegalArgumentException for NaN. */
   public static int P(float value) {
      return kotlin.math.MathKt.roundToInt(value);
   }

   /** ContextCompat.getMainExecutor(context): runs tasks on the context's main looper. */
   public static Executor z(Context context) {
      Handler handler = new Handler(context.getMainLooper() != null ? context.getMainLooper() : Looper.getMainLooper());
      return command -> {
         if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
         }
      };
   }

   /** Compose's Density(context): the display's pixels per dp. */
   public static u3.c_2 d(Context context) {
      float density = context.getResources().getDisplayMetrics().density;
      return () -> density;
   }
}
