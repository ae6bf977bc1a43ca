package app.subscription

/** One server of a ping run: its probe configs (at most three) and the best TCP latency of its endpoints. */
data class PingCandidate(
    val server: Server,
    val configs: List<PingBatchItem>,
    val tcpLatency: Int?,
)
