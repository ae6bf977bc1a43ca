/*
 * Fills a FieldCollector with a proxy server's address and port and, when a split position is
 * supplied, one user/pass credential cut from the server's auth string.
 */
package app.subscription;

import app.collect.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;

public final class ProxyAuthJsonBuilder implements Function1 {
    public final Server proxy;
    public final int splitIndex;

    public ProxyAuthJsonBuilder(Server proxy, int splitIndex) {
        this.proxy = proxy;
        this.splitIndex = splitIndex;
    }

    // Writes the server address and port; when a split index is given, the auth
    // string is split there into a single user/pass entry.
    @Override
    public final Object invoke(Object receiver) {
        FieldCollector fieldCollector = (FieldCollector) receiver;
        Server server = this.proxy;
        String host = server.host;
        String auth = server.auth;
        // putValue takes the value first and the key second.
        fieldCollector.putValue(host, "address");
        fieldCollector.putValue(server.port, "port");
        int separatorColonIndex = this.splitIndex;
        // A negative splitIndex skips credentials entirely. Otherwise auth must be non-null and
        // splitIndex must be a valid index into it, or substring throws.
        if (separatorColonIndex >= 0) {
            FieldCollector fieldCollector2 = new FieldCollector();
            // For auth "user1:pw" with splitIndex 5, user is "user1" (indices 0 to 4) and pass is
            // "pw"; the separator character at index 5 is dropped.
            String substring = auth.substring(0, separatorColonIndex);
            fieldCollector2.putValue(substring, "user");
            String substring2 = auth.substring(separatorColonIndex + 1);
            fieldCollector2.putValue(substring2, "pass");
            // users is always a one-element list holding the credential object.
            java.util.List list = AppUtils.singletonListOf(new JsonObject(fieldCollector2.entries));
            fieldCollector.putValue(list, "users");
        }
        return Unit.INSTANCE;
    }
}
