// Stand-in for an R8 suspend-lambda group of WorkManager's constraint tracking (app.work.TrackSuspendLambda).
// Kind 12 is the network-request controller's callbackFlow body: it sends constraints met or not met as the
// shared network callback (constraints.NetworkCallbackMonitor) reports them, or not met after 1 s without a
// report. Kind 13 listens to a work spec's constraints: the combined state of its controllers goes to the
// listener each time it changes.
package app.work

import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.config.ConstraintSet
import app.net.WorkSpec
import app.tracking.WorkSpecSource
import constraints.ConnectionEvents
import constraints.ConstraintListener
import constraints.ConstraintState
import constraints.ConstraintsNotMet
import constraints.NetworkCallbackMonitor
import constraints.NetworkRequestConstraintController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class TrackSuspendLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Both constructors ignore completion in this stub, while a Kotlin suspend lambda keeps its
     * completion as the continuation resumed when the body ends.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, null)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        if (kind == 12) {
            trackNetwork(receiver as ProducerScope<Any?>, first as ConstraintSet, second as NetworkRequestConstraintController)
        } else {
            listen(first as WorkSpecSource, second as WorkSpec, third as ConstraintListener)
        }
    }

    private suspend fun trackNetwork(
        scope: ProducerScope<Any?>,
        constraints: ConstraintSet,
        controller: NetworkRequestConstraintController,
    ) {
        val request = constraints.requiredNetwork()
        if (request == null) {
            scope.channel.close()
            return
        }
        val timeout = scope.launch {
            delay(1000L)
            scope.trySend(ConstraintsNotMet(7))
        }
        val onState: (Any?) -> Unit = { state ->
            timeout.cancel()
            scope.trySend(state)
        }
        val manager = controller.connectivityManager
        addSharedCallback(manager, request, onState)
        scope.awaitClose { removeSharedCallback(manager, onState) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun addSharedCallback(manager: ConnectivityManager, request: NetworkRequest, onState: (Any?) -> Unit) {
        synchronized(NetworkCallbackMonitor.lock) {
            val callbacks = NetworkCallbackMonitor.callbacks as MutableMap<Any?, Any?>
            val first = callbacks.isEmpty()
            callbacks[onState] = request
            if (first) {
                val any = NetworkRequest.Builder().clearCapabilities().build()
                manager.registerNetworkCallback(any, NetworkCallbackMonitor.instance)
            }
        }
    }

    private fun removeSharedCallback(manager: ConnectivityManager, onState: (Any?) -> Unit) {
        synchronized(NetworkCallbackMonitor.lock) {
            val callbacks = NetworkCallbackMonitor.callbacks
            if (callbacks.remove(onState) != null && callbacks.isEmpty()) {
                manager.unregisterNetworkCallback(NetworkCallbackMonitor.instance)
            }
        }
    }

    private suspend fun listen(source: WorkSpecSource, spec: WorkSpec, listener: ConstraintListener) {
        val flows: List<Flow<Any?>> = source.controllers
            .filter { it.isConstrained(spec) }
            .map { it.track(spec.constraints) }
        if (flows.isEmpty()) return
        combine(flows) { states ->
            states.firstOrNull { it != ConnectionEvents.AVAILABLE } ?: ConnectionEvents.AVAILABLE
        }.distinctUntilChanged().collect { listener.onConstraintChanged(spec, it as ConstraintState) }
    }
}
