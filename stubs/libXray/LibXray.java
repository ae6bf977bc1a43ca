// Stand-in for libXray.LibXray (the gomobile entry point of the native Xray core). It checks and keeps
// the config it is given instead of running the engine, serves the probe inbounds that listen on socket
// files (relaying through the routed outbound's reachability, see serveSocketInbounds), and measures
// pingBatch with real TCP connects.
package libXray;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Requests are {"apiVersion":3,"method":...,"payload":{...}}; replies are {"success":true,"data":...}
 * or {"success":false,"error":"..."}.
 */
public final class LibXray {
    private static final Set<String> OUTBOUND_PROTOCOLS = new HashSet<>(java.util.Arrays.asList("freedom", "blackhole",
            "dns", "loopback", "vless", "vmess", "trojan", "shadowsocks", "socks", "http", "wireguard", "hysteria",
            "hysteria2"));
    private static final Object lock = new Object();
    /** The config runXray accepted last; null while stopped. */
    private static JSONObject running;
    private static DialerController dialerController;
    private static DialerController dnsController;
    private static String dnsServer;
    /** Listeners of the running config's socket-file inbounds. */
    private static final List<ServerSocketChannel> listeners = new ArrayList<>();

    private LibXray() {
    }

    public static String invoke(String request) {
        try {
            JSONObject req = new JSONObject(request);
            JSONObject payload = req.optJSONObject("payload");
            if (payload == null) {
                payload = new JSONObject();
            }
            String method = req.optString("method");
            switch (method) {
                case "runXray":
                    return runXray(payload.optString("xrayJson"));
                case "stopXray":
                    return stopXray();
                case "pingBatch":
                    return pingBatch(payload);
                default:
                    return error("unknown method: " + method);
            }
        } catch (Exception e) {
            return error("bad request: " + e.getMessage());
        }
    }

    /**
     * Only stored: neither relay nor timeConnect hands its sockets to protectFd, whereas libXray
     * calls the registered controller for the sockets the core dials.
     */
    public static void registerDialerController(DialerController controller) {
        synchronized (lock) {
            dialerController = controller;
        }
    }

    /**
     * Only stored; nothing in this stub reads dnsServer or dnsController, so names resolve through
     * the JVM resolver when relay and timeConnect build an InetSocketAddress, not through this
     * server.
     */
    public static void setDNS(DialerController controller, String server) {
        synchronized (lock) {
            dnsController = controller;
            dnsServer = server;
        }
    }

    public static void resetDNS() {
        synchronized (lock) {
            dnsController = null;
            dnsServer = null;
        }
    }

    private static String runXray(String xrayJson) {
        JSONObject config;
        try {
            config = checkConfig(xrayJson);
        } catch (Exception e) {
            return error("invalid config: " + e.getMessage());
        }
        synchronized (lock) {
            if (running != null) {
                return error("xray is already running");
            }
            running = config;
            try {
                serveSocketInbounds(config);
            } catch (Exception e) {
                closeListeners();
                running = null;
                return error("inbound: " + e.getMessage());
            }
        }
        return ok(null);
    }

    private static String stopXray() {
        synchronized (lock) {
            if (running == null) {
                return error("xray is not running");
            }
            running = null;
            closeListeners();
        }
        return ok(null);
    }

