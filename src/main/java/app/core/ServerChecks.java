package app.core;

import app.subscription.Protocol;
import app.subscription.Server;

/** What a server allows for pinging. */
public final class ServerChecks {
    private ServerChecks() {
    }

    /** Hysteria2 runs over UDP, so a TCP connect to its port tells nothing. */
    public static boolean skipsTcpProbe(Server server) {
        return server.proto == Protocol.HYSTERIA2;
    }
}
