package subscription.util

import app.subscription.Language
import app.subscription.ProviderMetadata
import app.subscription.Server
import app.subscription.StoreState
import app.subscription.Subscription2
import app.subscription.SubscriptionError
import app.subscription.TrafficInfo
import app.subscriptions.ConnectionState
import app.subscriptions.MainViewModel
import app.tunnel.core.TunnelFailure
import app.tunnel.core.TunnelPhase
import app.tunnel.core.TunnelStatus

// The names MiscUtils.kt reads on the app's model and view model, handed on to the members that do it.

// A subscription (Subscription2) as the cards name it.
val Subscription2.info: ProviderMetadata get() = metadata
val Subscription2.url: String get() = sourceUrl
val Subscription2.label: String? get() = customTitle
/** When the servers were last fetched, in Unix seconds. */
val Subscription2.updatedAt: Long get() = fetchedAtUnix
fun Subscription2.serverCount(): Int = countActiveServers()
/** Nothing stores a per-subscription permission for plain http, so every http:// subscription is tagged. */
fun Subscription2.insecureAllowed(): Boolean = false

// The provider's metadata (the card's info).
val ProviderMetadata.announcement: String? get() = announce
val ProviderMetadata.announcementUrl: String? get() = announceUrl
val ProviderMetadata.subtitle: String? get() = profileDescription
val ProviderMetadata.expiresAt: Long? get() = expiresAtUnix

// Traffic in bytes.
val TrafficInfo.total: Long get() = totalBytes
val TrafficInfo.download: Long get() = downloadBytes
val TrafficInfo.upload: Long get() = uploadBytes

// The store's state.
val StoreState.updating: Set<*> get() = refreshing
val StoreState.updateErrors: Map<*, *> get() = failures
fun StoreState.selection(): app.subscription.ServerRef? = selection
/** The provider subscriptions; the local one ("My servers") is shown apart. */
fun StoreState.subscriptions(): List<Subscription2> = subscriptions.filter { !it.isLocal() }
fun StoreState.localSubscription(): Subscription2? = subscriptions.firstOrNull { it.isLocal() }

/** An update failure's text in the given language. */
fun SubscriptionError.message(language: Language): String = localize(language)

// The view model.
fun MainViewModel.subscriptionsState(): StoreState = subscriptionState
fun MainViewModel.language(): Language = language
fun MainViewModel.vpnState(): ConnectionState = connectionState
fun MainViewModel.isSelected(subscription: Subscription2, server: Server): Boolean = isActiveServer(subscription, server)
fun MainViewModel.pingOf(server: Server) = getPingResult(server)
fun MainViewModel.usesSubscription(id: String): Boolean = isConnectedTo(id)
/** Changes whenever another card is highlighted (after an import); keys the highlight effect. */
val MainViewModel.highlightRequest: Lazy<Int> get() = lazyOf(highlightedSubscription?.hashCode() ?: 0)
/** The card the list scrolls to: the highlighted one. */
val MainViewModel.scrollToId: Lazy<String?> get() = lazyOf(highlightedSubscription)
/** The view model removes a subscription at once, so no card is ever fading out. */
val MainViewModel.removingId: Lazy<String?> get() = lazyOf(null)

/** TunnelStatus with the names of the keys of files/tunnel_state.json and the TunnelStatus defaults. */
fun tunnelStatusOf(
    phase: TunnelPhase = TunnelPhase.DISCONNECTED,
    name: String = "",
    error: String? = null,
    crash: String = "",
    since: Long = 0L,
    waitingNetwork: Boolean = false,
    failure: TunnelFailure = TunnelFailure.NONE,
    request: Long = 0L,
    reconnecting: Boolean = false,
): TunnelStatus = TunnelStatus(phase, name, error, crash, since, waitingNetwork, failure, request, reconnecting)

