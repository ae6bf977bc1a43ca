package app.subscription

// The network side of SubscriptionRepository: fetching a new subscription for an import,
// refreshing a stored one (fallback addresses, a provider's moved address), its geo files and a
// remote routing profile. The loader comes from AppConfig each time, so the app can swap it.

/** Gives the loader to use now (NovaApp's fetcher()). */
typealias AppConfig = () -> SubscriptionLoader

/**
 * A new subscription from url for an import. An http:// link is tried over https first; only
 * when that fails and allowHttp is set is plain http used, otherwise InsecureLinkError asks the
 * user first. Device-limit and HWID answers are final. The provider's fallback address is kept
 * (https only), and a moved address is followed when it answers.
 */
fun fetchNewSubscription(config: AppConfig, url: String, allowHttp: Boolean): Subscription2 {
    val loader = config()
    val link = url.trim()
    val fresh = Subscription2(id = defaultSubscriptionId(link), sourceUrl = link)
    val fetched = if (link.startsWith("http://", ignoreCase = true)) {
        val httpsLink = "https://" + link.substring(7)
        try {
            loader.loadSubscription(httpsLink, fresh.copy(sourceUrl = httpsLink)).also {
                loader.log("subscription: http link answered over https")
            }
        } catch (e: SubscriptionError) {
            if (e is DeviceLimit || e is HwidRequired) throw e
            if (!allowHttp) throw InsecureLinkError(link)
            loader.loadSubscription(link, fresh)
        }
    } else {
        loader.loadSubscription(link, fresh)
    }
    val fallback = (fetched.metadata.extras["fallback-url"] as? String)?.let { util.AppUtils.normalizeHttpsUrl(it) }
    var result = fetched.copy(
        fallbackUrls = listOfNotNull(fallback.takeIf { fetched.sourceUrl.trim().startsWith("https://", ignoreCase = true) })
            .filter { it != fetched.sourceUrl },
    )
    val moved = result.resolveAlternateUrl()
    if (moved != null) {
        // A failure at the new address keeps what the old one served.
        val alternate = runCatching { loader.loadSubscription(moved, result) }.getOrNull()
        if (alternate != null) result = result.withSourceUrl(moved).mergeWith(alternate)
    }
    return result
}

/**
 * A stored subscription fetched again and merged into it. When the primary address fails with
 * an error worth retrying, the https fallback addresses are tried in order; the primary's error
 * is thrown when all fail. After a primary answer a moved address is followed.
 */
fun fetchSubscription(config: AppConfig, subscription: Subscription2): Subscription2 {
    val loader = config()
    var fromFallback = false
    val fetched = try {
        loader.loadSubscription(subscription.sourceUrl, subscription)
    } catch (e: SubscriptionError) {
        if (!e.isRetryable || subscription.fallbackUrls.isEmpty()) throw e
        val served = subscription.fallbackUrls
            .filter { it.trim().startsWith("https://", ignoreCase = true) }
            .firstNotNullOfOrNull { url -> runCatching { loader.loadSubscription(url, subscription) }.getOrNull() }
            ?: throw e
        loader.log("subscription loaded from a fallback address")
        fromFallback = true
        // The primary address stays the source, so the next refresh starts there again.
        served.copy(sourceUrl = subscription.sourceUrl, metadata = ProviderMetadata.copy(served.metadata, served.metadata.extras - "fallback-url", 0x4000))
    }
    var merged = subscription.mergeWith(fetched)
    if (fromFallback) {
        // A fallback's answer can't replace the stored fallback list.
        return merged.copy(fallbackUrls = subscription.fallbackUrls)
    }
    val moved = merged.resolveAlternateUrl()
    if (moved != null) {
        val alternate = runCatching { loader.loadSubscription(moved, merged) }.getOrNull()
        if (alternate != null) {
            loader.log("subscription moved to a new address")
            merged = merged.withSourceUrl(moved).mergeWith(alternate)
        }
    }
    return merged
}

/** The subscription's geo files, downloaded again when due; the stored ones when that fails. */
fun downloadGeoFiles(config: AppConfig, subscription: Subscription2): GeoFiles? =
    runCatching { config().load(subscription) }.getOrElse { subscription.geo }

/** The routing profile at url, or null when it can't be loaded or read. */
fun fetchRoutingProfile(config: AppConfig, url: String): RoutingProfile? =
    try {
        config().fetchRouting(url)
    } catch (e: SubscriptionError) {
        null
    }

private fun SubscriptionLoader.log(text: String) {
    log.invoke(text)
}
