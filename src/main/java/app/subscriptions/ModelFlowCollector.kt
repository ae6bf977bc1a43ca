package app.subscriptions

import app.subscription.PingState
import app.subscription.StoreState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirrors a flow into the view model's observable state: kind 0 takes each store state (the
 * subscriptions and the selection), kind 1 each map of ping results.
 */
class ModelFlowCollector(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            viewModel.subscriptionState = value as StoreState
        } else {
            @Suppress("UNCHECKED_CAST")
            viewModel.pingResults = value as Map<String, PingState>
        }
    }
}
