package app.subscription

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Measures one server's latency while holding a permit and records a success
 * or a failure result under the server's key.
 */
suspend fun probeServer(semaphore: Semaphore, pinger: ProxyPinger, server: Server, settings: PingSettings) {
    semaphore.withPermit {
        val latency = pinger.latency(server.host, server.port, settings.timeoutMs)
        // Failures are recorded too.
        pinger.setResult(
            server.key,
            latency?.let { PingResult.Success(it) } ?: PingResult.Failure
        )
    }
}
