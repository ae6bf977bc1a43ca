package app.subscription

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/** The results the direct pings (TCP connect, ICMP echo) record for a server. */
object PingResult {
    /** A latency in ms, measured without the core. */
    fun Success(ms: Int): PingState = TcpLatency(ms)

    /** No latency could be measured. */
    val Failure: PingState get() = PingFailed
}

/** The timeout of one direct ping in ms. */
internal val PingSettings.timeoutMs: Int get() = tcpTimeoutMs()

/**
 * Pings every distinct host of [servers] by ICMP echo, at most eight at once, and records each
 * server's latency (or a failure) under its key.
 */
internal suspend fun icmpPingAll(servers: ArrayList<Server>, pinger: ProxyPinger, settings: PingSettings) {
    val semaphore = Semaphore(8)
    val latencies = ConcurrentHashMap<String, Int?>()
    coroutineScope {
        for (host in servers.map { it.host }.filter { it.isNotEmpty() }.distinct()) {
            launch { fillCacheByName(semaphore, pinger, settings, latencies, host) }
        }
    }
    for (server in servers) {
        pinger.setResult(server.key, latencies[server.host]?.let { PingResult.Success(it) } ?: PingResult.Failure)
    }
}

/**
 * Times a TCP connect to every distinct host and port of [servers], at most eight at once, and
 * records each server's latency (or a failure) under its key.
 */
internal suspend fun tcpPingAll(servers: ArrayList<Server>, pinger: ProxyPinger, settings: PingSettings) {
    val semaphore = Semaphore(8)
    val latencies = ConcurrentHashMap<Pair<String, Int>, Int>()
    coroutineScope {
        for (endpoint in servers.filter { it.host.isNotEmpty() && it.port > 0 }.map { it.host to it.port }.distinct()) {
            launch { fillCacheByPair(semaphore, pinger, settings, latencies, endpoint) }
        }
    }
    for (server in servers) {
        pinger.setResult(server.key, latencies[server.host to server.port]?.let { PingResult.Success(it) } ?: PingResult.Failure)
    }
}
