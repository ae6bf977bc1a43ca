/*
 * Acts as a coroutine failure handler: variant 0 logs the exception's simple class name and
 * message as an error, and every other variant drops the failure.
 */
package app.flow;

import app.core2.Log2;

import q7.w;

public final class CoroutineErrorHandler extends u6.a_2 implements w {
   public final int variant;

   public CoroutineErrorHandler(kotlin.coroutines.CoroutineContext.Key key, int variant) {
      super(key);
      this.variant = variant;
   }

   private final void ignoreError(Throwable error) {
   }

   @Override
   public final void x(Throwable error) {
      switch(this.variant) {
      case 0:
         // getSimpleName gives an empty name for anonymous exception classes.
         Log2.logError("coroutine failed: " + error.getClass().getSimpleName() + ": " + error.getMessage());
         return;
      default:
         return;
      }
   }
}
