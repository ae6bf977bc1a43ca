package app.subscription

// The network side of SubscriptionRepository that no first-commit body holds: a remote routing
// profile. (Fetching a subscription for an import is app.ui3.SubscriptionFetchContinuation,
// refreshing one and its geo files SubscriptionRefresh.) The loader comes from AppConfig each
// time, so the app can swap it.

/** Gives the loader to use now (NovaApp's fetcher()). */
typealias AppConfig = () -> SubscriptionLoader

/** The routing profile at url, or null when it can't be loaded or read. */
fun fetchRoutingProfile(config: AppConfig, url: String): RoutingProfile? =
    try {
        config().fetchRouting(url)
    } catch (e: SubscriptionError) {
        null
    }
