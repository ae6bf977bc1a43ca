package app.subscriptions

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Publishes the update download's progress to the view model on its own scope: bytes received
 * and the expected total (0 when unknown).
 */
class ScopeBlock(
    private val viewModel: MainViewModel,
    private val done: Long,
    private val total: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lastLatency = done
        viewModel.downloadTotal = total
    }
}
