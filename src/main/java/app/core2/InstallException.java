/*
 * Checked IOException subclass that pairs a message with an InstallFailureReason; the constructor
 * passes both arguments to f7.p_2.e before storing the reason.
 */
package app.core2;

import java.io.IOException;

/** Internal failure carrying its [reason]. */
public final class InstallException extends IOException
{
    public final InstallFailureReason reason;

    public InstallException( InstallFailureReason reason,  String message)
    {
        super(message);
        f7.p_2.e(reason, "reason");
        f7.p_2.e(message, "message");
        this.reason = reason;
    }
}
