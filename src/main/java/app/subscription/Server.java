/*
 * Describes one entry in a subscription's server list: connection parameters, optional raw Xray
 * JSON, a kind that also marks dividers, empty and broken entries, and an optional layout. The
 * mask constructor and copy fill arguments left unset from defaults or from a source server.
 * getKey and displayName derive the ping key and the label from the layout, falling back to the
 * id. Equality and hashing cover all fourteen fields.
 */
package app.subscription;

import a0.e_2;
import java.util.Map;

public final class Server {
    public final String id;
    public final String name;
    public final Protocol proto;
    public final String host;
    public final int port;
    public final TransportConfig transport;
    public final SecuritySettings security;
    public final String auth;
    public final String cipher;
    public final Map<String, String> extras;
    /**
     * May be null; when set, GeoFileManager parses it for the geo tags used by routing and DNS.
     */
    public final String rawXrayJson;
    public final ServerKind kind;
    public final String description;
    /**
     * May be null; it supplies the ping key and the observatory URL behind the display label.
     */
    public final XrayLayout layout;

    public Server(String id, String name, Protocol proto, String host, int port, TransportConfig transport, SecuritySettings security, String auth, String cipher, Map extras, String rawXrayJson, ServerKind kind, String description, XrayLayout layout) {
        f7.p_2.e(id, "id");
        f7.p_2.e(name, "name");
        f7.p_2.e(proto, "proto");
        f7.p_2.e(host, "host");
        f7.p_2.e(transport, "transport");
        f7.p_2.e(security, "security");
        f7.p_2.e(auth, "auth");
        f7.p_2.e(extras, "extras");
        f7.p_2.e(kind, "kind");
        this.id = id;
        this.name = name;
        this.proto = proto;
        this.host = host;
        this.port = port;
        this.transport = transport;
        this.security = security;
        this.auth = auth;
        this.cipher = cipher;
        this.extras = extras;
        this.rawXrayJson = rawXrayJson;
        this.kind = kind;
        this.description = description;
        this.layout = layout;
    }

    /** Bits of [mask] select the default for the matching argument. */
    public Server(String id, String name, Protocol proto, String host, int port, TransportConfig transport, SecuritySettings security, String auth, String cipher, Map extras, String rawXrayJson, ServerKind kind, String description, XrayLayout layout, int mask) {
        this(id, name, proto, host, port, (mask & 32) != 0 ? TcpTransport.INSTANCE : transport, (mask & 64) != 0 ? NoSecurity.INSTANCE : security, (mask & 128) != 0 ? "" : auth, (mask & 256) != 0 ? null : cipher, (mask & 512) != 0 ? r6.t_2.H : extras, (mask & 1024) != 0 ? null : rawXrayJson, (mask & 2048) != 0 ? ServerKind.SERVER : kind, (mask & 4096) != 0 ? null : description, (mask & 8192) != 0 ? null : layout);
    }

    public static Server copy(Server server, String id, String name, String rawXrayJson, int mask) {
        // Only id, name and rawXrayJson can differ from the source. id always comes from the
        // argument, bit 2 keeps the source name, and bit 1024 keeps the source raw JSON. For
        // example, copy(s, "b", null, null, 1026) returns s with id "b".
        if ((mask & 2) != 0) {
            name = server.name;
        }
        String newName = name;
        Protocol protocol = server.proto;
        String host = server.host;
        int port = server.port;
        TransportConfig transport = server.transport;
        SecuritySettings securitySettings = server.security;
        String auth = server.auth;
        String cipher = server.cipher;
        Map map = server.extras;
        String newRawXrayJson = (mask & 1024) != 0 ? server.rawXrayJson : rawXrayJson;
        ServerKind serverKind = server.kind;
        String description = server.description;
        XrayLayout xrayLayout = server.layout;
        server.getClass();
        f7.p_2.e(id, "id");
        f7.p_2.e(newName, "name");
        f7.p_2.e(protocol, "proto");
        f7.p_2.e(host, "host");
        f7.p_2.e(transport, "transport");
        f7.p_2.e(securitySettings, "security");
        f7.p_2.e(auth, "auth");
        f7.p_2.e(map, "extras");
        f7.p_2.e(serverKind, "kind");
        return new Server(id, newName, protocol, host, port, transport, securitySettings, auth, cipher, map, newRawXrayJson, serverKind, description, xrayLayout);
    }

    public final String displayName() {
        String label;
        XrayLayout xrayLayout = this.layout;
        // Returns the label that HttpUpgradeTransportUtils.labelFromUrl derives from the layout's
        // observatory URL. With no layout, no URL or a null label, it falls back to the id rather
        // than the name.
        return (xrayLayout == null || xrayLayout.observatoryUrl == null || (label = HttpUpgradeTransportUtils.labelFromUrl(xrayLayout.observatoryUrl)) == null) ? this.id : label;
    }

    /**
     * What ping results are kept under: the layout's ping key when it has one (servers that reach
     * the same endpoint share it), else the id.
     */
    public final String getKey() {
        return layout != null && !layout.pingKey.isEmpty() ? layout.pingKey : id;
    }

    public final boolean isServer() {
        // False for DIVIDER, EMPTY and BROKEN entries, which hold no usable connection.
        return this.kind == ServerKind.SERVER;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Server)) {
            return false;
        }
        Server server = (Server) obj;
        return f7.p_2.a(this.id, server.id) && f7.p_2.a(this.name, server.name) && this.proto == server.proto && f7.p_2.a(this.host, server.host) && this.port == server.port && f7.p_2.a(this.transport, server.transport) && f7.p_2.a(this.security, server.security) && f7.p_2.a(this.auth, server.auth) && f7.p_2.a(this.cipher, server.cipher) && f7.p_2.a(this.extras, server.extras) && f7.p_2.a(this.rawXrayJson, server.rawXrayJson) && this.kind == server.kind && f7.p_2.a(this.description, server.description) && f7.p_2.a(this.layout, server.layout);
    }

    public final int hashCode() {
        // Folds the fields in the same order equals compares them; cipher, rawXrayJson,
        // description and layout may be null and then add 0.
        int result = e_2.mixString(this.id.hashCode() * 31, 31, this.name);
        result = e_2.mixString((this.proto.hashCode() + result) * 31, 31, this.host);
        result = e_2.mixInt(this.port, result, 31);
        result = (this.transport.hashCode() + result) * 31;
        result = e_2.mixString((this.security.hashCode() + result) * 31, 31, this.auth);
        String cipher = this.cipher;
        result = (result + (cipher == null ? 0 : cipher.hashCode())) * 31;
        result = (this.extras.hashCode() + result) * 31;
        String rawXrayJson = this.rawXrayJson;
        result = (result + (rawXrayJson == null ? 0 : rawXrayJson.hashCode())) * 31;
        result = (this.kind.hashCode() + result) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        XrayLayout xrayLayout = this.layout;
        return result + (xrayLayout != null ? xrayLayout.hashCode() : 0);
    }

    public final String toString() {
        return "Server(id=" + this.id + ", name=" + this.name + ", proto=" + this.proto + ", host=" + this.host + ", port=" + this.port + ", transport=" + this.transport + ", security=" + this.security + ", auth=" + this.auth + ", cipher=" + this.cipher + ", extras=" + this.extras + ", rawXrayJson=" + this.rawXrayJson + ", kind=" + this.kind + ", description=" + this.description + ", layout=" + this.layout + ")";
    }
}
