package app.subscription;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;

/**
 * Fills the server entry of a SOCKS outbound: address and port, and a user when the server has
 * a credential "user:password" (colonIndex is where its ':' is, -1 for a user without password).
 */
public final class SocksServerBuilder implements Function1 {
    public final Server server;
    public final int colonIndex;

    public SocksServerBuilder(Server server, int colonIndex) {
        this.server = server;
        this.colonIndex = colonIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        FieldCollector collector = (FieldCollector) obj;
        collector.put(server.host, "address");
        collector.put(server.port, "port");
        String credential = server.auth;
        if (!credential.isEmpty()) {
            FieldCollector user = new FieldCollector();
            user.put(colonIndex < 0 ? credential : credential.substring(0, colonIndex), "user");
            user.put(colonIndex < 0 ? "" : credential.substring(colonIndex + 1), "pass");
            collector.put(Collections.singletonList(new JsonObject(user.content)), "users");
        }
        return Unit.INSTANCE;
    }
}
