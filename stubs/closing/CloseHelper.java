// Stand-in for kotlin.io.CloseableKt.closeFinally (named closing.CloseHelper where it is used): closes the
// resource after a failure, keeping the failure as the one thrown.
package closing;

import java.io.Closeable;

public final class CloseHelper {

    private CloseHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
