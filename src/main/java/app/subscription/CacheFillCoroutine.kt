/*
 * Measures a latency while holding a permit from the shared semaphore and stores it in a
 * concurrent map under the given key; a null measurement leaves the map unchanged.
 */
package app.subscription

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun fillCacheByPair(
    semaphore: Semaphore,
    pinger: ProxyPinger,
    settings: PingSettings,
    target: ConcurrentHashMap<Pair<String, Int>, Int>,
    key: Pair<String, Int>
) {
    semaphore.withPermit {
        // Only non-null latencies are written, so a failed probe leaves any earlier entry for this
        // key in place.
        pinger.latency(key.first, key.second, settings.timeoutMs)?.let { target[key] = it }
    }
}

internal suspend fun fillCacheByName(
    semaphore: Semaphore,
    pinger: ProxyPinger,
    settings: PingSettings,
    target: ConcurrentHashMap<String, Int?>,
    name: String
) {
    semaphore.withPermit {
        pinger.cached(name, settings.timeoutMs)?.let { target[name] = it }
    }
}
