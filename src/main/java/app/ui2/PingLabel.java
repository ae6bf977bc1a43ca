package app.ui2;

import app.subscription.PingDone;
import app.subscription.PingFailed;
import app.subscription.PingState;

/** The app's ping label widget (also reached as j6.e0_2.i). */
public final class PingLabel {
    private PingLabel() {
    }

    /**
     * A server's ping: the latency through formatMs, the failed text, or the measuring text while
     * a ping waits; nothing before the first ping.
     */
    public static void show(PingState state, e7.c_2 formatMs, String measuring, String failed, m1.o_2 composer,
            int changed) {
        x2.Node node = composer.emitLeaf(null);
        if (state instanceof PingDone) {
            node.texts.add((String) formatMs.h(((PingDone) state).getMs()));
        } else if (state instanceof PingFailed) {
            node.texts.add(failed);
        } else if (state != null) {
            node.texts.add(measuring);
        }
    }

}
