package app.subscription

// What SubscriptionRepository.kt needs around the Java store model: named-argument builders and
// copies of StoreState, Subscription2, ProviderMetadata, GeoFiles and Server (Kotlin can't name
// the arguments of Java constructors), the readers of the routing entries of the store file, and
// writing the store file. A builder whose parameters would match its Java constructor's one to
// one takes its last parameter first, so the two don't clash; callers name the arguments.

import app.serial.FunctionDispatcher
import java.io.File
import java.io.IOException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

fun StoreState(
    subscriptions: List<Subscription2> = emptyList(),
    selection: ServerRef? = null,
    refreshing: Set<*> = emptySet<String>(),
    failures: Map<*, *> = emptyMap<String, SubscriptionError>(),
    routingOverride: ProfileSource? = null,
    routingOverrideProfile: RoutingProfile? = null,
    routingFetchedAtUnix: Long? = null,
): StoreState = StoreState(
    subscriptions, selection, refreshing, failures, routingOverride, routingOverrideProfile,
    routingFetchedAtUnix, 0, 0,
)

fun StoreState.copy(
    subscriptions: List<Subscription2> = this.subscriptions,
    selection: ServerRef? = this.selection,
    refreshing: Set<*> = this.refreshing,
    failures: Map<*, *> = this.failures,
    routingOverride: ProfileSource? = this.routingOverride,
    routingOverrideProfile: RoutingProfile? = this.routingOverrideProfile,
    routingFetchedAtUnix: Long? = this.routingFetchedAtUnix,
    routingRevision: Int = this.routingRevision,
    revision: Int = this.revision,
): StoreState = StoreState(
    subscriptions, selection, refreshing, failures, routingOverride, routingOverrideProfile,
    routingFetchedAtUnix, routingRevision, revision,
)

/** Every stored subscription, local ones included. */
fun StoreState.allSubscriptions(): List<Subscription2> = subscriptions

fun ProviderMetadata(
    extras: Map<String, String> = emptyMap(),
    title: String? = null,
    profileDescription: String? = null,
    traffic: TrafficInfo? = null,
    expiresAtUnix: Long? = null,
    updateIntervalHours: Int? = null,
    announce: String? = null,
    announceUrl: String? = null,
    supportUrl: String? = null,
    webPageUrl: String? = null,
    supportEmail: String? = null,
    hideUrl: Boolean = false,
    sortMode: SortOrder? = null,
    newUrl: String? = null,
    newDomain: String? = null,
    routing: ProfileSource? = null,
): ProviderMetadata = ProviderMetadata(
    title, profileDescription, traffic, expiresAtUnix, updateIntervalHours, announce, announceUrl,
    supportUrl, webPageUrl, supportEmail, hideUrl, sortMode, newUrl, newDomain, routing, extras,
)

fun Subscription2(
    geo: GeoFiles? = null,
    sourceUrl: String,
    metadata: ProviderMetadata = ProviderMetadata(),
    servers: List<Server> = emptyList(),
    fetchedAtUnix: Long = 0L,
    routingProfile: RoutingProfile? = null,
    id: String,
    customTitle: String? = null,
    fallbackUrls: List<String> = emptyList(),
    configFormat: SubscriptionFormat? = null,
    userAgent: String? = null,
    userAgentMode: ProfileType = ProfileType.AUTO,
    customUa: String? = null,
    providerUa: String? = null,
    linksSinceUnix: Long = 0L,
): Subscription2 = Subscription2(
    sourceUrl, metadata, servers, fetchedAtUnix, routingProfile, id, customTitle, fallbackUrls,
    configFormat, userAgent, userAgentMode, customUa, providerUa, linksSinceUnix, geo,
)

fun Subscription2.copy(
    sourceUrl: String = this.sourceUrl,
    metadata: ProviderMetadata = this.metadata,
    servers: List<Server> = this.servers,
    fetchedAtUnix: Long = this.fetchedAtUnix,
    routingProfile: RoutingProfile? = this.routingProfile,
    id: String = this.id,
    customTitle: String? = this.customTitle,
    fallbackUrls: List<String> = this.fallbackUrls,
    configFormat: SubscriptionFormat? = this.format,
    userAgent: String? = this.userAgent,
    userAgentMode: ProfileType = this.uaMode,
    customUa: String? = this.customUa,
    providerUa: String? = this.providerUa,
    linksSinceUnix: Long = this.linksSinceUnix,
    geo: GeoFiles? = this.geo,
): Subscription2 = Subscription2(
    sourceUrl, metadata, servers, fetchedAtUnix, routingProfile, id, customTitle, fallbackUrls,
    configFormat, userAgent, userAgentMode, customUa, providerUa, linksSinceUnix, geo,
)

