/*
 * CancellationException subtype carrying an integer stop reason set at construction.
 */
package app.collect;

import java.util.concurrent.CancellationException;

public final class StopException extends CancellationException {
    public final int stopReason;

    public StopException(int i) {
        this.stopReason = i;
    }
}
