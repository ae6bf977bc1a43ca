package app.ui3;

import java.util.List;

/**
 * The splash's sequence: it tells that it started, the four letters of the mark appear (alpha to 1, weight to
 * its end of 800), the spacing settles, and then it tells that it finished, which moves the app on. It waits
 * for the first drawn frame (firstFrame) only where frames are drawn: nothing is drawn here, so it goes on at
 * once; animations jump to their end.
 */
public final class SplashEffect implements e7.e_2 {
    public final kotlinx.coroutines.CompletableDeferred<Object> firstFrame;
    public final boolean reduceMotion;
    public final m1.w0_2 finished;
    public final v0.c_2 letterSpacing;
    public final List alphas;
    public final List weights;
    public final m1.w0_2 started;

    public SplashEffect(kotlinx.coroutines.CompletableDeferred<Object> firstFrame, boolean reduceMotion,
            m1.w0_2 finished, v0.c_2 letterSpacing, List alphas, List weights, m1.w0_2 started, Object continuation) {
        this.firstFrame = firstFrame;
        this.reduceMotion = reduceMotion;
        this.finished = finished;
        this.letterSpacing = letterSpacing;
        this.alphas = alphas;
        this.weights = weights;
        this.started = started;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        ((e7.a_2) started.getValue()).a();
        for (Object alpha : alphas) {
            ((v0.c_2) alpha).e(1.0F);
        }
        for (Object weight : weights) {
            ((v0.c_2) weight).e(800.0F);
        }
        letterSpacing.e(-0.01F);
        ((e7.a_2) finished.getValue()).a();
        return q6.c0_2.a;
    }
}
