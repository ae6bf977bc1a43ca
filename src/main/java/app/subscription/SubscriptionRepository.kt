package app.subscription

import app.ui3.SubscriptionFetchContinuation
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

// Auto-refresh checks one subscription at most once in this many seconds,
// even when the previous check sent no request.
private const val REFRESH_RETRY_GAP_SECONDS = 600L

class SubscriptionRepository(
    @JvmField val file: java.io.File,
    @JvmField val config: AppConfig,
    @JvmField val log: (String) -> Unit,
    val scope: CoroutineScope?,
) {
    // When the last routing profile download was started, unix seconds.
    private var lastRoutingAttempt: Long? = null

    // True while a routing profile download is running.
    private var routingUpdateInFlight: Boolean = false

    // Current time in unix seconds.
    @JvmField val clock: () -> Long = { System.currentTimeMillis() / 1000L }

    // A single thread: store writes can be requested from several places but
    // must apply in order.
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable).apply { isDaemon = true }
    }

    /**
     * Guards state transitions, refreshingIds, lastFetchTimes and the routing download fields.
     */
    private val lock = Any()

    private val state = MutableStateFlow(StoreState())
    val stateView: StateFlow<StoreState> = state.asStateFlow()

    // Latest state waiting to be written. At most one save task is pending on
    // the executor; a task takes the newest snapshot, so a burst of updates
    // costs one write.
    private val pendingSync = AtomicReference<StoreState?>(null)

    // The same slot under the name the store writer task (DispatchRunnable 20) reads.
    @JvmField val pendingState: AtomicReference<StoreState?> = pendingSync

    // Once set, the store writer task takes pending states but writes none.
    @JvmField @Volatile var closed: Boolean = false

    // The store writer task's warnings go to the repository's log.
    @JvmField val logger: StoreLogger = StoreLogger(log)

    // When auto-refresh last checked each subscription, unix seconds. A
    // check is skipped for ten minutes after the previous one even when
    // that one sent no request.
    private val lastFetchTimes = HashMap<String, Long>()

    // Set when the data file existed but could not be read or moved aside.
    // Saving is then off so the file on disk is never replaced.
    @Volatile
    private var saveDisabled: Boolean = false

    // ids of subscriptions with a geo file update in flight, so one is never
    // started twice.
    private val refreshingIds = HashSet<String>()

    init {
        val loaded: StoreLoadResult? = if (file.exists()) {
            run {
                val text = try {
                    file.readText()
                } catch (e: IOException) {
                    return@run Unreadable(e.message ?: e.javaClass.simpleName)
                } catch (e: SecurityException) {
                    // A denied read is treated like any other read failure.
                    // SecurityException is a RuntimeException, not an
                    // IOException, so it needs naming.
                    return@run Unreadable(e.message ?: e.javaClass.simpleName)
                }
                loadStoreText(text)
            }
        } else {
            null
        }
        // null means there is no file yet. The default empty state stays and saving remains on.
        when (loaded) {
            is LoadedState -> state.value = loaded.state
            is CorruptData -> {
                val reason = loaded.reason
                // The file is damaged. Move it aside so it can be inspected
                // and the next save does not overwrite it; the app goes on
                // with an empty list.
                val backupName = file.name.substringBeforeLast(".") + ".corrupt.json"
                val backup = java.io.File(file.parentFile, backupName)
                try {
                    Files.move(file.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING)
                    log("subscriptions file is " + "damaged (" + reason + "), kept as " + backup.name)
                } catch (e: Exception) {
                    // The move failed, so saving turns off and the file keeps
                    // its name: the next start sees it again.
                    saveDisabled = true
                    log("subscriptions file is " + "damaged (" + reason + "), move failed: " + e.message)
                }
            }
            is Unreadable -> {
                // Reading failed for a reason that may fix itself. Saving
                // stays off in this session so the file is never replaced.
                saveDisabled = true
                log("subscriptions file can't be read (" + loaded.reason + "), saving is off until restart")
            }
            null -> {}
        }
    }

    @Suppress("LongMethod")
    private fun loadStoreText(text: String): StoreLoadResult {
        // Anything but an object with a subscriptions array counts as damaged.
        val root = parseObject(text)
            ?: return CorruptData("not a store JSON (${text.length} bytes)")
        val subscriptionsArray = root["subscriptions"].asArray()
            ?: return CorruptData("not a store JSON (${text.length} bytes)")
        // A selection missing either id is dropped as a whole.
        val selection = root["selection"].asObject()?.let { item ->
            val subscriptionId = item["subscriptionId"].asString()
            val serverId = item["serverId"].asString()
            if (subscriptionId == null || serverId == null) null
            else ServerRef(subscriptionId, serverId)
        }
        val subscriptions = subscriptionsArray.mapNotNull { element ->
            // An entry without sourceUrl is skipped; one bad entry must not
            // cost the rest.
            val item = element.asObject()
            val sourceUrl = item?.get("sourceUrl").asString()
            if (item == null || sourceUrl == null) {
                null
            } else parseSubscriptionEntry(item, sourceUrl)
        }
        return LoadedState(
            StoreState(
                subscriptions,
                selection,
                routingOverride = root["routingOverride"].asRouting(),
                routingOverrideProfile = root["routingOverrideProfile"].asRoutingProfile(),
                routingFetchedAtUnix = root["routingFetchedAtUnix"].asLong(),
            ),
        )
    }

    private fun parseSubscriptionEntry(subscription: JsonObject, sourceUrl: String): Subscription2? {
        val metadata = subscription["metadata"].asObject()?.let { item ->
            ProviderMetadata(
                title = item["title"].asString(),
                profileDescription = item["profileDescription"].asString(),
                traffic = item["traffic"].asObject()?.let { traffic ->
                    TrafficInfo(
                        traffic["uploadBytes"].asLong() ?: 0L,
                        traffic["downloadBytes"].asLong() ?: 0L,
                        traffic["totalBytes"].asLong() ?: 0L,
                    )
                },
                expiresAtUnix = item["expiresAtUnix"].asLong(),
                updateIntervalHours = item["updateIntervalHours"].asInt(),
                announce = item["announce"].asString(),
                announceUrl = item["announceUrl"].asString(),
                supportUrl = item["supportUrl"].asString(),
                webPageUrl = item["webPageUrl"].asString(),
                supportEmail = item["supportEmail"].asString(),
                hideUrl = item["hideUrl"].asBoolean() ?: false,
                sortMode = SortOrder.fromKey(item["sortOrder"].asString()),
                newUrl = item["newUrl"].asString(),
                newDomain = item["newDomain"].asString(),
                // The profile's own routing block, separate from the user's
                // routingOverride.
                routing = item["routing"].asRouting(),
                // Only string values are kept.
                extras = item["extras"].asObject()?.mapNotNull { (key, extra) ->
                    extra.asString()?.let { key to it }
                }?.toMap() ?: emptyMap(),
            )
        } ?: ProviderMetadata()
        val servers = subscription["servers"].asArray()?.mapNotNull { element ->
            val item = element.asObject()
            val id = item?.get("id").asString()
            // One unreadable entry costs only that server.
            buildServer(
                if (item != null && id != null) {
                    StoredServer(id, item["uri"].asString(), item["rawXrayJson"].asString(), item["name"].asString().orEmpty())
                } else null,
            )
        } ?: emptyList()
        val fetchedAtUnix = subscription["fetchedAtUnix"].asLong() ?: 0L
        val routingProfile = subscription["routingProfile"].asRoutingProfile()
        // Entries stored without an id get one derived from the URL, the same
        // on every start, so a saved selection still finds its subscription.
        val id = subscription["id"].asString()
            ?: defaultSubscriptionId(sourceUrl)
        return Subscription2(
            sourceUrl = sourceUrl,
            metadata = metadata,
            servers = servers,
            fetchedAtUnix = fetchedAtUnix,
            routingProfile = routingProfile,
            id = id,
            customTitle = subscription["customTitle"].asString(),
            fallbackUrls = subscription.asStringList("fallbackUrls"),
            configFormat = subscription["format"].asString()
                ?.let { value -> SubscriptionFormat.entries.firstOrNull { it.key() == value } },
            userAgent = subscription["userAgent"].asString(),
            userAgentMode = subscription["uaMode"].asString()
                ?.let { value -> ProfileType.entries.firstOrNull { it.key() == value } }
                ?: ProfileType.AUTO,
            customUa = subscription["customUa"].asString(),
            providerUa = subscription["providerUa"].asString(),
            linksSinceUnix = subscription["linksSinceUnix"].asLong() ?: 0L,
            // An entry without both file names is read as none.
            geo = subscription["geo"].asObject()?.let { geo ->
                val geosite = geo["geosite"].asString()
                val geoip = geo["geoip"].asString()
                if (geosite == null || geoip == null) {
                    null
                } else {
                    GeoFiles(
                        geosite = geosite,
                        geoip = geoip,
                        checkedAtUnix = geo["checkedAt"].asLong() ?: 0L,
                        geositeSha256 = geo["geositeSha256"].asString(),
                        geoipSha256 = geo["geoipSha256"].asString(),
                    )
                }
            },
        )
    }

    // Restores one stored server from its raw Xray JSON if it has one, else
    // from its share link.
    private fun buildServer(stored: StoredServer?): Server? {
        if (stored == null) return null
        val server = when {
            stored.rawXrayJson != null -> {
                // A server whose raw JSON does not parse or lacks an outbounds array is dropped.
                // Its share link is not tried instead.
                val json = parseObject(stored.rawXrayJson) ?: return null
                if (json["outbounds"] !is JsonArray) return null
                parseJsonServer(json, 0, isNested = true, originalJson = stored.rawXrayJson)
                    ?: return null
            }
            stored.uri != null -> parseShareLink(stored.uri) ?: return null
            else -> return null
        }
        // The stored id always replaces the parsed one. The stored name wins unless normalizing it
        // gives null.
        return server.copy(
            id = stored.id,
            name = normalizeServerName(stored.name) ?: server.name,
            rawXrayJson = stored.rawXrayJson ?: server.rawXrayJson,
        )
    }

    /**
     * This is read without the lock, so it can be stale by the time it is used. Decisions that
     * must see current state read it inside the lock.
     */
    val snapshot: StoreState
        get() = stateView.value

    /** The current store snapshot (callers outside the repository read it as state()). */
    fun state(): StoreState = snapshot
    fun getState(): StoreState = snapshot

    // Downloads the geo files of one subscription and stores the result.
    suspend fun refreshGeo(id: String) {
        val subscription = snapshot.findSubscription(id) ?: return
        if (subscription.isLocal) return
        synchronized(lock) {
            // The id is claimed before the try for the same reason as in refresh. A duplicate call
            // returns without its finally removing the running call's id.
            if (!refreshingIds.add(id)) return
        }
        try {
            val geo = withContext(Dispatchers.IO, SubscriptionRefresh(this, subscription, null, 0) as suspend CoroutineScope.() -> GeoFiles?)
            updateState { current ->
                current.copy(subscriptions = current.subscriptions.map { if (it.id == id) it.copy(geo = geo) else it })
            }
        } finally {
            synchronized(lock) {
                refreshingIds.remove(id)
            }
        }
    }

    // Applies the change to in-memory state right away and writes it to disk
    // in the background, so a series of quick updates writes only once.
    fun updateState(transform: (StoreState) -> StoreState) {
        synchronized(lock) {
            val current = state.value
            val next = transform(current)
            // An unchanged result publishes nothing and schedules no write.
            if (next == current) {
                return
            }
            state.value = next
            // With saving off, the in-memory state still changes; only the disk write is skipped.
            if (saveDisabled) {
                return
            }
            // Only the update that finds no pending snapshot schedules a task. Later updates just
            // swap in a newer snapshot, which the queued task picks up when it runs.
            if (pendingSync.getAndSet(next) == null) {
                executor.execute {
                    // The slot is cleared as the task starts. An update arriving during the write
                    // then schedules one more task, so no update is left unwritten.
                    val pending = pendingSync.getAndSet(null) ?: return@execute
                    writeStoreFile(file, pending)
                }
            }
        }
    }

    // Downloads one subscription again. A failure is recorded for that
    // subscription and rethrown.
    suspend fun refresh(id: String) {
        val subscription = snapshot.findSubscription(id) ?: return
        if (subscription.isLocal) return
        var started = false
        synchronized(lock) {
            val current = state.value
            state.value = if (id in current.refreshing) {
                current
            } else {
                started = true
                current.copy(refreshing = current.refreshing + id)
            }
        }
        // Returning here, before the try, matters. A second call for an id that is already
        // refreshing must not reach the finally block, which would clear the running call's
        // marker.
        if (!started) return
        try {
            val refreshed = withContext(Dispatchers.IO, SubscriptionRefresh(this, subscription, null, 1) as suspend CoroutineScope.() -> Subscription2)
            // The transform works on the state at the moment it is applied. If the subscription
            // was removed meanwhile, the map matches nothing and the selection is left as it was.
            updateState { current ->
                val previous = current.findSubscription(id)
                current.copy(
                    subscriptions = current.subscriptions.map { if (it.id == id) refreshed else it },
                    selection = current.selection?.let { selection ->
                        if (previous == null) selection else remapSelection(selection, previous, refreshed)
                    },
                ).withoutError(id)
            }
            log("subscription refreshed: " + refreshed.servers.size + " servers")
            // Geo files are refreshed only after a successful fetch, and only when a scope was
            // given.
            scope?.launch { refreshGeo(id) }
        } catch (e: SubscriptionError) {
            synchronized(lock) {
                val current = state.value
                // failures, like refreshing, are set on state.value directly rather than through
                // updateState, so changing them schedules no save.
                state.value = current.copy(failures = current.failures + (id to e))
            }
            log("subscription refresh failed: " + e.localize(Language.EN))
            throw e
        } finally {
            synchronized(lock) {
                state.value = state.value.withoutRefreshing(id)
            }
        }
    }

    // Refreshes every subscription whose update interval has passed, then
    // the routing profile.
    suspend fun refreshDue() {
        val now = clock()
        // lastFetchTimes is a plain HashMap written inside the filter, so the whole pass runs
        // under the lock.
        val due = synchronized(lock) {
            snapshot.allSubscriptions().filter { subscription ->
                if (subscription.isLocal || subscription.sourceUrl.isEmpty()) return@filter false
                val fetched = subscription.fetchedAtUnix
                // Five minutes of slack so a check shortly before the interval
                // ends does not wait a whole interval more.
                if (fetched > 0L && now - fetched < subscription.refreshIntervalHours.toLong() * 3600 - 300L) {
                    return@filter false
                }
                val lastCheck = lastFetchTimes[subscription.id]
                // The gap test is inclusive, so a check exactly 600 seconds later is still
                // skipped. The time is recorded before the request, so a failed fetch also waits
                // out the gap.
                if (lastCheck != null && now - lastCheck <= REFRESH_RETRY_GAP_SECONDS) return@filter false
                lastFetchTimes[subscription.id] = now
                true
            }
        }
        for (subscription in due) {
            try {
                refresh(subscription.id)
            } catch (e: SubscriptionError) {
                // Already recorded for that subscription; the others still run.
            }
        }
        // This runs even when every subscription refresh failed.
        refreshRoutingProfile()
    }

    // Downloads the routing profile of a remote routing override when it is
    // older than 12 hours, at most once every ten minutes.
    suspend fun refreshRoutingProfile() {
        val now = clock()
        val url = synchronized(lock) {
            val routing = snapshot.routingOverride as? RemoteSource ?: return
            if (!routing.autoUpdate || routingUpdateInFlight) return
            val fetchedAt = snapshot.routingFetchedAtUnix
            if (fetchedAt != null && now - fetchedAt < 43200L) return
            val lastAttempt = lastRoutingAttempt
            if (lastAttempt != null && now - lastAttempt < 600L) return
            // The attempt time is recorded before downloading, so a failed download also waits ten
            // minutes. The 43200 seconds above is 12 hours.
            lastRoutingAttempt = now
            routingUpdateInFlight = true
            routing.url
        }
        try {
            val profile = withContext(Dispatchers.IO) { fetchRoutingProfile(config, url) }
            if (profile != null) {
                updateState(RoutingProfileUpdate(url, profile, this, now) as (StoreState) -> StoreState)
            } else {
                log("routing profile update failed")
            }
        } finally {
            synchronized(lock) {
                routingUpdateInFlight = false
            }
        }
    }

    // Fetches a new subscription for an import; plain http only when the user allowed it.
    suspend fun fetchSubscription(url: String, allowHttp: Boolean): Subscription2 =
        withContext(Dispatchers.IO, SubscriptionFetchContinuation(this, url, allowHttp, null) as suspend CoroutineScope.() -> Subscription2)

    // Downloads a routing profile for an import; null when it can't be loaded or read.
    fun fetchRouting(url: String): RoutingProfile? = fetchRoutingProfile(config, url)

    companion object {
        // True when the saved selection does not point at a usable server.
        @JvmStatic
        fun hasNoUsableSelection(state: StoreState): Boolean {
            val selection = state.selection ?: return true
            val subscription = state.findSubscription(selection.subscriptionId) ?: return true
            return subscription.servers.none { it.id == selection.serverId && it.isUsable }
        }

        // The check the store's reducers run before moving the selection: true when there is no usable one.
        @JvmStatic
        fun isSelectionValid(state: StoreState): Boolean = hasNoUsableSelection(state)

        // Keeps the selection on the same server after a subscription
        // changed. When its id is gone, the usable server with the same
        // trimmed name is picked; otherwise the selection stays as it was.
        @JvmStatic
        fun remapSelection(selection: ServerRef, previous: Subscription2, updated: Subscription2): ServerRef {
            // A selection that points into another subscription is left untouched.
            if (selection.subscriptionId != updated.id) return selection
            if (updated.servers.any { it.id == selection.serverId && it.isUsable }) return selection
            val oldName = previous.servers.firstOrNull { it.id == selection.serverId }?.name?.trim()
                ?: return selection
            // If several usable servers share that name, the first in list order is chosen.
            val match = updated.servers.firstOrNull { it.isUsable && it.name.trim() == oldName }
                ?: return selection
            return ServerRef(updated.id, match.id)
        }
    }
}

