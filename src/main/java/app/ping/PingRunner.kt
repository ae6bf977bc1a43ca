package app.ping

import app.network.NetworkCache as NetConfig
import app.subscription.PingSettings
import app.subscription.SubscriptionLink
import com.bellavan.app.ping.NetworkHelper
import kotlinx.coroutines.isActive
import m1.b_2
import m1.e1_2
import m1.k2_2
import kotlin.coroutines.coroutineContext

class PingRunner(
    private val pingTargets: List<*>,
    initialResults: Any?,
    private val svgIcon: PingSettings,
    netConfig: NetConfig,
    private val resultSink: (PingSummary) -> Unit,
    networkHelper: NetworkHelper,
) : k2_2 {
    private val resultState: e1_2 = b_2.p(initialResults)
    override fun getValue(): Any? = resultState.value
    private var running = true

    /** Walks every target, then reports the current value and whether the job was still active. */
    suspend fun pingAll() {
        try {
            for (target in pingTargets) {
                // Every entry has to be a non-null SubscriptionLink.
                target as SubscriptionLink
            }
        } finally {
            // Read before reporting so the summary records whether the job was cancelled. The
            // finally block also reports when a cast throws.
            val active = coroutineContext.isActive
            running = false
            resultSink(PingSummary(resultState.value, active))
        }
    }
}
