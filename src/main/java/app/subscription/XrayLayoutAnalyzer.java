package app.subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import kotlinx.serialization.json.JsonObject;

/**
 * The layout of an Xray config: the proxy nodes its catch-all traffic leaves through (the routed
 * outbound, or the outbounds its balancer selects), each with its dialerProxy chain and the entry
 * outbound a socket connects to first; and the observatory's probe URL. The ping test probes these
 * nodes; the server list names a chain by its entry.
 */
public final class XrayLayoutAnalyzer {
    private static final List<String> UDP_ONLY = Arrays.asList("hysteria", "hysteria2", "wireguard");

    private XrayLayoutAnalyzer() {
    }

    public static XrayLayout analyze(JsonObject config) {
        List<JsonObject> outbounds = XrayConfigUtils.outbounds(config);
        LinkedHashMap<String, JsonObject> byTag = new LinkedHashMap<>();
        for (JsonObject outbound : outbounds) {
            String tag = JsonBuilders.asString(outbound.get("tag"));
            if (tag != null && !byTag.containsKey(tag)) {
                byTag.put(tag, outbound);
            }
        }
        CatchAll target = XrayConfigUtils.findRoutingTarget(config);
        List<JsonObject> routed = new ArrayList<>();
        if (target != null && target.balancer) {
            routed = XrayConfigUtils.selectBalancerOutbounds(config, target.tag, new ArrayList<>(outbounds));
        } else if (target != null && byTag.containsKey(target.tag)) {
            routed.add(byTag.get(target.tag));
        }
        ArrayList<XrayNode> nodes = new ArrayList<>();
        for (JsonObject outbound : routed) {
            if (!XrayConfigUtils.isProxyProtocol(outbound)) {
                continue;
            }
            List<String> chain = XrayConfigUtils.collectOutboundChain(outbound, byTag);
            JsonObject entry = byTag.getOrDefault(chain.get(chain.size() - 1), outbound);
            q6.i_2 endpoint = XrayConfigUtils.getServerEndpoint(entry);
            String entryProto = JsonBuilders.asString(entry.get("protocol"));
            nodes.add(new XrayNode(chain.get(0), chain, endpoint == null ? "" : (String) endpoint.first,
                    endpoint == null ? 0 : ((Number) endpoint.second).intValue(), JsonBuilders.asString(outbound.get("protocol")),
                    XrayConfigUtils.getTransportNetwork(outbound), entryProto, XrayConfigUtils.getTransportNetwork(entry),
                    UDP_ONLY.contains(entryProto)));
        }
        return new XrayLayout(nodes, target, probeUrl(config), null, "", 0);
    }

    // observatory.probeURL (or probeUrl), else burstObservatory.pingConfig.destination.
    private static String probeUrl(JsonObject config) {
        JsonObject observatory = JsonBuilders.asObject(config.get("observatory"));
        String url = observatory == null ? null : JsonBuilders.asString(observatory.get("probeURL"));
        if (url == null && observatory != null) {
            url = JsonBuilders.asString(observatory.get("probeUrl"));
        }
        if (url == null) {
            JsonObject burst = JsonBuilders.asObject(config.get("burstObservatory"));
            JsonObject ping = burst == null ? null : JsonBuilders.asObject(burst.get("pingConfig"));
            url = ping == null ? null : JsonBuilders.asString(ping.get("destination"));
        }
        return url;
    }
}
