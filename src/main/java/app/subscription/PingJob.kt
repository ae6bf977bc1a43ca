package app.subscription

/**
 * One ping test over the given servers: runs ProxyPinger.probeAll with the settings of the test.
 * Each server's check URL (a subscription's "check-url-via-proxy") comes from checkUrlFor by the
 * server's key; in GET and HEAD modes (usesUrl) the user's URL is used for every server instead.
 */
internal class PingJob(
    private val settings: PingSettings,
    private val pinger: ProxyPinger,
    private val servers: List<Server>,
    private val usesUrl: Boolean,
    private val checkUrlFor: (String) -> String?,
) {
    suspend fun run() {
        pinger.probeAll(ArrayList(servers), settings) { server ->
            if (usesUrl) null else checkUrlFor(server.key)
        }
    }
}
