/*
 * Measures latency for a list of servers and publishes each server's outcome into a state flow
 * keyed by server key. probeAll first TCP-probes the distinct endpoints of xray nodes
 * concurrently, then builds ping candidates per server, merges identical configs per test URL, and
 * sends them to the ping client in chunks. Each server keeps its lowest real delay and falls back
 * to TCP latency when a whole ping call fails. setResult is the only writer of the shared map, so
 * a later write for a key replaces the earlier one.
 */
package app.subscription

import app.core.ServerChecks
import app.helpers.PingJson as JsonSupport
import app.helpers.PingJson as JsonUtil
import app.subscription.XrayConfigKt as XrayConfig
import app.tasks.LibXrayException
import app.util.Checks
import com.bellavan.app.ping.PingCoreClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.serialization.json.JsonArray

/**
 * Holds the ping client and the TCP probe function; state (read-only) and results (mutable) both
 * expose the same _state flow.
 */
class ProxyPinger(
    val scope: CoroutineScope,
    private val pingTarget: PingCoreClient,
    private val tcpPing: (String, Int, Int) -> Int?,
    private val settings: Function2<*, *, *>,
    private val latencyStore: Function0<*>,
) {
    private val _state = MutableStateFlow<Map<String, PingState>>(emptyMap())
    val state: StateFlow<Map<String, PingState>> = _state.asStateFlow()

    var job: Job? = null

    /** The ping results by server key (MainViewModel seeds and reads them). */
    val results: MutableStateFlow<Map<String, PingState>> get() = _state

    /** The client of the ping process. */
    val connection: PingCoreClient get() = pingTarget

    /** The ping settings of the next test (mode, URL, timeout). */
    fun settingsSource(): PingSettings = latencyStore() as PingSettings

    /** TCP connect latency to host:port in ms, or null when it fails or times out. */
    fun latency(host: String, port: Int, timeoutMs: Int): Int? = tcpPing(host, port, timeoutMs)

    /** ICMP echo latency to the host name in ms (fastest of the replies), or null without a reply. */
    @Suppress("UNCHECKED_CAST")
    fun cached(name: String, timeoutMs: Int): Int? = (settings as (String, Int) -> Int?)(name, timeoutMs)

    companion object {
        /** [probeAll] on [pinger], with each server's test URL from [testUrlFor] (a (Server) -> String? function). */
        suspend fun probeAll(pinger: ProxyPinger, servers: ArrayList<Server>, ping: PingSettings, testUrlFor: (Server) -> Any?) {
            // The cast to String? throws ClassCastException if testUrlFor returns a non-null value
            // that is not a String.
            pinger.probeAll(servers, ping) { testUrlFor(it) as String? }
        }
    }

    /**
     * Results are published progressively through setResult while this suspends, not returned; it
     * finishes only after every chunk has been pinged.
     */
    suspend fun probeAll(
        servers: ArrayList<Server>,
        ping: PingSettings,
        resolveTestUrl: (Server) -> String?,
    ) {
        val client = pingTarget
        // Caps concurrent TCP probes at eight.
        val semaphore = Semaphore(8)
        val xrayServers = servers.filter { it.rawXrayJson != null }

        // TCP latency of every probeable xray endpoint, keyed by host and port
        val endpointLatencies: Map<Pair<String, Int>, Int> = coroutineScope {
            // Nodes that skip probing or have an empty host or a port of zero or less are
            // excluded, and distinct means a shared endpoint is probed once; failed probes (null)
            // are dropped, so the map holds successes only. Example: two nodes on the same host
            // and port 443 give one probe and one entry.
            xrayServers
                .flatMap { it.layout?.nodes ?: emptyList() }
                .filter { !it.skipTcpProbe && it.host.isNotEmpty() && it.port > 0 }
                .map { it.host to it.port }
                .distinct()
                .map { endpoint ->
                    async {
                        semaphore.withPermit {
                            endpoint to tcpPing(endpoint.first, endpoint.second, ping.tcpTimeoutMs())
                        }
                    }
                }
                .awaitAll()
                .mapNotNull { (endpoint, latency) -> latency?.let { endpoint to it } }
                .toMap()
        }

        val candidates = ArrayList<PingCandidate>()
        for (server in servers) {
            // Servers without raw xray JSON get a generated config; a non-null Shadowsocks plugin
            // message is thrown inside runCatching, so it and any build exception both end as
            // PingFailed.
            if (server.rawXrayJson == null) {
                val json = runCatching {
                    XrayConfig.checkShadowsocksPlugin(server)?.let { throw LibXrayException(it) }
                    JsonUtil.buildObject { XrayConfig.buildConfig(this, server) }.toString()
                }.getOrNull()
                if (json == null) {
                    setResult(server.key, PingFailed)
                } else {
                    candidates.add(PingCandidate(server, listOf(PingBatchItem(json, "proxy")), null))
                }
                continue
            }

            val nodes = server.layout?.nodes ?: emptyList()
            if (nodes.isEmpty()) {
                setResult(server.key, PingFailed)
                continue
            }
            // Orders probed nodes fastest first, e.g. latencies 120 and 40 become 40, 120,
            // followed by the unprobeable nodes. Probeable nodes whose probe failed are left out
            // unless nothing remains, in which case all nodes are used in their original order.
            val reachable = nodes
                .filter { endpointLatencies.containsKey(it.host to it.port) }
                .sortedBy { endpointLatencies[it.host to it.port] }
            // Nodes without a TCP-probeable endpoint are still tried by the real ping
            val unprobeable = nodes.filter { it.skipTcpProbe || it.host.isEmpty() || it.port <= 0 }
            var ordered = (reachable + unprobeable).distinct()
            if (ordered.isEmpty()) {
                ordered = nodes
            }
            // If parsing fails, config is null, every chain is empty and no ping config is built
            // for this server.
            val config = JsonSupport.parseObject(server.rawXrayJson)?.let { XrayConfigSanitizer.sanitize(it, false) }

            val configs = ArrayList<PingBatchItem>()
            // Only the first three ordered nodes get a real-ping config.
            for (node in ordered.take(3)) {
                val chain = if (config != null) {
                    val byTag = XrayConfigUtils.outbounds(config)
                        .filter { JsonUtil.stringOrNull(it["tag"]) != null }
                        .associateBy { JsonUtil.stringOrNull(it["tag"])!! }
                    // A node whose tag matches no outbound yields an empty chain and is skipped;
                    // dependency tags that match no outbound are dropped from the chain.
                    val outbound = byTag[node.tag]
                    if (outbound == null) {
                        emptyList()
                    } else {
                        XrayConfigUtils.dependencyChain(outbound, byTag).mapNotNull { byTag[it] }
                    }
                } else {
                    null
                } ?: emptyList()
                val probeConfig = if (chain.isEmpty()) {
                    null
                } else {
                    PingBatchItem(JsonUtil.buildObject { put("outbounds", JsonArray(chain)) }.toString(), node.tag)
                }
                if (probeConfig != null) {
                    configs.add(probeConfig)
                }
            }

            // Takes the minimum over all ordered nodes, not just the three that got configs.
            val tcpLatency = ordered.mapNotNull { endpointLatencies[it.host to it.port] }.minOrNull()
            if (configs.isEmpty()) {
                setResult(server.key, if (tcpLatency != null) TcpLatency(tcpLatency) else PingFailed)
            } else {
                candidates.add(PingCandidate(server, configs, tcpLatency))
            }
        }

        // GET and HEAD force that method and the default URL for every server; other modes resolve
        // a URL per server.
        val method = when (ping.mode) {
            PingMode.GET -> "GET"
            PingMode.HEAD -> "HEAD"
            else -> null
        }
        // The configured URL is trimmed and used only if it passes isValidUrl; otherwise the
        // built-in default applies.
        val defaultUrl = ping.url.trim().takeIf { Checks.isValidUrl(it) } ?: "https://www.gstatic.com/generate_204"

        // Configs sharing a test URL and the same outbounds (ignoring tags) are pinged once
        val groups = LinkedHashMap<String, Triple<PingBatchItem, String, ArrayList<PingCandidate>>>()
        for (candidate in candidates) {
            val server = candidate.server
            val testUrl = if (method == null) {
                resolveTestUrl(server)
                    ?.let { TestUrls.normalize(it) }
                    ?.takeIf { it.startsWith("http://", true) || it.startsWith("https://", true) }
                    ?: server.layout?.testUrl
                        ?.takeIf { it.startsWith("http://", true) || it.startsWith("https://", true) }
                    ?: defaultUrl
            } else {
                defaultUrl
            }
            for (config in candidate.configs) {
                val outbounds = JsonUtil.arrayOrNull(JsonSupport.parseObject(config.xrayJson)?.get("outbounds"))
                    ?.mapNotNull { element -> JsonUtil.objectOrNull(element)?.let { JsonUtil.withoutKey(it, "tag") } }
                    ?: emptyList()
                // Outbounds are compared with their tag keys removed and in canonical form, so
                // servers whose chains differ only by tags share one probe; the first config seen
                // is the one sent.
                val key = testUrl + "|" + JsonSupport.canonical(JsonArray(outbounds)).toString()
                groups.getOrPut(key) { Triple(config, testUrl, ArrayList()) }.third.add(candidate)
            }
        }

        val realBest = HashMap<String, Int>()
        val tcpBest = HashMap<String, Int>()
        // Counts the configs of each server; each processed group decrements it, and the count
        // decides when a server with no latency is marked failed.
        val remaining = candidates.associate { it.server.key to it.configs.size }.toMutableMap()
        val byUrl = groups.values.groupBy { it.second }

        for ((url, urlGroups) in byUrl) {
            // At most five configs per client call, with results matched to groups by index.
            for (chunk in urlGroups.chunked(5)) {
                val configs = chunk.map { it.first }
                val results = runCatching {
                    if (method != null) {
                        // A null from pingWithMethod falls back to a plain ping; any exception
                        // leaves results null.
                        client.pingWithMethod(configs, url, method, ping.realTimeoutMs())
                            ?: client.ping(configs, url, ping.realTimeoutMs())
                    } else {
                        client.ping(configs, url, ping.realTimeoutMs())
                    }
                }.getOrNull()

                chunk.forEachIndexed { index, group ->
                    val result = results?.getOrNull(index)
                    for (candidate in group.third.distinctBy { it.server.key }) {
                        val server = candidate.server
                        val name = server.key
                        // results is null only when the whole call failed. The fallback uses the
                        // candidate's recorded TCP latency, or a fresh probe of host and port for
                        // non-xray servers that do not skip probing, and it is shown only while no
                        // real latency exists.
                        if (results == null) {
                            // Real ping unavailable: fall back to TCP latency
                            val tcp = candidate.tcpLatency
                                ?: if (server.rawXrayJson == null && !ServerChecks.skipsTcpProbe(server)) {
                                    tcpPing(server.host, server.port, ping.tcpTimeoutMs())
                                } else {
                                    null
                                }
                            if (tcp != null) {
                                tcpBest[name] = Math.min(tcpBest[name] ?: Int.MAX_VALUE, tcp)
                                if (realBest[name] == null) {
                                    setResult(name, TcpLatency(tcpBest.getValue(name)))
                                }
                            }
                        } else if (result != null) {
                            val delay = result.delay
                            // Only successful positive delays count, and the minimum is kept:
                            // delays of 300 then 180 show 180, and a later 250 leaves 180.
                            if (result.success && delay > 0) {
                                realBest[name] = Math.min(realBest[name] ?: Int.MAX_VALUE, delay)
                                setResult(name, RealLatency(realBest.getValue(name)))
                            }
                        }
                        // A missing entry defaults to 1, so it drops to 0 here.
                        val left = (remaining[name] ?: 1) - 1
                        remaining[name] = left
                        if (left <= 0 && realBest[name] == null && tcpBest[name] == null) {
                            setResult(name, PingFailed)
                        }
                    }
                }
            }
        }

        // When two configs of one server merged into the same group, that server was handled once
        // per group, so its count can stay above zero; this pass marks such servers failed if they
        // got no latency.
        for (candidate in candidates) {
            val name = candidate.server.key
            if (realBest[name] == null && tcpBest[name] == null) {
                if ((remaining[name] ?: 0) > 0) {
                    setResult(name, PingFailed)
                }
            }
        }
    }

    internal fun setResult(key: String, value: PingState) {
        // update retries the compare-and-set, so concurrent writers cannot lose each other's
        // entries.
        _state.update { it + (key to value) }
    }
}