/** Hours between automatic refreshes (24 when the provider gave none). */
val Subscription2.refreshIntervalHours: Int
    get() = updateIntervalHours()

fun GeoFiles(
    geoipSha256: String? = null,
    geosite: String,
    geoip: String,
    checkedAtUnix: Long = 0L,
    geositeSha256: String? = null,
): GeoFiles = GeoFiles(geosite, geoip, checkedAtUnix, geositeSha256, geoipSha256)

fun Server.copy(id: String = this.id, name: String = this.name, rawXrayJson: String? = this.rawXrayJson): Server =
    Server.copy(this, id, name, rawXrayJson, 0)

/** A server the tunnel can run (not a divider, an empty or a broken entry). */
val Server.isUsable: Boolean
    get() = isServer()

/** A server from a share link; null when the link can't be read. */
fun parseShareLink(uri: String): Server? = ShareLinkParser.parse(uri)

/**
 * A server from one Xray config; originalJson, when given, is kept as its raw JSON. isNested
 * says the config came from a list or the store rather than pasted alone; it changes nothing
 * here.
 */
@Suppress("UNUSED_PARAMETER")
fun parseJsonServer(json: JsonObject, index: Int, isNested: Boolean, originalJson: String?): Server? {
    val server = SubscriptionParser.parseJsonServer(json, index, false) ?: return null
    return if (originalJson != null) server.copy(rawXrayJson = originalJson) else server
}

/** A server name without hidden characters and outer blanks; null when nothing is left. */
fun normalizeServerName(name: String?): String? =
    name?.let { TextUtils2.normalizeText(it) }?.takeIf { it.isNotEmpty() }

/** A routing entry of the store file ("type": profile, remote or off), or null. */
fun JsonElement?.asRouting(): ProfileSource? {
    val item = asObject() ?: return null
    return when (item["type"].asString()) {
        "profile" -> item["profile"].asRoutingProfile()?.let { ResolvedProfile(it) }
        "remote" -> item["url"].asString()?.let { RemoteSource(it, item["autoUpdate"].asBoolean() ?: false) }
        "off" -> RoutingOff
        else -> null
    }
}

/** A routing profile as the store file keeps it (every field under its own name), or null. */
fun JsonElement?.asRoutingProfile(): RoutingProfile? {
    val item = asObject() ?: return null
    fun strings(key: String): List<String> = item.asStringList(key)
    return RoutingProfile(
        item["name"].asString(),
        item["globalProxy"].asBoolean() ?: false,
        item["remoteDns"].asString(),
        item["remoteDnsDomain"].asString(),
        item["domesticDns"].asString(),
        item["domesticDnsDomain"].asString(),
        item["geoipUrl"].asString(),
        item["geositeUrl"].asString(),
        item["dnsHosts"].asObject()?.mapNotNull { (host, value) -> value.asString()?.let { host to it } }?.toMap()
            ?: emptyMap<String, String>(),
        item["routeOrder"].asString(),
        strings("directSites"),
        strings("directIp"),
        strings("proxySites"),
        strings("proxyIp"),
        strings("blockSites"),
        strings("blockIp"),
        item["domainStrategy"].asString() ?: "AsIs",
        item["fakeDns"].asBoolean() ?: false,
    )
}

/**
 * Writes the store as JSON (FunctionDispatcher kind 19 builds it) through a temporary file that
 * then replaces the old one, so a failed write never leaves half a file.
 */
fun writeStoreFile(file: File, state: StoreState) {
    @Suppress("UNCHECKED_CAST")
    val text = build(FunctionDispatcher(19, state) as (FieldCollector) -> Any?).toString()
    file.parentFile?.mkdirs()
    val temp = File(file.parentFile, file.name + ".tmp")
    temp.writeText(text)
    if (!temp.renameTo(file)) {
        temp.delete()
        throw IOException("can't replace " + file.name)
    }
}
