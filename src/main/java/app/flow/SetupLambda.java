/*
 * Implements four coroutine bodies in one lambda class, chosen by variant and bound to target. g
 * builds a fresh instance through k and runs its body o directly with the unit value. k rebuilds
 * an instance of the same variant for a new completion. Variant 0 installs a log-line filter and
 * sets up logging in a logs directory under the app's files directory, 1 resets a float state to
 * zero, 2 refreshes a subscription link, and 3 empties a log store.
 */
package app.flow;

import app.core2.Log2;
import app.core2.RotatingLogFile;
import app.core2.HwidProvider;
import app.logs.LogStore;
import app.subscription.StatusLineNormalizer;
import app.subscriptions.HttpSubscriptionLink;
import app.ui2.FloatStateHolder;

import b.a0_2;

import com.bellavan.app.NovaApp;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;

import q6.c0_2;

import q7.y_2;

public final class SetupLambda extends w6.i_2 implements e7.e_2 {
   public final int variant;
   public final Object target;

   public SetupLambda(Object target, u6.c_2 completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object g(Object value, Object continuation) {
      int kind = this.variant;
      y_2 scope = (y_2)value;
      u6.c_2 completion = (u6.c_2)continuation;
      // All four branches are identical. g ignores what o returns and always returns unit.
      switch(kind) {
      case 0: {
         SetupLambda lambda = (SetupLambda)this.k(scope, completion);
         kotlin.Unit unit = c0_2.a;
         lambda.o(unit);
         return unit;
      }
      case 1: {
         SetupLambda lambda = (SetupLambda)this.k(scope, completion);
         kotlin.Unit unit = c0_2.a;
         lambda.o(unit);
         return unit;
      }
      case 2: {
         SetupLambda lambda = (SetupLambda)this.k(scope, completion);
         kotlin.Unit unit = c0_2.a;
         lambda.o(unit);
         return unit;
      }
      default: {
         SetupLambda lambda = (SetupLambda)this.k(scope, completion);
         kotlin.Unit unit = c0_2.a;
         lambda.o(unit);
         return unit;
      }
      }
   }

   @Override
   public final u6.c_2 k(Object value, u6.c_2 completion) {
      // Casting target here makes a wrong target type fail when the coroutine instance is created,
      // not when its body runs.
      switch(this.variant) {
      case 0:
         return new SetupLambda((NovaApp)this.target, completion, 0);
      case 1:
         return new SetupLambda((FloatStateHolder)this.target, completion, 1);
      case 2:
         return new SetupLambda((HttpSubscriptionLink)this.target, completion, 2);
      default:
         return new SetupLambda((LogStore)this.target, completion, 3);
      }
   }

   @Override
   public final Object o(Object result) {
      switch(this.variant) {
      case 0: {
         // Each body passes the incoming result to q6.a_2.e before doing its work.
         q6.a_2.e(result);
         RotatingLogFile sink = Log2.logFile;
         // The filter is skipped when no rotating log file exists, but logging setup below still
         // runs.
         if (sink != null) {
            // Variant 5 of FunctionAdapter sends each log line through
            // StatusLineNormalizer.normalize.
            sink.setLineFilter(new FunctionAdapter(1, StatusLineNormalizer.INSTANCE, StatusLineNormalizer.class, "strip",
                    "strip(Lcom/bellavan/core/LogLine;)Lcom/bellavan/core/LogLine;", 0, 0, 5));
         }

         File filesDir = ((NovaApp)this.target).getFilesDir();
         File logDir = new File(filesDir, "logs");
         // The mkdirs result is not checked, so setUpLogging is called even if the directory could
         // not be created.
         logDir.mkdirs();
         HwidProvider.setUpLogging(logDir,
                 new a0_2(0, (NovaApp)this.target, NovaApp.class, "legacyLogPrivacy",
                 "legacyLogPrivacy()Lcom/bellavan/core/CoreLogPrivacy;", 0, 0, 5));
         return c0_2.a;
      }
      case 1:
         q6.a_2.e(result);
         ((FloatStateHolder)this.target).value.i(0.0F);
         return c0_2.a;
      case 2:
         q6.a_2.e(result);
         ((HttpSubscriptionLink)this.target).refresh();
         return c0_2.a;
      default: {
         q6.a_2.e(result);
         LogStore store = (LogStore)this.target;
         // Holding the store's monitor keeps this reset from interleaving with other code that
         // locks the same store.
         synchronized (store) {
            // Truncates every log file and removes its rotated copy
            for (String name : (List<String>)store.fileNames) {
               try {
                  RandomAccessFile file = new RandomAccessFile(new File((File)store.dir, name), "rw");
                  try {
                     // If truncation fails, the file and the error go to p2.c_2.u, and the error
                     // is rethrown to the outer catch.
                     file.setLength(0L);
                  } catch (Throwable e) {
                     p2.c_2.u(file, e);
                     throw e;
                  }

                  file.close();
               } catch (Throwable e) {
                  // A failure goes to q6.a_2.b and the loop moves to the next name, so one bad
                  // file does not stop the rest.
                  q6.a_2.b(e);
               }

               try {
                  // delete returns false rather than throwing when the file is missing, so absent
                  // copies are skipped quietly.
                  new File((File)store.dir, name + ".1").delete();
               } catch (Throwable e) {
                  q6.a_2.b(e);
               }
            }

            try {
               // xray.raw is truncated separately after the loop, and no ".1" copy of it is
               // removed here.
               RandomAccessFile file = new RandomAccessFile(new File((File)store.dir, "xray.raw"), "rw");
               try {
                  file.setLength(0L);
               } catch (Throwable e) {
                  p2.c_2.u(file, e);
                  throw e;
               }

               file.close();
            } catch (Throwable e) {
               q6.a_2.b(e);
            }

            ((HashMap)store.cache).clear();
         }

         return c0_2.a;
      }
      }
   }
}
