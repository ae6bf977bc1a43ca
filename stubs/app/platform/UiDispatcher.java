// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher (the name the code uses:
// app.platform.UiDispatcher): a coroutine dispatcher that posts to its Handler, with the Choreographer frame
// clock as a second context element. MAIN is the main-looper dispatcher of the Compose stand-in.
package app.platform;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UiDispatcher extends CoroutineDispatcher {
    public static final CoroutineContext MAIN = m1.MainDispatcher.INSTANCE;

    public final Choreographer choreographer;
    public final Handler handler;
    public final CoroutineContext frameClock;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = new FrameClock(choreographer);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    /** AndroidUiFrameClock: the frame clock element over a Choreographer. */
    public static final class FrameClock extends AbstractCoroutineContextElement {
        public static final CoroutineContext.Key<FrameClock> KEY = new CoroutineContext.Key<FrameClock>() {
        };

        public final Choreographer choreographer;

        public FrameClock(Choreographer choreographer) {
            super(KEY);
            this.choreographer = choreographer;
        }
    }
}
