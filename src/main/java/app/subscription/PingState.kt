package app.subscription

/** A server's ping result, keyed by server in the ping results map. */
sealed class PingState

/** Waiting for a direct TCP ping. */
object PingPending : PingState()

/** Waiting for a ping through the core. */
object PingQueued : PingState()

/** No latency could be measured. */
object PingFailed : PingState()

/** A measured latency in milliseconds; the ping sort orders by it. */
sealed class PingDone : PingState() {
    abstract val ms: Int
}

/** Latency of a request through the core. */
data class RealLatency(override val ms: Int) : PingDone()

/** Latency of a TCP connect to the server. */
data class TcpLatency(override val ms: Int) : PingDone()
