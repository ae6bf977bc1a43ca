package app.io;

import java.io.Closeable;

/**
 * Holder of small helpers the code reaches as app.io.CameraUtil. Here: Kotlin's use { } ending
 * (close a resource, keeping a failure of close as suppressed when the block already failed).
 */
public final class CameraUtil {
    private CameraUtil() {
    }

    /** Closes the resource after use; cause is the block's failure or null. */
    public static void closeWithCause(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }

    /** As closeWithCause, for an AutoCloseable (a file lock). */
    public static void releaseWithCause(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
