package app.subscription

import app.serial.FunctionDispatcher

/**
 * One ping test over the given servers: dispatchPing with the settings of the test (TCP and ICMP
 * time the servers directly, the other modes go through the core by ProxyPinger.probeAll).
 * Each server's check URL (a subscription's "check-url-via-proxy") comes from checkUrlFor by the
 * server's key and is looked up by display name (FunctionDispatcher 14); in GET and HEAD modes
 * (usesUrl) the user's URL is used for every server instead.
 */
internal class PingJob(
    private val settings: PingSettings,
    private val pinger: ProxyPinger,
    private val servers: List<Server>,
    private val usesUrl: Boolean,
    private val checkUrlFor: (String) -> String?,
) {
    suspend fun run() {
        val checkUrls = HashMap<String, String>()
        if (!usesUrl) for (server in servers) checkUrlFor(server.key)?.let { checkUrls[server.displayName()] = it }
        dispatchPing(pinger, ArrayList(servers), settings, FunctionDispatcher(14, checkUrls), settings.mode != PingMode.TCP)
    }
}
