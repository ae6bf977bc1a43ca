package app.subscription

// The LinkError cases that carry nothing. They are Kotlin objects: Kotlin callers name them
// directly (`throw NoServers`), Java callers use their INSTANCE; LinkError.describe gives the text.

/** Nothing was pasted. */
object EmptyInputError : LinkError() {
    override fun toString(): String = "EmptyInput"
}

/** The text is neither a subscription nor a server link. */
object InvalidInputError : LinkError() {
    override fun toString(): String = "InvalidInput"
}

/** An encrypted import link of another client. */
object EncryptedLinkError : LinkError() {
    override fun toString(): String = "EncryptedLink"
}

/** The text held configs, but no usable server. */
object NoServers : LinkError() {
    override fun toString(): String = "NoServers"
}

/** A routing link or profile that could not be read or fetched. */
object EmptyResult : LinkError() {
    override fun toString(): String = "EmptyResult"
}

// The SubscriptionError cases that carry nothing; SubscriptionError.localize gives the text.

/** No subscription link was given. */
object EmptyLink : SubscriptionError() {
    override fun toString(): String = "EmptyLink"
}

/** The provider served the subscription encrypted for one other client only. */
object HappOnlyEncryption : SubscriptionError() {
    override fun toString(): String = "HappOnlyEncryption"
}
