package app.ping

/** What a ping run reports when it ends: the results it holds and whether its job was still active. */
data class PingSummary(val results: Any?, val active: Boolean)