private fun StoreState.withoutError(id: String): StoreState = copy(failures = failures - id)

private fun StoreState.withoutRefreshing(id: String) = copy(refreshing = refreshing - id)

// Gives entries stored without an id a stable one: the same URL gets the same
// id on every start. FNV-1a over the trimmed URL; not cryptography, just
// stability.
internal fun defaultSubscriptionId(sourceUrl: String): String {
    var hash = -0x340d631b7bdddcdbL // FNV-64 offset basis as a signed Long bit pattern
    for (byte in sourceUrl.trim().toByteArray()) {
        // The mask turns a signed byte such as -61 into 195. Without it the byte would sign-extend
        // and flip the high bits of the hash.
        hash = hash xor (byte.toLong() and 0xFF)
        // This is the FNV-64 prime. Long multiplication wraps modulo 2^64, which is the arithmetic
        // FNV expects.
        hash *= 0x100000001b3L
    }
    // The hash is printed unsigned, so the id never carries a minus sign. Leading zeros are
    // dropped, so the hex part has at most 16 digits.
    return "sub-" + java.lang.Long.toUnsignedString(hash, 16)
}

private class StoredServer(val id: String, val uri: String?, val rawXrayJson: String?, val name: String)

// How reading the store file turned out. The reasons go into the log.
private sealed interface StoreLoadResult

private class LoadedState(val state: StoreState) : StoreLoadResult

private class CorruptData(val reason: String) : StoreLoadResult

private class Unreadable(val reason: String) : StoreLoadResult
