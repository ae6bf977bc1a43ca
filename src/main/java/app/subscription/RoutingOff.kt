package app.subscription

/** The user turned routing off: no profile applies, not even the provider's. */
object RoutingOff : ProfileSource {
    override fun toString(): String = "RoutingOff"
}