    /**
     * Serves the config's dokodemo-door inbounds that listen on a socket file (the ping service's probe
     * inbounds): each connection goes to the inbound's destination through the outbound its routing rule
     * names. The stand-in speaks no proxy protocol: it connects to that outbound's server (first hop of a
     * dialerProxy chain; refused or unreachable fails the connection, as in the core) and then relays the
     * bytes to the destination itself.
     */
    private static void serveSocketInbounds(JSONObject config) throws Exception {
        JSONArray inbounds = config.optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            String listen = inbound.optString("listen");
            // Only socket-file dokodemo-door inbounds get a listener; any other inbound, such as a
            // socks or http port, is checked but never bound, unlike the core, which listens on
            // each inbound.
            if (!listen.startsWith("/") || !"dokodemo-door".equals(inbound.optString("protocol"))) {
                continue;
            }
            String outboundTag = routedOutboundTag(config, inbound.optString("tag"));
            if (handlerTags(config).contains(outboundTag)) {
                // An inbound for the core's own api or metrics handler: the stand-in has no such handler to serve.
                continue;
            }
            JSONObject settings = inbound.optJSONObject("settings");
            if (settings == null || settings.optString("address").isEmpty() || settings.optInt("port") <= 0) {
                throw new IllegalArgumentException("dokodemo-door " + inbound.optString("tag") + " has no destination");
            }
            InetSocketAddress destination = new InetSocketAddress(settings.optString("address"), settings.optInt("port"));
            JSONObject route = new JSONObject().put("xrayJson", config.toString())
                    .put("outboundTag", outboundTag);
            InetSocketAddress hop = firstHopOrNull(route);
            Path path = Path.of(listen);
            Files.deleteIfExists(path);
            ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
            server.bind(UnixDomainSocketAddress.of(path));
            listeners.add(server);
            Thread acceptor = new Thread(() -> acceptLoop(server, hop, destination), "xray-in-" + i);
            acceptor.setDaemon(true);
            acceptor.start();
        }
    }

    private static String routedOutboundTag(JSONObject config, String inboundTag) {
        JSONObject routing = config.optJSONObject("routing");
        JSONArray rules = routing == null ? null : routing.optJSONArray("rules");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.optJSONObject(i);
            JSONArray tags = rule == null ? null : rule.optJSONArray("inboundTag");
            for (int j = 0; tags != null && j < tags.length(); j++) {
                if (tags.optString(j).equals(inboundTag) && !rule.optString("outboundTag").isEmpty()) {
                    return rule.optString("outboundTag");
                }
            }
        }
        return "";
    }

    /** The server the routed outbound connects to first, or null for one without a server (freedom). */
    private static InetSocketAddress firstHopOrNull(JSONObject route) {
        try {
            return firstHop(route);
        } catch (Exception e) {
            return null;
        }
    }

    private static void acceptLoop(ServerSocketChannel server, InetSocketAddress hop, InetSocketAddress destination) {
        while (server.isOpen()) {
            SocketChannel client;
            try {
                client = server.accept();
            } catch (IOException e) {
                return;
            }
            Thread worker = new Thread(() -> relay(client, hop, destination), "xray-conn");
            worker.setDaemon(true);
            worker.start();
        }
    }

    private static void relay(SocketChannel client, InetSocketAddress hop, InetSocketAddress destination) {
        try (SocketChannel clientChannel = client; Socket upstream = new Socket()) {
            if (hop != null) {
                try (Socket server = new Socket()) {
                    server.connect(new InetSocketAddress(hop.getHostString(), hop.getPort()), 5000);
                }
            }
            upstream.connect(destination, 5000);
            OutputStream toUpstream = upstream.getOutputStream();
            // The channel is read and written directly: its stream adapters share one lock.
            Thread up = new Thread(() -> {
                ByteBuffer buffer = ByteBuffer.allocate(8192);
                try {
                    while (clientChannel.read(buffer) > 0) {
                        toUpstream.write(buffer.array(), 0, buffer.position());
                        toUpstream.flush();
                        buffer.clear();
                    }
                    upstream.shutdownOutput();
                } catch (IOException e) {
                    // The other side closed.
                }
            }, "xray-up");
            up.setDaemon(true);
            up.start();
            InputStream fromUpstream = upstream.getInputStream();
            byte[] bytes = new byte[8192];
            for (int n; (n = fromUpstream.read(bytes)) > 0; ) {
                ByteBuffer chunk = ByteBuffer.wrap(bytes, 0, n);
                while (chunk.hasRemaining()) {
                    clientChannel.write(chunk);
                }
            }
        } catch (IOException e) {
            // The connection fails as the core's would: the client sees it closed.
        }
    }

    private static void closeListeners() {
        for (ServerSocketChannel server : listeners) {
            try {
                Object address = server.getLocalAddress();
                server.close();
                if (address instanceof UnixDomainSocketAddress) {
                    Files.deleteIfExists(((UnixDomainSocketAddress) address).getPath());
                }
            } catch (IOException e) {
                // Already closed.
            }
        }
        listeners.clear();
    }

    /** Parses the config and checks inbounds, outbounds and routing the way the core would load them. */
    private static JSONObject checkConfig(String xrayJson) throws Exception {
        if (xrayJson == null || xrayJson.trim().isEmpty()) {
            throw new IllegalArgumentException("empty config");
        }
        JSONObject config = new JSONObject(xrayJson);
        Set<String> inboundTags = new HashSet<>();
        JSONArray inbounds = config.optJSONArray("inbounds");
        if (config.has("inbounds") && inbounds == null) {
            throw new IllegalArgumentException("inbounds is not an array");
        }
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.optJSONObject(i);
            if (inbound == null) {
                throw new IllegalArgumentException("inbound " + i + " is not an object");
            }
            if (inbound.optString("protocol").isEmpty()) {
                throw new IllegalArgumentException("inbound " + i + " has no protocol");
            }
            String tag = inbound.optString("tag");
            if (!tag.isEmpty() && !inboundTags.add(tag)) {
                throw new IllegalArgumentException("duplicate inbound tag: " + tag);
            }
        }
        JSONArray outbounds = config.optJSONArray("outbounds");
        if (outbounds == null || outbounds.length() == 0) {
            throw new IllegalArgumentException("no outbounds");
        }
        // The api and metrics sections register their handlers under their tags, as outbounds routing can name.
        Set<String> outboundTags = handlerTags(config);
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            if (outbound == null) {
                throw new IllegalArgumentException("outbound " + i + " is not an object");
            }
            String protocol = outbound.optString("protocol");
            if (protocol.isEmpty()) {
                throw new IllegalArgumentException("outbound " + i + " has no protocol");
            }
            if (!OUTBOUND_PROTOCOLS.contains(protocol)) {
                throw new IllegalArgumentException("unknown outbound protocol: " + protocol);
            }
            String tag = outbound.optString("tag");
            if (!tag.isEmpty() && !outboundTags.add(tag)) {
                throw new IllegalArgumentException("duplicate outbound tag: " + tag);
            }
            if (needsServer(protocol) && endpointOf(outbound) == null) {
                throw new IllegalArgumentException("outbound " + (tag.isEmpty() ? String.valueOf(i) : tag)
                        + " (" + protocol + ") has no server address and port");
            }
        }
        for (int i = 0; i < outbounds.length(); i++) {
            String dialer = dialerProxyOf(outbounds.getJSONObject(i));
            if (dialer != null && !outboundTags.contains(dialer)) {
                throw new IllegalArgumentException("dialerProxy not found: " + dialer);
            }
        }
        Object routingValue = config.opt("routing");
        if (routingValue != null && !(routingValue instanceof JSONObject)) {
            throw new IllegalArgumentException("routing is not an object");
        }
        JSONObject routing = (JSONObject) routingValue;
        Set<String> balancerTags = new HashSet<>();
        JSONArray balancers = routing == null ? null : routing.optJSONArray("balancers");
        for (int i = 0; balancers != null && i < balancers.length(); i++) {
            JSONObject balancer = balancers.optJSONObject(i);
            if (balancer == null || balancer.optString("tag").isEmpty()) {
                throw new IllegalArgumentException("balancer " + i + " has no tag");
            }
            balancerTags.add(balancer.optString("tag"));
        }
        JSONArray rules = routing == null ? null : routing.optJSONArray("rules");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            JSONObject rule = rules.optJSONObject(i);
            if (rule == null) {
                throw new IllegalArgumentException("routing rule " + i + " is not an object");
            }
            String outboundTag = rule.optString("outboundTag");
            String balancerTag = rule.optString("balancerTag");
            if (outboundTag.isEmpty() && balancerTag.isEmpty()) {
                throw new IllegalArgumentException("routing rule " + i + " has no outboundTag or balancerTag");
            }
            if (!outboundTag.isEmpty() && !outboundTags.contains(outboundTag)) {
                throw new IllegalArgumentException("routing rule " + i + ": outbound not found: " + outboundTag);
            }
            if (!balancerTag.isEmpty() && !balancerTags.contains(balancerTag)) {
                throw new IllegalArgumentException("routing rule " + i + ": balancer not found: " + balancerTag);
            }
        }
        return config;
    }

    /** The tags of the core's own handlers (api, metrics). */
    private static Set<String> handlerTags(JSONObject config) {
        Set<String> tags = new HashSet<>();
        for (String section : new String[]{"api", "metrics"}) {
            JSONObject handler = config.optJSONObject(section);
            if (handler != null && !handler.optString("tag").isEmpty()) {
                tags.add(handler.optString("tag"));
            }
        }
        return tags;
    }

    private static boolean needsServer(String protocol) {
        switch (protocol) {
            case "vless":
            case "vmess":
            case "trojan":
            case "shadowsocks":
            case "socks":
            case "http":
            case "hysteria":
            case "hysteria2":
            case "wireguard":
                return true;
            default:
                return false;
        }
    }

    private static String dialerProxyOf(JSONObject outbound) {
        JSONObject stream = outbound.optJSONObject("streamSettings");
        JSONObject sockopt = stream == null ? null : stream.optJSONObject("sockopt");
        String dialer = sockopt == null ? "" : sockopt.optString("dialerProxy");
        if (dialer.isEmpty()) {
            JSONObject proxySettings = outbound.optJSONObject("proxySettings");
            dialer = proxySettings == null ? "" : proxySettings.optString("tag");
        }
        return dialer.isEmpty() ? null : dialer;
    }

    /** The server an outbound connects to: settings.address/port, vnext[0], servers[0] or peers[0].endpoint. */
    private static InetSocketAddress endpointOf(JSONObject outbound) {
        JSONObject settings = outbound.optJSONObject("settings");
        if (settings == null) {
            return null;
        }
        JSONObject server = settings;
        if (settings.optString("address").isEmpty()) {
            JSONArray list = settings.optJSONArray("vnext");
            if (list == null) {
                list = settings.optJSONArray("servers");
            }
            server = list == null ? null : list.optJSONObject(0);
        }
        if (server != null && !server.optString("address").isEmpty() && server.optInt("port") > 0) {
            return InetSocketAddress.createUnresolved(server.optString("address"), server.optInt("port"));
        }
        JSONArray peers = settings.optJSONArray("peers");
        JSONObject peer = peers == null ? null : peers.optJSONObject(0);
        String endpoint = peer == null ? "" : peer.optString("endpoint");
        int colon = endpoint.lastIndexOf(':');
        if (colon > 0) {
            try {
                String host = endpoint.substring(0, colon);
                if (host.startsWith("[") && host.endsWith("]")) {
                    host = host.substring(1, host.length() - 1);
                }
                return InetSocketAddress.createUnresolved(host, Integer.parseInt(endpoint.substring(colon + 1)));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * payload {"configs":[{"xrayJson","outboundTag"}],"timeout":seconds,"url"}: for each config the
     * first hop of the outbound (following dialerProxy) is connected over TCP and the connect is
     * timed; data {"results":[{"success","delay"}]} in config order, delay in ms.
     */
    private static String pingBatch(JSONObject payload) {
        JSONArray configs = payload.optJSONArray("configs");
        if (configs == null) {
            configs = payload.optJSONArray("items");
        }
        if (configs == null) {
            return error("no configs");
        }
        int timeoutMs = Math.max(1, Math.min(payload.optInt("timeout", 5), 30)) * 1000;
        JSONArray results = new JSONArray();
        for (int i = 0; i < configs.length(); i++) {
            JSONObject item = configs.optJSONObject(i);
            JSONObject result = new JSONObject();
            try {
                // The payload's url is never read: the delay times a bare TCP connect to the first
                // hop, not a request to that url through the proxy as libXray's ping does.
                InetSocketAddress target = firstHop(item);
                long delay = timeConnect(target, timeoutMs);
                result.put("success", true).put("delay", Math.max(1L, delay));
            } catch (Exception e) {
                try {
                    result.put("success", false).put("delay", 0).put("error", String.valueOf(e.getMessage()));
                } catch (Exception ignored) {
                }
            }
            results.put(result);
        }
        try {
            return ok(new JSONObject().put("results", results));
        } catch (Exception e) {
            return error(e.getMessage());
        }
    }

    private static InetSocketAddress firstHop(JSONObject item) throws Exception {
        if (item == null) {
            throw new IllegalArgumentException("no config");
        }
        JSONObject config = new JSONObject(item.optString("xrayJson"));
        JSONArray outbounds = config.optJSONArray("outbounds");
        if (outbounds == null || outbounds.length() == 0) {
            throw new IllegalArgumentException("no outbounds");
        }
        String tag = item.optString("outboundTag");
        JSONObject outbound = null;
        for (int i = 0; i < outbounds.length() && outbound == null; i++) {
            JSONObject candidate = outbounds.optJSONObject(i);
            if (candidate != null && candidate.optString("tag").equals(tag)) {
                outbound = candidate;
            }
        }
        if (outbound == null) {
            outbound = outbounds.optJSONObject(0);
        }
        // The socket goes to the first proxy of a dialerProxy chain.
        for (int hops = 0; outbound != null && hops < 8; hops++) {
            String dialer = dialerProxyOf(outbound);
            if (dialer == null) {
                break;
            }
            JSONObject next = null;
            for (int i = 0; i < outbounds.length() && next == null; i++) {
                JSONObject candidate = outbounds.optJSONObject(i);
                if (candidate != null && candidate.optString("tag").equals(dialer)) {
                    next = candidate;
                }
            }
            outbound = next;
        }
        InetSocketAddress endpoint = outbound == null ? null : endpointOf(outbound);
        if (endpoint == null) {
            throw new IllegalArgumentException("outbound has no server");
        }
        return endpoint;
    }

    private static long timeConnect(InetSocketAddress unresolved, int timeoutMs) throws Exception {
        long start = System.nanoTime();
        InetSocketAddress address = new InetSocketAddress(unresolved.getHostString(), unresolved.getPort());
        if (address.isUnresolved()) {
            throw new java.net.UnknownHostException(unresolved.getHostString());
        }
        try (Socket socket = new Socket()) {
            socket.connect(address, timeoutMs);
        }
        return (System.nanoTime() - start) / 1_000_000L;
    }

    private static String ok(Object data) {
        try {
            JSONObject reply = new JSONObject().put("success", true);
            if (data != null) {
                reply.put("data", data);
            }
            return reply.toString();
        } catch (Exception e) {
            return "{\"success\":true}";
        }
    }

    private static String error(String text) {
        try {
            return new JSONObject().put("success", false).put("error", text).toString();
        } catch (Exception e) {
            return "{\"success\":false}";
        }
    }
}
