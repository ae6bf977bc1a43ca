/*
 * Opens a URLConnection for each URL passed to h, routed through the Android Network given at
 * construction, so callers can make requests over that particular network. Both kind values take
 * the same path: cast the argument to URL, check it and the result for null, and return the
 * connection.
 */
package app.flow;

import android.net.Network;

import com.bellavan.app.NovaApp;

import kotlin.jvm.internal.Intrinsics;

import java.net.URL;
import java.net.URLConnection;

public final class ConnectionOpener implements e7.c_2 {
    /**
     * kind is stored and switched on, but no branch depends on its value.
     */
    public final int kind;
    public final Network network;

    public ConnectionOpener(Network network, int kind) {
        this.kind = kind;
        this.network = network;
    }

    @Override
    public final Object h(Object obj) {
        // Network.openConnection can throw IOException, which h does not declare; the catch hands
        // it to sneakyThrow, so callers see the original exception type.
        try {
            int kind = this.kind;
            Network network = this.network;

            switch (kind) {
                case 0:
                    URL url = (URL) obj;
                    int i = NovaApp.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(url, "url");
                    URLConnection openConnection = network.openConnection(url);
                    Intrinsics.checkNotNullExpressionValue(openConnection, "openConnection(...)");
                    return openConnection;
                default:
                    URL url2 = (URL) obj;
                    int i2 = NovaApp.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(url2, "url");
                    URLConnection openConnection2 = network.openConnection(url2);
                    Intrinsics.checkNotNullExpressionValue(openConnection2, "openConnection(...)");
                    return openConnection2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from a method that declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
