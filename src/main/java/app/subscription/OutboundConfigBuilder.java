/*
 * Builds a client config for one Server as nested JSON, as a Function1 applied to a
 * FieldCollector, with index choosing which piece to write. Index 0 writes a log block with
 * logging off and an outbounds array holding the proxy outbound from index 4, which falls to the
 * default branch. That branch writes the protocol settings and then streamSettings: network and
 * transport options, Hysteria masks, and the security block. Indexes 1, 2 and 3 are called from it
 * to build the VLESS user, the VMess user and the salamander mask; FieldCollector.put takes the
 * value first and the key second.
 */
package app.subscription;

import app.collect.AppUtils;
import app.serial.FunctionDispatcher;
import app.ui2.ConfigActionLambda;
import d3.e_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import r6.m_2;
import r6.s_2;
import r6.l_2;

public final class OutboundConfigBuilder implements Function1 {
    public final int index;
    public final Server node;

    public OutboundConfigBuilder(Server server, int i) {
        index = i;
        node = server;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = index;
        Unit unit = Unit.INSTANCE;
        Server server = node;
        switch (i) {
            case 0: {
                // Whole config: silent log plus the single proxy outbound
                FieldCollector collector = (FieldCollector) obj;
                Intrinsics.checkNotNullParameter(collector, "$this$jsonObject");
                // Logging is turned off: loglevel and access are both "none" and DNS logging is
                // false.
                Map map = new LinkedHashMap<>();
                map.put("loglevel", JsonAccessors.toJsonElement("none"));
                map.put("access", JsonAccessors.toJsonElement("none"));
                map.put("dnsLog", JsonAccessors.toJsonElement(Boolean.FALSE));
                collector.put(new JsonObject(map), "log");
                // The outbounds array holds exactly one object; index 4 reaches the default
                // branch, as would any index outside 0..3.
                collector.put(new JsonArray(AppUtils.listOf(JsonAccessors.buildJsonObject(new OutboundConfigBuilder(server, 4)))), "outbounds");
                return unit;
            }
            case 1: {
                // VLESS user entry
                FieldCollector collector = (FieldCollector) obj;
                Intrinsics.checkNotNullParameter(collector, "$this$jsonObject");
                collector.put(server.auth, "id");
                Map params = server.extras;
                String encryption = (String) params.get("encryption");
                String normalizedEncryption;
                // A missing encryption parameter, or one that normalize turns into null, falls
                // back to "none".
                if (encryption == null || (normalizedEncryption = ParamNormalizer.normalize(encryption)) == null) {
                    normalizedEncryption = "none";
                }
                collector.put(normalizedEncryption, "encryption");
                String flow = (String) params.get("flow");
                // flow is not skipped when absent: a missing value is passed to put as null.
                collector.put(flow != null ? ParamNormalizer.normalize(flow) : null, "flow");
                return unit;
            }
            case 2: {
                // VMess user entry
                FieldCollector collector = (FieldCollector) obj;
                Intrinsics.checkNotNullParameter(collector, "$this$jsonObject");
                collector.put(server.auth, "id");
                String aid = (String) server.extras.get("aid");
                Integer parsedAid;
                int alterId;
                // alterId falls back to 0 when aid is missing or not an integer, e.g. "64" gives
                // 64 and "abc" gives 0.
                if (aid != null && (parsedAid = StringsKt.toIntOrNull(aid)) != null) {
                    alterId = parsedAid;
                } else {
                    alterId = 0;
                }
                collector.put(alterId, "alterId");
                String method = server.cipher;
                // Without a cipher, VMess security is "auto".
                collector.put(method == null ? "auto" : method, "security");
                return unit;
            }
            case 3: {
                // Hysteria salamander obfuscation mask
                FieldCollector collector = (FieldCollector) obj;
                Intrinsics.checkNotNullParameter(collector, "$this$jsonObject");
                collector.put("salamander", "type");
                FieldCollector maskSettings = new FieldCollector();
                String obfsPassword = (String) server.extras.get("obfs_password");
                // The password key is always written; without obfs_password its value is left
                // empty.
                maskSettings.put(obfsPassword == null ? "" : obfsPassword, "password");
                collector.put(new JsonObject(maskSettings.content), "settings");
                return unit;
            }
            default: {
                // Proxy outbound object
                Integer version = 2;
                FieldCollector collector = (FieldCollector) obj;
                Intrinsics.checkNotNullParameter(collector, "$this$jsonObject");
                collector.put("proxy", "tag");
                Protocol protocol = server.proto;
                String credential = server.auth;
                int port = server.port;
                String address = server.host;
                Protocol hysteria2 = Protocol.HYSTERIA2;
                String protocolName;
                // HYSTERIA2 is sent as protocol "hysteria"; every other protocol uses its own id.
                if (protocol == hysteria2) {
                    protocolName = "hysteria";
                } else {
                    protocolName = protocol.getId();
                }
                collector.put(protocolName, "protocol");
                JsonObject settings;
                // Each protocol shapes settings differently: VLESS and VMess nest one user inside
                // a one-entry vnext list, Trojan and Shadowsocks put the credential into a
                // one-entry servers list, SOCKS hands its entry to SocksServerBuilder, and
                // Hysteria2 sends only version, address and port, because its credential goes into
                // streamSettings instead.
                switch (protocol) {
                    case VLESS: {
                        JsonObject user = JsonAccessors.buildJsonObject(new OutboundConfigBuilder(server, 1));
                        Map map = new LinkedHashMap<>();
                        FieldCollector vnext = new FieldCollector();
                        vnext.put(address, "address");
                        vnext.put(port, "port");
                        vnext.put(AppUtils.listOf(user), "users");
                        map.put("vnext", JsonAccessors.toJsonElement(AppUtils.listOf(new JsonObject(vnext.content))));
                        settings = new JsonObject(map);
                        break;
                    }
                    case VMESS: {
                        JsonObject user = JsonAccessors.buildJsonObject(new OutboundConfigBuilder(server, 2));
                        Map map = new LinkedHashMap<>();
                        FieldCollector vnext = new FieldCollector();
                        vnext.put(address, "address");
                        vnext.put(port, "port");
                        vnext.put(AppUtils.listOf(user), "users");
                        map.put("vnext", JsonAccessors.toJsonElement(AppUtils.listOf(new JsonObject(vnext.content))));
                        settings = new JsonObject(map);
                        break;
                    }
                    case TROJAN: {
                        FieldCollector serverEntry = new FieldCollector();
                        serverEntry.put(address, "address");
                        serverEntry.put(port, "port");
                        serverEntry.put(credential, "password");
                        JsonObject serverObject = new JsonObject(serverEntry.content);
                        Map map = new LinkedHashMap<>();
                        map.put("servers", JsonAccessors.toJsonElement(AppUtils.listOf(serverObject)));
                        settings = new JsonObject(map);
                        break;
                    }
                    case SHADOWSOCKS: {
                        FieldCollector serverEntry = new FieldCollector();
                        serverEntry.put(address, "address");
                        serverEntry.put(port, "port");
                        String method = server.cipher;
                        // Without a cipher, the Shadowsocks method defaults to aes-128-gcm.
                        serverEntry.put(method == null ? "aes-128-gcm" : method, "method");
                        serverEntry.put(credential, "password");
                        JsonObject serverObject = new JsonObject(serverEntry.content);
                        Map map = new LinkedHashMap<>();
                        map.put("servers", JsonAccessors.toJsonElement(AppUtils.listOf(serverObject)));
                        settings = new JsonObject(map);
                        break;
                    }
                    case SOCKS: {
                        // The result of searching the credential for ':' is passed to
                        // SocksServerBuilder together with the server.
                        int colonIndex = n7.n_2.indexOf(credential, ':', 0, 6);
                        JsonObject serverObject = JsonAccessors.buildJsonObject(new SocksServerBuilder(server, colonIndex));
                        Map map = new LinkedHashMap<>();
                        map.put("servers", JsonAccessors.toJsonElement(AppUtils.listOf(serverObject)));
                        settings = new JsonObject(map);
                        break;
                    }
                    case HYSTERIA2: {
                        FieldCollector hysteriaSettings = new FieldCollector();
                        hysteriaSettings.put(version, "version");
                        hysteriaSettings.put(address, "address");
                        hysteriaSettings.put(port, "port");
                        settings = new JsonObject(hysteriaSettings.content);
                        break;
                    }
                    default:
                        // Any protocol other than these six throws here, so no outbound is built
                        // for it.
                        throw new e_2();
                }
                collector.put(settings, "settings");
                FieldCollector stream = new FieldCollector();
                Map params = server.extras;
                // Hysteria2 gets its own network, its credential as auth and optional UDP masks;
                // the transport field is ignored for it.
                if (protocol == hysteria2) {
                    stream.put("hysteria", "network");
                    FieldCollector hysteriaStream = new FieldCollector();
                    hysteriaStream.put(version, "version");
                    hysteriaStream.put(credential, "auth");
                    stream.put(new JsonObject(hysteriaStream.content), "hysteriaSettings");
                    // Masks are added in a fixed order: salamander first, then udphop.
                    ArrayList udpMasks = new ArrayList<>();
                    String obfs = (String) params.get("obfs");
                    String obfsLower;
                    if (obfs != null) {
                        obfsLower = obfs.toLowerCase(Locale.ROOT);
                    } else {
                        obfsLower = null;
                    }
                    // obfs is lowercased before comparing, so "Salamander" or "SALAMANDER" also
                    // adds the mask.
                    if (Intrinsics.areEqual(obfsLower, "salamander")) {
                        udpMasks.add(JsonAccessors.buildJsonObject(new OutboundConfigBuilder(server, 3)));
                    }
                    String portSpec = (String) params.get("mport");
                    if (portSpec != null) {
                        // mport is split on ',', each piece is trimmed and empty pieces are
                        // dropped, e.g. " 20000-30000, ,443" leaves "20000-30000" and "443".
                        Iterable parts = n7.n_2.split(portSpec, new char[]{','}, 6);
                        ArrayList trimmed = new ArrayList<>(m_2.sizeOrDefault(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            trimmed.add(StringsKt.trim(part).toString());
                        }
                        ArrayList ranges = new ArrayList<>();
                        int size = trimmed.size();
                        int t = 0;
                        while (t < size) {
                            Object item = trimmed.get(t);
                            t++;
                            if (((String) item).length() > 0) {
                                ranges.add(item);
                            }
                        }
                        // Every range must be "port" or "port-port" with ports in 1..65535
                        String remotePorts;
                        // The labeled blocks give two exits: break invalid, or an empty range
                        // list, sets remotePorts to null, while passing every check joins the
                        // ranges and breaks out of validated.
                        validated: {
                            invalid: {
                                if (!ranges.isEmpty()) {
                                    if (!ranges.isEmpty()) {
                                        int rangeCount = ranges.size();
                                        int r = 0;
                                        while (r < rangeCount) {
                                            Object range = ranges.get(r);
                                            r++;
                                            List bounds = n7.n_2.split((String) range, new char[]{'-'}, 6);
                                            int boundCount = bounds.size();
                                            // A range must have one or two '-' separated bounds;
                                            // "1-2-3" has three and rejects the whole mport value,
                                            // not just that range.
                                            if (1 > boundCount || boundCount >= 3) {
                                                break invalid;
                                            }
                                            if (bounds.isEmpty()) {
                                                continue;
                                            }
                                            // Each bound must be non-empty, all digits and within
                                            // 1..65535; "0", "70000", "8a", or the empty first
                                            // bound in "-80" each reject everything.
                                            boundLoop: for (String bound : (List<String>) bounds) {
                                                if (bound.length() > 0) {
                                                    int c = 0;
                                                    while (true) {
                                                        if (c >= bound.length()) {
                                                            // Parsing is reached only after every character has
                                                            // passed Character.isDigit.
                                                            Integer parsed = StringsKt.toIntOrNull(bound);
                                                            if (parsed != null && 1 <= parsed && parsed < 65536) {
                                                                continue boundLoop;
                                                            }
                                                            break;
                                                        }
                                                        if (!Character.isDigit(bound.charAt(c))) {
                                                            break;
                                                        }
                                                        c++;
                                                    }
                                                }
                                                break invalid;
                                            }
                                        }
                                    }
                                    // All ranges passed, so they are rejoined with ",", e.g.
                                    // "20000-30000" and "443" give "20000-30000,443".
                                    remotePorts = l_2.joinToString(ranges, ",", null, null, null, 62);
                                    break validated;
                                }
                            }
                            remotePorts = null;
                        }
                        // A valid port list adds a udphop mask in intervalRemote mode carrying
                        // those ports; an invalid one adds no hop mask, with no error raised.
                        if (remotePorts != null) {
                            FieldCollector hopMask = new FieldCollector();
                            hopMask.put("udphop", "type");
                            FieldCollector hopSettings = new FieldCollector();
                            hopSettings.put("intervalRemote", "mode");
                            hopSettings.put(remotePorts, "remotePorts");
                            hopMask.put(new JsonObject(hopSettings.content), "settings");
                            udpMasks.add(new JsonObject(hopMask.content));
                        }
                    }
                    JsonObject finalMask;
                    // finalmask is written only when at least one mask exists, as an object whose
                    // udp key holds the mask list.
                    if (udpMasks.isEmpty()) {
                        finalMask = null;
                    } else {
                        FieldCollector maskCollector = new FieldCollector();
                        maskCollector.put(udpMasks, "udp");
                        finalMask = new JsonObject(maskCollector.content);
                    }
                    if (finalMask != null) {
                        stream.put(finalMask, "finalmask");
                    }
                } else {
                    // Other protocols map the transport type to a network name plus a settings
                    // block; both Http and XhttpSettings send "xhttp", the first with a fixed
                    // stream-one mode and path and host, the second built by
                    // FunctionDispatcher(21).
                    TransportConfig transport = server.transport;
                    if (Intrinsics.areEqual(transport, TcpTransport.INSTANCE)) {
                        stream.put("tcp", "network");
                    } else if (transport instanceof WsEndpoint) {
                        stream.put("ws", "network");
                        FieldCollector wsSettings = new FieldCollector();
                        WsEndpoint ws = (WsEndpoint) transport;
                        wsSettings.put(ws.path, "path");
                        wsSettings.put(ws.host, "host");
                        stream.put(new JsonObject(wsSettings.content), "wsSettings");
                    } else if (transport instanceof Grpc) {
                        stream.put("grpc", "network");
                        FieldCollector grpcSettings = new FieldCollector();
                        Grpc grpc = (Grpc) transport;
                        grpcSettings.put(grpc.serviceName, "serviceName");
                        // multiMode is written only when true; false leaves the key out.
                        if (grpc.multiMode) {
                            grpcSettings.put(Boolean.TRUE, "multiMode");
                        }
                        stream.put(new JsonObject(grpcSettings.content), "grpcSettings");
                    } else if (transport instanceof Http) {
                        stream.put("xhttp", "network");
                        FieldCollector xhttpSettings = new FieldCollector();
                        Http xhttp = (Http) transport;
                        xhttpSettings.put(xhttp.path, "path");
                        xhttpSettings.put("stream-one", "mode");
                        xhttpSettings.put(xhttp.host, "host");
                        stream.put(new JsonObject(xhttpSettings.content), "xhttpSettings");
                    } else if (transport instanceof XhttpSettings) {
                        stream.put("xhttp", "network");
                        stream.put(JsonAccessors.buildJsonObject(new FunctionDispatcher(21, transport)), "xhttpSettings");
                    } else {
                        // A transport of any other type throws.
                        if (!(transport instanceof HttpUpgradeTransport)) {
                            throw new e_2();
                        }
                        stream.put("httpupgrade", "network");
                        FieldCollector upgradeSettings = new FieldCollector();
                        HttpUpgradeTransport upgrade = (HttpUpgradeTransport) transport;
                        upgradeSettings.put(upgrade.path, "path");
                        upgradeSettings.put(upgrade.host, "host");
                        stream.put(new JsonObject(upgradeSettings.content), "httpupgradeSettings");
                    }
                }
                // The security block is written for every protocol, Hysteria2 included.
                SecuritySettings security = server.security;
                if (Intrinsics.areEqual(security, NoSecurity.INSTANCE)) {
                    stream.put("none", "security");
                } else if (security instanceof TlsSettings) {
                    stream.put("tls", "security");
                    Collection alpn = ((TlsSettings) security).alpn;
                    // An empty ALPN list becomes ["h3"] for Hysteria2; for other protocols
                    // s_2.INSTANCE is used in its place.
                    if (alpn.isEmpty()) {
                        if (protocol == Protocol.HYSTERIA2) {
                            alpn = AppUtils.listOf("h3");
                        } else {
                            alpn = s_2.INSTANCE;
                        }
                    }
                    // ConfigActionLambda(12) builds tlsSettings from the TLS object and the ALPN
                    // list chosen above, not the stored one.
                    stream.put(JsonAccessors.buildJsonObject(new ConfigActionLambda(12, security, alpn)), "tlsSettings");
                } else {
                    // Any security type other than none, TLS or Reality throws.
                    if (!(security instanceof Reality)) {
                        throw new e_2();
                    }
                    stream.put("reality", "security");
                    stream.put(JsonAccessors.buildJsonObject(new FunctionDispatcher(20, security)), "realitySettings");
                }
                // streamSettings is always written, even when it holds only network and security.
                collector.put(new JsonObject(stream.content), "streamSettings");
                return unit;
            }
        }
    }
}
