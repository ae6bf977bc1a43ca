/*
 * Supplies a lazily built per-thread value chosen by kind. Kind 0 gives an executor bound to the
 * calling thread's Looper, kind 1 gives a Random, and any other kind gives a UiDispatcher for that
 * thread combined with its frame clock.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.os.HandlerUtil;
import app.platform.UiDispatcher;

import java.util.Random;

public final class ThreadLocalInit extends ThreadLocal {
    public final int kind;

    public ThreadLocalInit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        int selector = this.kind;
        HandlerExecutor executor;
        switch (selector) {

            case 0:
                // The main thread reuses the shared main-thread executor, other Looper threads
                // each get a new HandlerExecutor, and a thread without a Looper stores null.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    executor = HandlerUtil.mainThreadExecutor();
                } else {
                    if (Looper.myLooper() != null) {
                        Looper looper = Looper.myLooper();
                        Handler handler = new Handler(looper);
                        executor = new HandlerExecutor(handler);
                    } else {
                        executor = null;
                    }
                }
                return executor;

            case 1:
                return new Random();

            default:
                Object main = UiDispatcher.MAIN;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper2 = Looper.myLooper();
                // The dispatcher branch needs a Looper because its async Handler is built on it,
                // so it throws here rather than returning anything.
                if (looper2 == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler2 = HandlerUtil.createAsync(looper2);
                UiDispatcher androidUiDispatcher = new UiDispatcher(choreographer, handler2);
                return Contexts.plus(androidUiDispatcher, androidUiDispatcher.frameClock);


        }
    }
}
