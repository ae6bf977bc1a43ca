/*
 * Runnable with no state but its kind. Kind 0 has the current log sink rewrite each line through
 * StatusLineNormalizer.strip, and does nothing when there is no sink. Kind 1 kills the whole
 * process by its own pid. Any other kind does nothing.
 */
package app.tunnel.core;

import com.bellavan.app.tunnel.BellaVanService;

import java.util.List;

import app.flow.FunctionAdapter;

import app.subscription.StatusLineNormalizer;

import app.core2.RotatingLogFile;

/** kind 0: прогоняет строки лога через [StatusLineNormalizer.strip];
 *  kind 1: завершает процесс, если ни одного экземпляра сервиса не осталось. */
public final class TunnelCleanup implements Runnable {
    public final int kind;

    public TunnelCleanup(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                List staleChannelIds = BellaVanService.staleChannelIds;
                RotatingLogFile sink = TunnelLog.sink;
                RotatingLogFile logFile = TunnelLog.sink;
                // The sink is read into a local once, so the null check and the rewrite use the
                // same object.
                if (logFile != null) {
                    logFile.rewriteLines(new FunctionAdapter(1, StatusLineNormalizer.INSTANCE, StatusLineNormalizer.class, "strip", "strip(Lcom/bellavan/core/LogLine;)Lcom/bellavan/core/LogLine;", 0, 0, 7));
                    return;
                }
                return;
            case 1:
                // Checked when the task runs, not when it was posted, so a service instance
                // started during the 500 ms delay keeps the process alive.
                if (BellaVanService.instanceCount.get() == 0) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    break;
                }
                break;
        }
    }
}
