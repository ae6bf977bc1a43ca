/*
 * Turns proxy share links into Server entries, returning null whenever a link cannot be read.
 * parse trims the link, lowercases the scheme before "://" and runs one branch per scheme. Most
 * branches call authSplit to separate the userinfo, then endpointOf to split out the host, port,
 * query parameters and fragment name, then buildTransport and buildTls to map the query parameters
 * onto transport and security objects. The ss and vmess branches do their own base64 handling, and
 * the hysteria2 branch first rewrites a port list or range down to a single port. No helper keeps
 * state between calls; each works only on its arguments.
 */
package app.subscription;

import app.collect.AppUtils;
import a.a_2;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import r6.t_2;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public abstract class ShareLinkParser {
    /**
     * Holds the eight lowercase scheme names that parse switches on; hy2 and socks5 go through the
     * same code as hysteria2 and socks.
     */
    public static final Set SUPPORTED_SCHEMES = SetsKt.setOf(new String[]{"vless", "vmess", "trojan", "ss", "hysteria2", "hy2", "socks", "socks5"});

    public static String stripFragment(String s) {
        int hashIndex = StringsKt.indexOf(s, '#', 0, false);
        if (hashIndex < 0) {
            return s;
        }
        String withoutFragment = s.substring(0, hashIndex);
        return withoutFragment;
    }

    /** Parses a share link into a server entry, or returns null when the link is not understood. */
    public static Server parse(String uri) {
        // The link is trimmed before the "://" search, so surrounding whitespace never ends up in
        // the scheme or the id. A link without "://" skips every branch and returns null at the
        // end.
        String link = StringsKt.trim(uri).toString();
        int schemeEnd = StringsKt.indexOf(link, "://", 0, false);
        if (schemeEnd >= 0) {
            String rest = link.substring(schemeEnd + 3);
            String scheme = link.substring(0, schemeEnd);
            Locale locale = Locale.ROOT;
            String schemeLower = scheme.toLowerCase(locale);
            // The switch picks a case by the hash of the lowercased scheme, and each case checks
            // the exact string with equals, returning null if it does not match. Schemes not
            // listed reach default and return null.
            int hashCode = schemeLower.hashCode();
            NoSecurity noSecurity = NoSecurity.INSTANCE;
            String empty = "";
            // socks and socks5 break out of this whole labelled block and continue with the socks
            // code after it. hysteria2 and hy2 break only out of the switch and so reach the
            // hysteria code inside the block. All other cases return directly.
            hysteriaBlock: {
                switch (hashCode) {
                    case -897048346:
                        if (!schemeLower.equals("socks5")) {
                            return null;
                        }
                        break hysteriaBlock;
                    case -865292602:
                        {
                            if (!schemeLower.equals("trojan")) {
                                return null;
                            }
                            // For trojan the userinfo before '@' is the password. A link with no
                            // '@' before its query or fragment is rejected.
                            Pair authHost = authSplit(rest);
                            if (authHost == null) {
                                return null;
                            }
                            String auth = (String) authHost.getFirst();
                            Target target = endpointOf((String) authHost.getSecond());
                            if (target == null) {
                                return null;
                            }
                            Object params = target.params;
                            SecuritySettings sec = buildTls((Map) params);
                            SecuritySettings security = sec.equals(noSecurity) ? new TlsSettings(null, null, null, false, null, 63) : sec;
                            String id = stripFragment(link);
                            String rawName = target.name;
                            String name = rawName == null ? target.host + ":" + target.port : rawName;
                            Protocol proto = Protocol.TROJAN;
                            String host = target.host;
                            int port = target.port;
                            TransportConfig transport = buildTransport((Map) params);
                            return new Server(id, name, proto, host, port, transport, security, auth, null, null, null, null, null, null, 16128);
                        }
                    case -463551909:
                        if (!schemeLower.equals("hysteria2")) {
                            return null;
                        }
                        break;
                    case 3680:
                        {
                            if (!schemeLower.equals("ss")) {
                                return null;
                            }
                            // ss splits off the fragment first, at the first '#'. Everything
                            // before it, including any query, stays in authority for both
                            // encodings handled below.
                            Pair beforeFragment = splitOnce('#', rest);
                            String authority = (String) beforeFragment.getFirst();
                            String fragment = (String) beforeFragment.getSecond();
                            // The last '@' is used, so an '@' earlier in the userinfo stays part
                            // of the password.
                            int atIndex = StringsKt.lastIndexOf(authority, '@', StringsKt.getLastIndex(authority), false);
                            String userInfo;
                            String hostPort;
                            if (atIndex >= 0) {
                                String beforeAt = authority.substring(0, atIndex);
                                // The userinfo is URL-decoded and then tried as base64. The
                                // decoded text replaces it only when it is non-null and contains
                                // ':'; otherwise the URL-decoded "method:password" is kept as it
                                // is.
                                userInfo = a_2.decodeUrl(beforeAt, false);
                                String decoded = AppUtils.decodeBase64ToString(userInfo);
                                if (decoded == null || !StringsKt.contains(decoded, ':', false)) {
                                    decoded = null;
                                }
                                if (decoded != null) {
                                    userInfo = decoded;
                                }
                                hostPort = authority.substring(atIndex + 1);
                            } else {
                                // The whole "method:password@host:port" part may be base64-encoded
                                String decoded = AppUtils.decodeBase64ToString((String) splitOnce('?', authority).getFirst());
                                // In this form the authority has no '@' outside the encoding: the
                                // text before '?' must decode, and must contain '@' after
                                // decoding, or the link is rejected.
                                if (decoded == null) {
                                    return null;
                                }
                                int atIndex2 = StringsKt.lastIndexOf(decoded, '@', StringsKt.getLastIndex(decoded), false);
                                if (atIndex2 < 0) {
                                    return null;
                                }
                                userInfo = decoded.substring(0, atIndex2);
                                hostPort = decoded.substring(atIndex2 + 1);
                            }
                            int colonIndex = StringsKt.indexOf(userInfo, ':', 0, false);
                            if (colonIndex < 0) {
                                return null;
                            }
                            Pair endpoint = parseHostPort(stripPath(hostPort));
                            if (endpoint == null) {
                                return null;
                            }
                            String host = (String) endpoint.getFirst();
                            Integer integer = parsePort((String) endpoint.getSecond());
                            if (integer != null) {
                                int portValue = integer;
                                // The query is taken from after the first '?' in the raw
                                // authority, which works for both the plain and the base64 forms.
                                Map query = parseQuery((String) splitOnce('?', authority).getSecond());
                                MapBuilder fieldsBuilder = new MapBuilder();
                                // Only the plugin parameter is carried into extras, and only when
                                // TextUtils2.nullIfEmpty gives a non-null value. All other ss
                                // query parameters are dropped.
                                String plugin = (String) query.get("plugin");
                                if (plugin != null) {
                                    String decodedPlugin = TextUtils2.nullIfEmpty(plugin);
                                    if (decodedPlugin != null) {
                                        fieldsBuilder.put("plugin", decodedPlugin);
                                    }
                                }
                                Map extras = fieldsBuilder.build();
                                String id = stripFragment(link);
                                String name = fragment != null ? a_2.decodeUrl(fragment, true) : host + ":" + portValue;
                                Protocol proto = Protocol.SHADOWSOCKS;
                                String password = userInfo.substring(colonIndex + 1);
                                String cipher = userInfo.substring(0, colonIndex);
                                return new Server(id, name, proto, host, portValue, null, null, password, cipher, extras, null, null, null, null, 15456);
                            }
                            return null;
                        }
                    case 103745:
                        if (!schemeLower.equals("hy2")) {
                            return null;
                        }
                        break;
                    case 109610287:
                        if (!schemeLower.equals("socks")) {
                            return null;
                        }
                        break hysteriaBlock;
                    case 112293647:
                        {
                            if (!schemeLower.equals("vless")) {
                                return null;
                            }
                            Pair authHost = authSplit(rest);
                            if (authHost == null) {
                                return null;
                            }
                            // For vless the userinfo is the uuid. It is stored in the same Server
                            // argument that trojan uses for its password.
                            String uuid = (String) authHost.getFirst();
                            Target target = endpointOf((String) authHost.getSecond());
                            if (target == null) {
                                return null;
                            }
                            Object params = target.params;
                            MapBuilder flowBuilder = new MapBuilder();
                            // flow and encryption are copied into extras, except that encryption
                            // "none" is dropped. So "?flow=xtls-rprx-vision&encryption=none"
                            // yields only a flow entry.
                            String flow = (String) ((Map) params).get("flow");
                            if (flow != null) {
                                String decodedFlow = TextUtils2.nullIfEmpty(flow);
                                if (decodedFlow != null) {
                                    String previousFlow = (String) flowBuilder.put("flow", decodedFlow);
                                }
                            }
                            String encryption = (String) ((Map) params).get("encryption");
                            if (encryption != null) {
                                String decodedEncryption = TextUtils2.nullIfEmpty(encryption);
                                if (decodedEncryption != null) {
                                    if (decodedEncryption.equals("none")) {
                                        decodedEncryption = null;
                                    }
                                    if (decodedEncryption != null) {
                                        flowBuilder.put("encryption", decodedEncryption);
                                    }
                                }
                            }
                            Map extras = flowBuilder.build();
                            String id = stripFragment(link);
                            String rawName = target.name;
                            String name = rawName == null ? target.host + ":" + target.port : rawName;
                            Protocol proto = Protocol.VLESS;
                            String host = target.host;
                            int port = target.port;
                            TransportConfig transport = buildTransport((Map) params);
                            SecuritySettings security = buildTls((Map) params);
                            return new Server(id, name, proto, host, port, transport, security, uuid, null, extras, null, null, null, null, 15616);
                        }
                    case 112323438:
                        {
                            if (!schemeLower.equals("vmess")) {
                                return null;
                            }
                            // For vmess, everything before the first '#' must be base64 of a JSON
                            // object. The fragment is ignored, and the name comes from the "ps"
                            // field instead.
                            String decoded = AppUtils.decodeBase64ToString(StringsKt.substringBefore(rest, '#', rest));
                            if (decoded != null) {
                                JsonObject root = JsonUtil.parseJsonObjectOrNull(decoded);
                                if (root == null) {
                                    return null;
                                }
                                // "add", "port" and "id" are all required; if any is missing the
                                // result is null.
                                String host = JsonBuilders.asStringOrNull((JsonElement) root.get("add"));
                                if (host == null) {
                                    return null;
                                }
                                String portText = JsonBuilders.asStringOrNull((JsonElement) root.get("port"));
                                if (portText != null) {
                                    String trimmedPort = StringsKt.trim(portText).toString();
                                    if (trimmedPort != null) {
                                        // The port is trimmed and read with toIntOrNull, so " 443
                                        // " gives 443 while "443a" rejects the link.
                                        Integer integer = StringsKt.toIntOrNull(trimmedPort);
                                        if (integer != null) {
                                            int portValue = integer;
                                            String id = JsonBuilders.asStringOrNull((JsonElement) root.get("id"));
                                            if (id == null) {
                                                return null;
                                            }
                                            String path = JsonBuilders.asStringOrNull((JsonElement) root.get("path"));
                                            String network = JsonBuilders.asStringOrNull((JsonElement) root.get("net"));
                                            if (network == null) {
                                                // A missing "net" field is treated as "tcp", which
                                                // reaches the default branch below and gives
                                                // TcpTransport.
                                                network = "tcp";
                                            }
                                            TransportConfig transport;
                                            // httpupgrade, ws and grpc set transport and leave
                                            // transportDone. h2 and http jump past httpTransport
                                            // to the Http construction. xhttp and splithttp fall
                                            // out of the switch into the XhttpSettings code. Any
                                            // other value breaks defaultTransport and gets
                                            // TcpTransport.
                                            transportDone: {
                                                defaultTransport: {
                                                    httpTransport: {
                                                        switch (network) {
                                                            case "httpupgrade":
                                                                {
                                                                    String upgradePath = path == null ? "/" : path;
                                                                    String upgradeHost = JsonBuilders.asStringOrNull((JsonElement) root.get("host"));
                                                                    transport = new HttpUpgradeTransport(upgradePath, upgradeHost);
                                                                    break transportDone;
                                                                }
                                                            case "h2":
                                                                break httpTransport;
                                                            case "ws":
                                                                {
                                                                    String wsPath = path == null ? "/" : path;
                                                                    String wsHost = JsonBuilders.asStringOrNull((JsonElement) root.get("host"));
                                                                    transport = new WsEndpoint(wsPath, wsHost);
                                                                    break transportDone;
                                                                }
                                                            case "grpc":
                                                                {
                                                                    // For grpc the JSON "path" is used as the service
                                                                    // name, with "" when it is absent; ws, http and
                                                                    // xhttp fall back to "/" instead.
                                                                    String serviceName = path == null ? "" : path;
                                                                    transport = new Grpc(serviceName, 2);
                                                                    break transportDone;
                                                                }
                                                            case "http":
                                                                break httpTransport;
                                                            case "xhttp":
                                                                break;
                                                            case "splithttp":
                                                                break;
                                                            default:
                                                                break defaultTransport;
                                                        }
                                                        String xhttpPath = path == null ? "/" : path;
                                                        String xhttpHost = JsonBuilders.asStringOrNull((JsonElement) root.get("host"));
                                                        transport = new XhttpSettings(8, xhttpPath, xhttpHost);
                                                        break transportDone;
                                                    }
                                                    String httpPath = path == null ? "/" : path;
                                                    String httpHost = JsonBuilders.asStringOrNull((JsonElement) root.get("host"));
                                                    transport = new Http(httpPath, httpHost);
                                                    break transportDone;
                                                }
                                                transport = TcpTransport.INSTANCE;
                                            }
                                            String tls = JsonBuilders.asStringOrNull((JsonElement) root.get("tls"));
                                            SecuritySettings security;
                                            if ((tls == null ? "" : tls).length() == 0
                                                    || Intrinsics.areEqual(JsonBuilders.asStringOrNull((JsonElement) root.get("tls")), "none")) {
                                                security = noSecurity;
                                            } else {
                                                String sni = JsonBuilders.asStringOrNull((JsonElement) root.get("sni"));
                                                String serverName;
                                                // The server name is taken from a non-empty "sni",
                                                // otherwise from a non-empty "host" header,
                                                // otherwise null.
                                                if (sni == null || (serverName = TextUtils2.nullIfEmpty(sni)) == null) {
                                                    String hostHeader = JsonBuilders.asStringOrNull((JsonElement) root.get("host"));
                                                    if (hostHeader != null) {
                                                        serverName = TextUtils2.nullIfEmpty(hostHeader);
                                                    } else {
                                                        serverName = null;
                                                    }
                                                }
                                                String alpnText = JsonBuilders.asStringOrNull((JsonElement) root.get("alpn"));
                                                // alpn is split on ',', each part is trimmed and
                                                // empty parts are dropped, so "h2, http/1.1,"
                                                // becomes ["h2", "http/1.1"].
                                                Iterable alpnParts = StringsKt.split(alpnText != null ? alpnText : empty, new char[]{','}, false, 0);
                                                int expectedSize = CollectionsKt.collectionSizeOrDefault(alpnParts, 10);
                                                ArrayList rawAlpn = new ArrayList<>(expectedSize);
                                                for (String part : (Iterable<String>) alpnParts) {
                                                    rawAlpn.add(StringsKt.trim(part).toString());
                                                }
                                                ArrayList alpn = new ArrayList<>();
                                                int count = rawAlpn.size();
                                                int index = 0;
                                                while (index < count) {
                                                    Object item = rawAlpn.get(index);
                                                    index++;
                                                    if (((String) item).length() > 0) {
                                                        alpn.add(item);
                                                    }
                                                }
                                                String fingerprint = JsonBuilders.asStringOrNull((JsonElement) root.get("fp"));
                                                String fpNormalized = fingerprint != null ? TextUtils2.nullIfEmpty(fingerprint) : null;
                                                security = new TlsSettings(serverName, alpn, fpNormalized, false, null, 56);
                                            }
                                            // The stored link is rebuilt from the decoded JSON without its "ps" name
                                            AbstractMap fields = new LinkedHashMap<>();
                                            for (Map.Entry entry : root.entrySet()) {
                                                if (!Intrinsics.areEqual((String) entry.getKey(), "ps")) {
                                                    fields.put(entry.getKey(), entry.getValue());
                                                }
                                            }
                                            // The id link is rebuilt from the JSON without "ps",
                                            // with keys sorted recursively, then re-encoded as
                                            // UTF-8 base64. Two links that differ only in name or
                                            // key order therefore get the same id.
                                            String jsonText = JsonUtil.sortKeysRecursively(new JsonObject(fields)).toString();
                                            Base64.Encoder encoder = Base64.getEncoder();
                                            byte[] bytes = jsonText.getBytes(Charsets.UTF_8);
                                            String encoded = encoder.encodeToString(bytes);
                                            String link2 = "vmess://".concat(encoded);
                                            String finalLink = link2 == null ? link : link2;
                                            String ps = JsonBuilders.asStringOrNull((JsonElement) root.get("ps"));
                                            String name = ps == null ? host + ":" + portValue : ps;
                                            Protocol proto = Protocol.VMESS;
                                            String scy = JsonBuilders.asStringOrNull((JsonElement) root.get("scy"));
                                            // Without "scy" the cipher defaults to "auto".
                                            String cipher = scy == null ? "auto" : scy;
                                            String aidText = JsonBuilders.asStringOrNull((JsonElement) root.get("aid"));
                                            String trimmedAid;
                                            Integer aid;
                                            String aidValue;
                                            // aid goes through an int and back, so " 04 " is
                                            // stored as "4". A missing or non-numeric aid is
                                            // stored as "0".
                                            if (aidText == null || (trimmedAid = StringsKt.trim(aidText).toString()) == null
                                                    || (aid = StringsKt.toIntOrNull(trimmedAid)) == null
                                                    || (aidValue = String.valueOf(aid.intValue())) == null) {
                                                aidValue = "0";
                                            }
                                            Map extras = MapsKt.mapOf(new Pair("aid", aidValue));
                                            return new Server(finalLink, name, proto, host, portValue, transport, security, id, cipher, extras, null, null, null, null, 15360);
                                        }
                                    }
                                    return null;
                                }
                            }
                            return null;
                        }
                    default:
                        return null;
                }
                // For hysteria2 the userinfo before '@' is the auth password and is required.
                Pair authHost = authSplit(rest);
                if (authHost == null) {
                    return null;
                }
                String auth = (String) authHost.getFirst();
                String hostPart = (String) authHost.getSecond();
                // Fragment, query and path are stripped to leave only host and port text, so
                // "h.example:443,5000-6000/?sni=x#N" becomes "h.example:443,5000-6000".
                String hostPortNoPath = stripPath((String) splitOnce('?', (String) splitOnce('#', hostPart).getFirst()).getFirst());
                Pair endpoint = parseHostPort(hostPortNoPath);
                String ports;
                // ports stays non-null only when the port text holds ',' or '-', that is, a list
                // or range. A single port such as "443" leaves it null.
                if (endpoint == null || (ports = (String) endpoint.getSecond()) == null || !StringsKt.contains(ports, ',', false) && !StringsKt.contains(ports, '-', false)) {
                    ports = null;
                }
                // A port list or range is replaced by its first port and kept as mport
                if (ports != null) {
                    // The first comma-separated item is taken, then the part before any '-'.
                    // "20000-30000,443" gives "20000", and the host text becomes
                    // "h.example:20000".
                    String firstPart = (String) CollectionsKt.first(StringsKt.split(ports, new char[]{','}, false, 0));
                    String firstPort = StringsKt.substringBefore(firstPart, '-', firstPart);
                    String newValue = StringsKt.removeSuffix(hostPortNoPath, ports).concat(firstPort);
                    // The rewritten host and port are put back into hostPart in the same place, so
                    // endpointOf sees one numeric port while the query and fragment are kept.
                    int hostIndex = StringsKt.indexOf(hostPart, hostPortNoPath, 0, false);
                    if (hostIndex >= 0) {
                        hostPart = StringsKt.replaceRange(hostPart, hostIndex, hostPortNoPath.length() + hostIndex, newValue).toString();
                    }
                }
                Target target = endpointOf(hostPart);
                if (target == null) {
                    return null;
                }
                Object params = target.params;
                MapBuilder fieldsBuilder = new MapBuilder();
                String obfs = (String) ((Map) params).get("obfs");
                if (obfs != null) {
                    String decodedObfs = TextUtils2.nullIfEmpty(obfs);
                    if (decodedObfs != null) {
                        String previousObfs = (String) fieldsBuilder.put("obfs", decodedObfs);
                    }
                }
                String obfsPassword = (String) ((Map) params).get("obfs-password");
                if (obfsPassword != null) {
                    // obfs-password is stored under the key "obfs_password" as it is, without
                    // TextUtils2.nullIfEmpty, so an empty value is kept too.
                    String previousPassword = (String) fieldsBuilder.put("obfs_password", obfsPassword);
                }
                // A non-empty mport query parameter overrides the port list taken from the
                // authority. For example "h:443?mport=1000-2000" stores "1000-2000".
                String mport = (String) ((Map) params).get("mport");
                if (mport != null) {
                    String decodedMport = TextUtils2.nullIfEmpty(mport);
                    if (decodedMport != null) {
                        ports = decodedMport;
                    }
                }
                if (ports != null) {
                    fieldsBuilder.put("mport", ports);
                }
                Map extras = fieldsBuilder.build();
                String id = stripFragment(link);
                String rawName = target.name;
                String name = rawName == null ? target.host + ":" + target.port : rawName;
                Protocol proto = Protocol.HYSTERIA2;
                String host = target.host;
                int port = target.port;
                // For hysteria2 the SNI comes only from "sni", with no fallback to "host".
                // insecure is true only for the exact value "1".
                String sni = (String) ((Map) params).get("sni");
                boolean insecure = Intrinsics.areEqual(((Map) params).get("insecure"), "1");
                String pinSha = (String) ((Map) params).get("pinSHA256");
                String pinDecoded;
                String pinNormalized;
                if (pinSha != null && (pinDecoded = TextUtils2.nullIfEmpty(pinSha)) != null) {
                    // The pin has its colons removed and is lowercased, so "AB:CD:EF" is stored as
                    // "abcdef".
                    pinNormalized = StringsKt.replace(pinDecoded, ":", "", false).toLowerCase(locale);
                } else {
                    pinNormalized = null;
                }
                TlsSettings tls = new TlsSettings(sni, null, null, insecure, pinNormalized, 38);
                return new Server(id, name, proto, host, port, null, tls, auth, null, extras, null, null, null, null, 15648);
            }
            // Userinfo is optional for socks. Without an '@', auth keeps the local's starting
            // value and rest is parsed whole as the endpoint.
            Pair userPass = authSplit(rest);
            if (userPass != null) {
                String rawAuth = (String) userPass.getFirst();
                // The userinfo is tried as base64 and the decoded text is kept only if it contains
                // ':'; otherwise the URL-decoded raw userinfo from authSplit is used.
                empty = AppUtils.decodeBase64ToString(rawAuth);
                if (empty != null) {
                    if (!StringsKt.contains(empty, ':', false)) {
                        empty = null;
                    }
                    if (empty == null) {
                        empty = rawAuth;
                    }
                } else {
                    empty = rawAuth;
                }
                rest = (String) userPass.getSecond();
            }
            // A socks link whose endpoint has no valid host and port falls through to the final
            // null.
            Target socksTarget = endpointOf(rest);
            if (socksTarget != null) {
                String id = stripFragment(link);
                String rawName = socksTarget.name;
                String name = rawName == null ? socksTarget.host + ":" + socksTarget.port : rawName;
                Protocol proto = Protocol.SOCKS;
                String host = socksTarget.host;
                int port = socksTarget.port;
                return new Server(id, name, proto, host, port, null, null, empty, null, null, null, null, null, null, 16224);
            }
        }
        return null;
    }

    /**
     * Accepts only non-empty text made entirely of digits, then applies toIntOrNull, which gives
     * null on overflow, and finally the range 1..65535. For example "8080" gives 8080, while "0",
     * "65536", "", "80a" and "99999999999" all give null.
     */
    public static Integer parsePort(String text) {
        hostPortDigits: {
            if (text.length() > 0) {
                int index = 0;
                while (true) {
                    if (index >= text.length()) {
                        break hostPortDigits;
                    }
                    if (!Character.isDigit(text.charAt(index))) {
                        break;
                    }
                    index++;
                }
            }
            // Setting text to null marks the input as rejected for the check that follows.
            text = null;
        }
        if (text != null) {
            Integer port = StringsKt.toIntOrNull(text);
            if (port != null) {
                int portValue = port.intValue();
                if (1 <= portValue && portValue < 65536) {
                    return port;
                }
            }
        }
        return null;
    }

    /**
     * Splits on '&' and keeps each "key=value" pair, running both key and value through
     * a_2.decodeUrl with true.
     */
    public static Map parseQuery(String query) {
        if (query != null && query.length() != 0) {
            Map params = new LinkedHashMap<>();
            for (String pair : (List<String>) StringsKt.split(query, new char[]{'&'}, false, 0)) {
                int eq = StringsKt.indexOf(pair, '=', 0, false);
                // The check eq > 0 drops pairs with no '=' (such as "flag") and pairs with an
                // empty key (such as "=x"). "k=" is kept with an empty value.
                if (eq > 0) {
                    String rawKey = pair.substring(0, eq);
                    String key = a_2.decodeUrl(rawKey, true);
                    eq++;
                    String rawValue = pair.substring(eq);
                    // When a key repeats, the later value overwrites the earlier one, while the
                    // key keeps the position where it first appeared in the LinkedHashMap.
                    params.put(key, a_2.decodeUrl(rawValue, true));
                }
            }
            return params;
        }
        // A null or empty query returns t_2.INSTANCE instead of a new map.
        return t_2.INSTANCE;
    }

    /**
     * Returns the trimmed, lowercased text before "://" if it starts with a letter and every
     * character is an ASCII letter, an ASCII digit, '+', '-' or '.'. Otherwise, or when "://" is
     * absent, it returns null.
     */
    public static String parseScheme(String text) {
        int index = 0;
        int schemeEnd = StringsKt.indexOf(text, "://", 0, false);
        if (schemeEnd >= 0) {
            String rawScheme = text.substring(0, schemeEnd);
            String scheme = StringsKt.trim(rawScheme).toString().toLowerCase(Locale.ROOT);
            if (scheme.length() != 0 && Character.isLetter(scheme.charAt(0))) {
                for (; index < scheme.length(); index++) {
                    char c = scheme.charAt(index);
                    // Characters at or above 0x80 are rejected before the letter check, so
                    // "git+ssh" passes while "v_less" and non-ASCII letters fail.
                    if (c >= '\u0080' || !Character.isLetterOrDigit(c) && !StringsKt.contains("+-.", c, false)) {
                        return null;
                    }
                }
                return scheme;
            }
        }
        return null;
    }

    public static SecuritySettings buildTls(Map map) {
        String sni = (String) map.get("sni");
        // SNI falls back to the "host" parameter, which is also what buildTransport uses as the
        // transport host.
        String serverName = sni == null ? (String) map.get("host") : sni;
        String securityRaw = (String) map.get("security");
        String empty = "";
        String securityLower = (securityRaw == null ? "" : securityRaw).toLowerCase(Locale.ROOT);
        int hashCode = securityLower.hashCode();
        String noValue = null;
        if (hashCode != 114939) {
            if (hashCode != 3689859) {
                if (hashCode == 1080652368 && securityLower.equals("reality")) {
                    String pbk;
                    String fp;
                    String pqv;
                    // For Reality, a missing server name and a missing pbk become "", and a
                    // missing fp becomes "chrome". sid and spx are passed through as they are,
                    // possibly null, and pqv goes through TextUtils2.nullIfEmpty.
                    return new Reality(serverName == null ? "" : serverName, (pbk = (String) map.get("pbk")) == null ? "" : pbk,
                            (String) map.get("sid"), (fp = (String) map.get("fp")) == null ? "chrome" : fp,
                            (String) map.get("spx"), (pqv = (String) map.get("pqv")) != null ? TextUtils2.nullIfEmpty(pqv) : noValue);
                }
                return NoSecurity.INSTANCE;
            }
            if (!securityLower.equals("xtls")) {
                return NoSecurity.INSTANCE;
            }
        } else if (!securityLower.equals("tls")) {
            return NoSecurity.INSTANCE;
        }
        String alpnRaw = (String) map.get("alpn");
        // alpn is split on ',' and empty items are dropped, but items are not trimmed, unlike in
        // the vmess branch. For example "h2,,http/1.1" gives ["h2", "http/1.1"].
        Iterable alpnParts = StringsKt.split(alpnRaw != null ? alpnRaw : empty, new char[]{','}, false, 0);
        ArrayList alpnList = new ArrayList<>();
        for (Object part : alpnParts) {
            Object part1;
            Object part2 = part1 = part;
            if (((String) part1).length() > 0) {
                alpnList.add(part2);
            }
        }
        String fingerprint = (String) map.get("fp");
        // Either allowInsecure=1 or insecure=1 turns the flag on; any other value, such as "true",
        // leaves it off.
        boolean allowInsecure = Intrinsics.areEqual(map.get("allowInsecure"), "1") || Intrinsics.areEqual(map.get("insecure"), "1");
        String pcs = (String) map.get("pcs");
        String pcsDecoded = pcs != null ? TextUtils2.nullIfEmpty(pcs) : null;
        String vcn = (String) map.get("vcn");
        String vcnDecoded = vcn != null ? TextUtils2.nullIfEmpty(vcn) : noValue;
        return new TlsSettings(serverName, alpnList, fingerprint, allowInsecure, pcsDecoded, vcnDecoded);
    }

    /**
     * Splits at the first delimiter only. For example '?' on "a?b?c" gives ("a", "b?c"), and with
     * no delimiter the second part is null, not "".
     */
    public static Pair splitOnce(char delimiter, String s) {
        int index = StringsKt.indexOf(s, delimiter, 0, false);
        if (index < 0) {
            return new Pair(s, null);
        }
        String before = s.substring(0, index);
        index++;
        String after = s.substring(index);
        return new Pair(before, after);
    }

    /**
     * Returns host and port text with the port not yet checked. The port may be empty or
     * non-numeric; callers pass it through parsePort.
     */
    public static Pair parseHostPort(String s) {
        if (StringsKt.startsWith(s, "[", false)) {
            // Bracketed IPv6 host: "[addr]:port"
            int closeBracket = StringsKt.indexOf(s, ']', 0, false);
            // "[::1]:443" gives ("::1", "443"). A missing ']' or no ':' right after it, as in
            // "[::1]443", gives null.
            if (closeBracket >= 0) {
                String afterBracket = s.substring(closeBracket + 1);
                if (StringsKt.startsWith(afterBracket, ":", false)) {
                    String host = s.substring(1, closeBracket);
                    String port = afterBracket.substring(1);
                    return new Pair(host, port);
                }
            }
        } else {
            // The last ':' separates the port, so "a.b:8443" gives ("a.b", "8443"). ":443" is
            // rejected because the host is empty, and "host" with no colon gives null.
            int colon = StringsKt.lastIndexOf(s, ':', StringsKt.getLastIndex(s), false);
            if (colon >= 0) {
                String host = s.substring(0, colon);
                if (host.length() != 0) {
                    String port = s.substring(colon + 1);
                    return new Pair(host, port);
                }
            }
        }
        return null;
    }

    /**
     * The fragment is split off first, so a '?' inside the name is not read as a query. The query
     * is split next, then any path is removed, before host and port are parsed.
     */
    public static Target endpointOf(String s) {
        Pair fragmentSplit = splitOnce('#', s);
        String beforeFrag = (String) fragmentSplit.getFirst();
        String fragment = (String) fragmentSplit.getSecond();
        Pair querySplit = splitOnce('?', beforeFrag);
        String pathPart = (String) querySplit.getFirst();
        String queryPart = (String) querySplit.getSecond();
        Pair hostPort = parseHostPort(stripPath(pathPart));
        String noName = null;
        if (hostPort != null) {
            String host = (String) hostPort.getFirst();
            Integer integer = parsePort((String) hostPort.getSecond());
            if (integer != null) {
                int portValue = integer;
                Map params = parseQuery(queryPart);
                // With no fragment, name stays null, and each caller then uses "host:port" as the
                // name.
                String name = fragment != null ? a_2.decodeUrl(fragment, true) : noName;
                return new Target(host, portValue, params, name);
            }
        }
        return null;
    }

    /** Splits "userinfo@rest", looking for '@' only before the query or fragment. */
    public static Pair authSplit(String s) {
        int length = s.length();
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            char ch = s.charAt(index);
            if (ch == '?' || ch == '#') {
                break;
            }
            index++;
        }
        String authority = s.substring(0, index < 0 ? s.length() : index);
        int atIndex = StringsKt.lastIndexOf(authority, '@', StringsKt.getLastIndex(authority), false);
        if (atIndex < 0) {
            return null;
        }
        // Because atIndex lies inside the authority prefix, taking the substring from s gives the
        // same text as from authority. The rest is taken from s, so the query and fragment stay on
        // hostPort.
        String userInfoRaw = s.substring(0, atIndex);
        // The userinfo goes through a_2.decodeUrl with false, while query values and fragments
        // elsewhere use true.
        String userInfo = a_2.decodeUrl(userInfoRaw, false);
        atIndex++;
        String hostPort = s.substring(atIndex);
        return new Pair(userInfo, hostPort);
    }

    /**
     * Cuts at the first '/' or '?', so "h:443/path?x=1" gives "h:443". A string containing neither
     * is returned unchanged.
     */
    public static String stripPath(String s) {
        int length = s.length();
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            char ch = s.charAt(index);
            if (ch == '/' || ch == '?') {
                break;
            }
            index++;
        }
        if (index < 0) {
            return s;
        }
        String path = s.substring(0, index);
        return path;
    }

    /**
     * The host falls back to "sni" and the path to "/". The type is read from "type", then "net",
     * then defaults to "tcp", and is lowercased before the switch.
     */
    public static TransportConfig buildTransport(Map map) {
        String host = (String) map.get("host");
        if (host == null) {
            host = (String) map.get("sni");
        }
        String path = (String) map.get("path");
        if (path == null) {
            path = "/";
        }
        String type = (String) map.get("type");
        if (type == null) {
            type = (String) map.get("net");
            if (type == null) {
                type = "tcp";
            }
        }
        String typeLower = type.toLowerCase(Locale.ROOT);
        transportLabel: {
            // httpupgrade, ws and grpc return directly. h2 and http break to the Http return at
            // the end. xhttp and splithttp fall out of the switch into the XhttpSettings code. Any
            // other type gives TcpTransport.
            switch (typeLower) {
                case "httpupgrade":
                    return new HttpUpgradeTransport(path, host);
                case "h2":
                    break transportLabel;
                case "ws":
                    return new WsEndpoint(path, host);
                case "grpc":
                    {
                        // The gRPC service name is read as "serviceName", then as the raw "path"
                        // parameter, then "". The "/" default given to path above does not apply
                        // here.
                        String serviceName = (String) map.get("serviceName");
                        if (serviceName == null) {
                            serviceName = (String) map.get("path");
                            if (serviceName == null) {
                                serviceName = "";
                            }
                        }
                        // Multi mode is on only when mode is exactly "multi"; any other value, or
                        // none, leaves it off.
                        boolean multiMode = Intrinsics.areEqual(map.get("mode"), "multi");
                        return new Grpc(serviceName, multiMode);
                    }
                case "http":
                    break transportLabel;
                case "xhttp":
                    break;
                case "splithttp":
                    break;
                default:
                    return TcpTransport.INSTANCE;
            }
            String mode = (String) map.get("mode");
            // The xhttp mode defaults to "auto", and extra is kept only when
            // TextUtils2.nullIfEmpty returns non-null.
            String modeValue = mode == null ? "auto" : mode;
            String extra = (String) map.get("extra");
            String decodedExtra = extra != null ? TextUtils2.nullIfEmpty(extra) : null;
            return new XhttpSettings(path, modeValue, host, decodedExtra);
        }
        return new Http(path, host);
    }
}
