// Stand-in for top-level functions R8 merged into p2.c_2: l = BorderKt.border (a decoration: it records
// nothing), C = KeyEvent.type (1 KeyUp, 2 KeyDown, 0 Unknown), u = kotlin.io closeFinally,
// E = WorkManager's launchOperation.
package p2;

public final class c_2 {
   private c_2() {
   }

   /** Modifier.border(width, color, shape). */
   public static y1.p_2 l(y1.p_2 modifier, float width, long color, g1.d_2 shape) {
      return modifier.e(new Border(width, color, shape));
   }

   /** WorkManager's launchOperation: runs block on the executor under the tracer label (the stand-in WorkManager). */
   public static Object E(app.config.WorkCallable tracer, String label, java.util.concurrent.Executor executor,
         kotlin.jvm.functions.Function0<?> block) {
      return l5.r_2.launchOperation(tracer, label, executor, block);
   }

   /** KeyEvent.type. */
   public static int C(android.view.KeyEvent event) {
      switch (event.getAction()) {
         case android.view.KeyEvent.ACTION_DOWN:
            return 2;
         case android.view.KeyEvent.ACTION_UP:
            return 1;
         default:
            return 0;
      }
   }

   /** closeFinally: closes, adding a close failure to cause when there is one. */
   public static void u(AutoCloseable closeable, Throwable cause) {
      if (closeable == null) return;
      try {
         closeable.close();
      } catch (Throwable closeFailure) {
         if (cause == null) throw c_2.<RuntimeException>rethrow(closeFailure);
         cause.addSuppressed(closeFailure);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> T rethrow(Throwable t) throws T {
      throw (T) t;
   }

   /** The border element: width, color and shape, kept. */
   static final class Border implements y1.p_2 {
      final float width;
      final long color;
      final g1.d_2 shape;

      Border(float width, long color, g1.d_2 shape) {
         this.width = width;
         this.color = color;
         this.shape = shape;
      }
   }
}
