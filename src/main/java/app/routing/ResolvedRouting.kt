package app.routing

import com.bellavan.app.NovaApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A start-up job of [NovaApp] (launched on the app scope in onCreate). Kind 1: the subscriptions
 * past their refresh interval, then the remote routing profile, are refreshed once at start, as the
 * periodic worker does (SubscriptionRepository.refreshDue).
 */
class ResolvedRouting(
    private val app: NovaApp,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        app.getRepository().refreshDue()
        return Unit
    }
}
