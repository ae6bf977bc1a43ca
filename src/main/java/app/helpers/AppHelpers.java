package app.helpers;

import android.content.Context;

import app.core.ServerChecks;
import app.subscription.Server;
import app.tunnel.core.TunnelRequest;

import com.bellavan.app.tunnel.BellaVanService;

/** Small app-wide helpers for the tunnel and ping paths. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** A share-link server with a TCP endpoint can be pinged with a plain TCP connect. */
    public static boolean canPingDirectly(Server server) {
        return server.rawXrayJson == null && !ServerChecks.skipsTcpProbe(server)
                && server.host != null && !server.host.isEmpty() && server.port > 0;
    }

    /** Starts BellaVanService with the request; VPN consent must already be given. */
    public static void startTunnel(Context context, TunnelRequest request) {
        BellaVanService.start(context, request);
    }
}
