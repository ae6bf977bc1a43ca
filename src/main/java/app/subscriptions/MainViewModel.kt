/*
 * Holds the observable state of the main screen and turns user actions into calls on the
 * subscription repository, the content importer, the proxy pinger and the tunnel starter. Most
 * fields are Compose state seeded from the settings preferences at construction, and the matching
 * setters write changes back under the same keys so the next launch reads them. Imports start in
 * submitImport or handleDeepLink, run in background jobs that call importLines or describeImport,
 * and end in onImportSucceeded or reportImportError. Connecting goes from the selection to
 * buildConnectParams to startVpnService; a config failure sets the ERROR state and a ConnError
 * dialog instead. User-visible events pass through logEvent, which redacts them, forwards them to
 * logSink and keeps the newest 1000 entries in memory.
 */
package app.subscriptions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.LocaleList
import android.os.Message
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.forms.ImportForm
import app.helpers.AppHelpers
import app.ui3.UpdateCheckJob
import app.ui3.StartupTask
import app.localization.Localizer
import app.localization.TranslationTable
import app.logs.LogStore
import app.servers.ServerUtils
import app.core2.NovaSettings
import app.subscription.ContentImporter
import app.subscription.CoreOptions
import app.subscription.EmptyInputError
import app.subscription.SubscriptionUtils
import app.subscription.ConfirmationContent
import app.subscription.FailedResult
import app.subscription.ImportSource
import app.subscription.Done
import app.subscription.LinkParser
import app.subscription.SubscriptionLink
import app.subscription.InvalidInputError
import app.subscription.IpStrategy
import app.subscription.ShareLinkParser
import app.subscription.SubscriptionError
import app.subscription.Language
import app.subscription.LogLine
import app.subscription.ConfirmationResult
import app.subscription.NoServers
import app.subscription.NoServersError
import app.subscription.CatchAll as OutboundTag
import app.subscription.Servers
import app.subscription.copy
import app.subscription.Subscription
import app.subscription.PingDone
import app.subscription.PingJob
import app.subscription.PingMode
import app.subscription.PingPending
import app.subscription.PingQueued
import app.subscription.PingSettings
import app.subscription.PingState
import app.subscription.Protocol
import app.subscription.ProxyPinger
import app.subscription.Routing2
import app.subscription.RoutingOff
import app.subscription.SecretRedactor
import app.subscription.Server
import app.subscription.ServerRef
import app.subscription.ServerList
import app.subscription.SortOrder
import app.subscription.Subscription2
import app.subscription.SubscriptionSource
import app.subscription.SubscriptionRepository
import app.subscription.InsecureSubscription
import app.subscription.XrayConfigKt as XrayConfig
import app.subscription.XrayConfigKt
import app.subscription.XrayNode
import app.subscriptions.DelayedUpdateJob
import app.tunnel.core.NotificationTexts
import app.tunnel.core.TunnelFailure
import app.tunnel.core.TunnelRequest
import app.tunnel.core.TunnelStatus
import app.util.Checks
import com.bellavan.app.MainActivity
import com.bellavan.app.ping.NetworkHelper
import java.text.Normalizer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor parameters are the collaborators. logStore, updates, startTunnel and appId may
 * be null: a null logStore makes both log loaders return without reading, and a null updates makes
 * checkForUpdate return at once.
 */
class MainViewModel(
    @JvmField val table: TranslationTable,
    @JvmField val settings: NovaSettings,
    @JvmField val store: SubscriptionRepository,
    @JvmField val imports: ContentImporter,
    @JvmField val ping: ProxyPinger,
    @JvmField val scope: CoroutineScope,
    @JvmField val onConfigError: (String) -> Unit,
    @JvmField val logStore: LogStore?,
    @JvmField val logSink: (LogLine) -> Any?,
    @JvmField val platformLabel: String,
    @JvmField val updates: NetworkHelper?,
    @JvmField val startTunnel: ((TunnelRequest) -> Unit)?,
    @JvmField val appId: String?,
) {
    /**
     * The hosting activity, assigned from outside. While it is null, startVpnService hands
     * requests to startTunnel, the disconnect methods only change state, and openUrl opens nothing
     * but still logs.
     */
    @JvmField var activity: MainActivity? = null

    var refreshJob: Job? = null
    /**
     * Set by saveCoreOptions when options change during an active tunnel. closeDialog consumes it
     * when one of the reconnectOnClose dialogs closes, so the tunnel restarts once.
     */
    @JvmField var needsReconnect = false
    /**
     * Incremented for every entry added to logEntries, by logEvent and by both log loaders, so
     * entry ids keep growing even across a full reload.
     */
    var logCounter = 0L
    @JvmField var lastStatus: TunnelStatus? = null
    /**
     * Raised by one for each config that buildConnectParams completes and carried in the
     * TunnelRequest, so the first request has serial 1.
     */
    @JvmField var configSerial = 0L
    var toastCounter = 0L
    @JvmField val linkPending = m1.e1_2(false)
    /**
     * Guards startSplash so the splash start-up task is launched at most once.
     */
    var splashShown = false
    var pendingImport by mutableStateOf(false)
    /**
     * Set when pingConfigChanged stores a new URL. onPingDialogClosed consumes it, so the URL is
     * logged and a URL-mode test runs once, after the dialog closes.
     */
    var pendingPingUrl = false

    @JvmField val appVersion = "0.5.2"
    @JvmField val buildNumber = "12"
    /**
     * Millisecond wall clock used for log timestamps and for the connected-time arithmetic in
     * getStopElapsed.
     */
    @JvmField val clock: () -> Long = { System.currentTimeMillis() }
    @JvmField val platform = "android"

    init {
        settings.prefs.getBoolean("ui.onboardingDone", false)
    }

    // region State

    var screen by mutableStateOf(ScreenMode.SPLASH)
    /**
     * Backing state for tab, exposed so callers can observe it directly; navigate writes through
     * tab.
     */
    @JvmField val selectedTab = mutableStateOf(ScreenTab.HOME)
    var tab by selectedTab
    var dialog by mutableStateOf<Dialog?>(null)
    /** Content waiting for the user's confirmation before it is imported. */
    var confirmation by mutableStateOf<ConfirmationContent?>(null)
    var overlay by mutableStateOf<Overlay?>(null)
    var toast by mutableStateOf<ToastMessage?>(null)
    var importSheetOpen by mutableStateOf(false)
    var restartPending by mutableStateOf(false)
    var showSettings by mutableStateOf(false)
    var showAdvanced by mutableStateOf(false)
    @JvmField val importForm = ImportForm()
    /**
     * Bumped on every real tab change (navigate and completeOnboarding), while tabReselectCounter
     * counts taps on the tab already shown.
     */
    @JvmField val navCounterState = mutableStateOf(0)
    var navCounter by navCounterState
    var tabReselectCounter by mutableStateOf(0)
    var section by mutableStateOf<Any?>(null)
    var screenCounter by mutableStateOf(0)
    /**
     * Backing state for highlightedSubscription; onImportSucceeded stores the newly imported
     * subscription id here.
     */
    @JvmField val importUrl = mutableStateOf<String?>(null)
    var highlightedSubscription by importUrl
    /** A newer app update (the stored manifest or the last check's), null if none; required ones show a banner. */
    @JvmField val lastConfigName = mutableStateOf<app.subscription.AppUpdate?>(null)
    /**
     * The first system locale picks the UI language. Its language part is cut at '-' or '_' and
     * lowercased; "ru" gives Russian, and anything else, including an empty locale list, gives
     * English. For example, a first locale of ru_RU yields RU and de_DE yields EN.
     */
    var language by mutableStateOf(run {
        val firstLocale = android.os.LocaleList.getDefault().let { if (it.isEmpty) null else it[0] }
        val code = firstLocale?.language
            ?.replace('-', '_')
            ?.substringBefore('_')
            ?.lowercase()
        when (code) {
            "ru" -> Language.RU
            else -> Language.EN
        }
    })
    var uiScale by mutableStateOf(1.0f)
    /**
     * Kill switch flag read from tunnel.killSwitch, default off, and copied into each
     * TunnelRequest by buildConnectParams.
     */
    @JvmField val killSwitchEnabled = mutableStateOf(settings.prefs.getBoolean("tunnel.killSwitch", false))
    var killSwitch by killSwitchEnabled
    /**
     * Read from tunnel.autoConnect and defaults to on when the key was never written.
     */
    @JvmField val autoConnectEnabled = mutableStateOf(settings.prefs.getBoolean("tunnel.autoConnect", true))
    @JvmField val autoConnect = autoConnectEnabled
    /**
     * The stored tunnel.ipMode string is matched against each IpStrategy raw value; a missing or
     * unknown value falls back to IPV4. buildConnectParams passes it into both configs and sets
     * the request's IPv6 flag only for IPV6.
     */
    @JvmField val ipStrategyState = mutableStateOf(
        settings.prefs.getString("tunnel.ipMode", null).let { stored ->
            IpStrategy.entries.firstOrNull { it.raw == stored } ?: IpStrategy.IPV4
        }
    )
    var ipMode by ipStrategyState
    /**
     * The global sort choice. NONE here means each subscription's own metadata order is used (see
     * sortServers). An unknown stored key also gives NONE.
     */
    @JvmField val serverSort = mutableStateOf(
        SortOrder.fromKey(settings.prefs.getString("servers.sortOrder", null)) ?: SortOrder.NONE
    )
    /**
     * Ids of collapsed groups, persisted as a string set by toggleCollapsed.
     */
    var collapsedGroups by mutableStateOf<Set<String>>(
        settings.prefs.getStringSet("servers.collapsed", emptySet()) ?: emptySet()
    )
    @JvmField val searchQuery = mutableStateOf("")
    /**
     * Maps a subscription id to the server id last picked in it, read from a JSON object in
     * servers.groupSelections. A missing key or malformed JSON yields an empty map. selectServer
     * updates the map and writes all of it back.
     */
    @JvmField val subscriptionSelections: MutableMap<String, String> = runCatching {
        val raw = settings.prefs.getString("servers.groupSelections", null)
            ?: return@runCatching emptyMap<String, String>()
        val json = JSONObject(raw)
        json.keys().asSequence().associateWith { json.getString(it) }
    }.getOrDefault(emptyMap()).toMutableMap()
    /**
     * Ping mode, URL and timeout as loaded by the settings object; savePingSettings replaces the
     * value and persists each field.
     */
    var pingConfig by mutableStateOf(settings.loadPingConfig())
    /**
     * sniffing and routeOnly default to true, and the idle timeout is unset unless the stored
     * value is positive. For example, a stored 1200 is clamped to 900 and 30 to 60, while -1, 0
     * and 300 all give null.
     */
    var coreOptions by mutableStateOf(run {
        val prefs = settings.prefs
        val stored = prefs.getInt("core.connIdle", -1)
        // a missing value and 300 s are both kept as unset
        val connIdle = stored.takeIf { it > 0 && it != 300 }?.coerceIn(60, 900)
        CoreOptions(connIdle, prefs.getBoolean("core.sniffing", true), prefs.getBoolean("core.routeOnly", true))
    })
    /**
     * Quiet notification flag from tunnel.quietNotification; buildConnectParams copies its value
     * into each TunnelRequest.
     */
    @JvmField val quietNotificationEnabled = mutableStateOf(settings.prefs.getBoolean("tunnel.quietNotification", false))
    @JvmField val quietNotification = quietNotificationEnabled
    /**
     * Routes excluded from the tunnel, read from a JSON array of strings in tunnel.excludedRoutes.
     * An absent key or unparsable JSON gives an empty list. buildConnectParams passes the list on
     * unchanged.
     */
    var excludedRoutes by mutableStateOf(
        runCatching {
            val raw = settings.prefs.getString("tunnel.excludedRoutes", null)
                ?: return@runCatching emptyList<String>()
            val array = JSONArray(raw)
            List(array.length()) { array.getString(it) }
        }.getOrDefault(emptyList())
    )
    /**
     * A repository snapshot taken at construction, read by getDisplayState, isActiveServer and F.
     * The action methods query store.state() for the current value instead.
     */
    var subscriptionState by mutableStateOf(store.state())
    /**
     * Ping outcome per server key. getPingResult and getServerLatency read it, and sortServers
     * uses the latency for PING order.
     */
    @JvmField val probes = mutableStateOf<Map<String, PingState>>(emptyMap())
    var pingResults by probes
    /**
     * In-memory log shown on the log screen. logEvent and loadNewLogs keep it to 1000 entries,
     * removing the oldest first.
     */
    @JvmField val logEntries = mutableStateListOf<LogEntry>()
    var logFilter by mutableStateOf(LogFilter.ALL)
    /**
     * Tunnel lifecycle state. connect sets CONNECTING, switchServer SWITCHING and the disconnect
     * methods DISCONNECTING; a config or permission failure sets ERROR.
     */
    var connectionState by mutableStateOf(ConnectionState.OFF)
    /**
     * Start of the current connection in clock milliseconds, used by getStopElapsed.
     */
    var connectedSince by mutableStateOf(0L)
    /**
     * Connected duration captured by disconnectWithElapsed; getStopElapsed returns it while the
     * state is DISCONNECTING.
     */
    var stopElapsed by mutableStateOf(0L)
    var switchingServerName by mutableStateOf<String?>(null)
    var connectingServerName by mutableStateOf<String?>(null)
    /**
     * Incremented by every connect and switchServer call that obtained a config.
     */
    var connectAttempts by mutableStateOf(0)
    /**
     * Cause of the last failure. buildConnError picks its message from it, so it must be set
     * before that call.
     */
    var errorReason by mutableStateOf(TunnelFailure.NONE)
    var serviceRunning by mutableStateOf(false)
    /**
     * Subscription refresh interval in seconds, 1800 by default, which is 30 minutes.
     */
    var refreshIntervalSeconds = 1800L

    init {
        // The two start-up tasks are launched when construction reaches this block. The fields
        // declared after it are assigned only once these launch calls have returned.
        scope.launch { StartupTask(this@MainViewModel, 1).invoke(this) }
        scope.launch { StartupTask(this@MainViewModel, 2).invoke(this) }
    }

    var initialized by mutableStateOf(false)
    /**
     * Failures for which statusErrorText prefers the core's own message over the headline text.
     */
    val retryableReasons = setOf(TunnelFailure.NO_RESPONSE, TunnelFailure.LOST, TunnelFailure.REFUSED, TunnelFailure.NO_NODES)
    var tunnelReady by mutableStateOf(false)
    var errorText by mutableStateOf<String?>(null)
    var appModel by mutableStateOf<Any?>(null)
    var updateChecking by mutableStateOf(false)
    var lastLatency by mutableStateOf<Long?>(null)
    /** The update download's expected size in bytes, 0 when unknown; lastLatency holds the bytes received. */
    var downloadTotal by mutableStateOf(0L)
    var logSequence by mutableStateOf(0L)

    /**
     * Volatile, so a redactor replaced from another thread is seen by logEvent, which reads it
     * once per call into a local.
     */
    @Volatile
    var redactor = SecretRedactor()

    // endregion

    // region Import

    fun onImportSucceeded(result: ImportSuccess) {
        // Outside the main screen, a successful import finishes onboarding, which itself shows the
        // main screen and starts a ping test. On the main screen the sheet closes and all servers
        // are pinged again. A result with no subscription id, such as a routing change, only shows
        // its own message. Otherwise the subscriptions tab opens with that id highlighted, and a
        // follow-up job is launched for it.
        importForm.reset()
        if (screen != ScreenMode.MAIN) {
            completeOnboarding()
            return
        }
        importSheetOpen = false
        runPingTest()
        val subscriptionId = result.subscriptionId
        if (subscriptionId == null) {
            showToast(result.message, ToastType.CHECK)
            return
        }
        navigate(ScreenTab.SUBS)
        highlightedSubscription = subscriptionId
        scope.launch { DelayedUpdateJob(this@MainViewModel, subscriptionId, null, 1).invoke(this) }
        // Local server imports use the fixed server-added text. Otherwise the title comes from the
        // result, then from the stored subscription's display name, and finally an empty string.
        val message = if (result.isLocal) {
            localizer().text("toast.serverAdded")
        } else {
            val strings = localizer()
            val title = result.title ?: store.state().findSubscription(subscriptionId)?.displayName() ?: ""
            strings.text("toast.subscriptionAdded", "title" to title)
        }
        showToast(message, ToastType.CHECK)
    }

    suspend fun importLines(text: String, lines: List<String>, source: ImportSource): ImportResult {
        // Chooses between resolving the text once and a batch. A batch needs several lines, each
        // an http(s) URL or a share link, with at least one URL and either a second URL or a share
        // link. For example, two subscription URLs, or one URL plus one share link, form a batch.
        // Two share links alone, a single URL, or a URL next to plain text are resolved as one
        // piece of text.
        val strings = localizer()
        // several entries with at least one subscription URL are imported one by one
        val batch = lines.size > 1 &&
            lines.count { isHttpUrl(it) } >= 1 &&
            lines.all { isHttpUrl(it) || isShareLink(it) } &&
            (lines.count { isHttpUrl(it) } > 1 || lines.any { isShareLink(it) })
        if (!batch) {
            // Before a single resolve, duplicates are rejected. That covers a subscription whose
            // URL matches a non-local subscription, or a server set whose ids are all already in
            // the local subscription. An empty server set is not a duplicate, and a parse failure
            // skips both checks.
            val parsed = runCatching { LinkParser.parseSubscription(text, 0) }.getOrNull()
            if (parsed is Subscription && store.state().subscriptions.any { !it.isLocal() && it.sourceUrl == parsed.url }) {
                return ImportFailure(strings.text("import.error.duplicateSubscription"), "err.importDuplicate", null)
            }
            if (parsed is Servers) {
                val known = store.state().subscriptions.firstOrNull { it.isLocal() }?.servers?.map { it.id }?.toSet() ?: emptySet()
                val servers = parsed.servers
                if (servers.isNotEmpty() && servers.all { it.id in known }) {
                    return ImportFailure(strings.text("import.error.duplicateServer"), "err.importDuplicate", null)
                }
            }
            // Every source other than QR is passed on as TYPED.
            val effectiveSource = if (source != ImportSource.QR) ImportSource.TYPED else ImportSource.QR
            return when (val outcome = imports.resolveLink(text, effectiveSource)) {
                is FailedResult -> importError(outcome.error)
                is ConfirmationResult -> ImportNeedsConfirm(outcome.content)
                is Done -> describeImport(outcome.content, false)
            }
        }

        // Batch mode resolves each URL separately and adds up the counts. Failures and
        // confirmations do not stop the loop; only the first of each is kept.
        var subscriptionCount = 0
        var serverCount = 0
        var lastSubscriptionId: String? = null
        var firstError: ImportFailure? = null
        var firstPending: ConfirmationContent? = null
        for (url in lines.filter { isHttpUrl(it) }) {
            // URLs that are already subscribed are skipped without an error. Done content that
            // is not a subscription is skipped without being counted.
            if (store.state().subscriptions.any { !it.isLocal() && it.sourceUrl == url }) continue
            when (val outcome = imports.resolveLink(url, source)) {
                is Done -> {
                    val subscription = (outcome.content as? SubscriptionSource)?.subscription ?: continue
                    subscriptionCount++
                    serverCount += subscription.countActiveServers()
                    lastSubscriptionId = subscription.id
                    logEvent(
                        "sub", "sub.added",
                        "title" to subscription.displayName(),
                        "count" to subscription.countActiveServers(),
                        "hours" to subscription.updateIntervalHours(),
                    )
                }
                is FailedResult -> if (firstError == null) firstError = importError(outcome.error)
                is ConfirmationResult -> if (firstPending == null) firstPending = outcome.content
            }
        }
        val shareLinks = lines.filter { isShareLink(it) }
        if (shareLinks.isNotEmpty()) {
            // All share links are resolved together as one newline-joined text, so they add their
            // servers in one step. A confirmation result here is ignored.
            val outcome = imports.resolveLink(shareLinks.joinToString("\n"), source)
            if (outcome is Done) {
                serverCount += (outcome.content as? ServerList)?.servers?.size ?: 0
            } else if (outcome is FailedResult && firstError == null) {
                firstError = importError(outcome.error)
            }
        }
        // With nothing imported, the first pending confirmation wins over the first error. If
        // there is neither, the duplicate-subscription message is returned, which covers every URL
        // having been skipped as already subscribed.
        if (subscriptionCount == 0 && serverCount == 0) {
            firstPending?.let { return ImportNeedsConfirm(it) }
            firstError?.let { return it }
            return ImportFailure(strings.text("import.error.duplicateSubscription"), "err.importDuplicate", null)
        }
        // For example, two new subscriptions with 5 and 7 active servers plus 3 share-link servers
        // give 2 subscriptions and 15 servers. The result is local only when no subscription was
        // added, and its id is that of the last subscription added.
        val message = if (subscriptionCount > 0) {
            strings.text(
                "import.ok.many",
                "subscriptions" to strings.plural("subscriptions", subscriptionCount),
                "servers" to strings.plural("servers", serverCount),
            )
        } else {
            strings.text("import.ok.manyServers", "servers" to strings.plural("servers", serverCount))
        }
        return ImportSuccess(message, lastSubscriptionId, subscriptionCount == 0, null)
    }

    /**
     * External intents only prefill the import form for review. Before the main screen they switch
     * to the first-import stage; on the main screen they open the sheet. Other links are logged
     * and handed to a background job with the DEEPLINK source.
     */
    fun handleDeepLink(raw: String, fromExternalIntent: Boolean) {
        if (fromExternalIntent) {
            if (screen != ScreenMode.MAIN) {
                importForm.reset()
                importForm.setText(raw.trim())
                if (screen != ScreenMode.FIRST_IMPORT) screen = ScreenMode.FIRST_IMPORT
                return
            }
            // The sheet is opened before the text is set, because showImportSheet resets the form
            // and would erase the text.
            showImportSheet()
            importForm.setText(raw.trim())
            return
        }
        logEvent("app", "app.deeplink")
        scope.launch { DelayedUpdateJob(this@MainViewModel, raw, ImportSource.DEEPLINK, 11).invoke(this) }
    }

    /**
     * Opening the sheet also closes any dialog and clears the form.
     */
    fun showImportSheet() {
        dialog = null
        importForm.reset()
        importSheetOpen = true
    }

    /**
     * Puts the form in the error state. errorCounter is bumped on every call, so an error repeated
     * with the same text still counts as a new value. The event is logged only when a kind is
     * given, with code as its reason.
     */
    fun reportImportError(text: String, kind: String?, code: String?) {
        val form = importForm
        form.setStatus(ImportState.ERROR)
        form.setTone(MessageLevel.ERROR)
        form.setError(text)
        form.errorCounter.value = form.errorCounter.value + 1
        if (kind != null) logEvent("err", kind, "reason" to code)
    }

    /**
     * Maps an import exception to three things: a message in the current language, an event code,
     * and an English description. Empty and invalid input share err.importInvalid, and a
     * missing-servers error gives err.importNoServers. Any other SubscriptionError gives
     * err.importLoadFailed, and everything else err.importUnsupported.
     */
    fun importError(error: Exception): ImportFailure {
        val strings = localizer()
        val message = when (error) {
            EmptyInputError -> strings.text("import.error.empty")
            InvalidInputError -> strings.text("import.error.invalid")
            else -> SubscriptionUtils.describeError(error, language)
        }
        val code = when {
            error == EmptyInputError || error == InvalidInputError -> "err.importInvalid"
            error is NoServersError || error == NoServers -> "err.importNoServers"
            error is SubscriptionError -> "err.importLoadFailed"
            else -> "err.importUnsupported"
        }
        return ImportFailure(message, code, SubscriptionUtils.describeError(error, Language.EN))
    }

    /**
     * Ignored while a check is running or after it has completed, which blocks double submits.
     * Whitespace-only text fails at once without starting a job.
     */
    fun submitImport(source: ImportSource) {
        val form = importForm
        if (form.status != ImportState.CHECKING && form.status != ImportState.DONE) {
            val text = form.text.trim()
            if (text.isEmpty()) {
                reportImportError(localizer().text("import.error.empty"), null, null)
                logEvent("err", "err.importInvalid")
                return
            }
            form.setStatus(ImportState.CHECKING)
            form.setError(null)
            // Tokens are the whitespace-separated words; for example, three links pasted on
            // separate lines log a count of 3. The job receives both the raw text and the tokens.
            val tokens = text.split(Regex("\\s+")).filter { it.isNotEmpty() }
            logEvent("app", "app.importChecking", "count" to tokens.size)
            scope.launch { ImportJob(this@MainViewModel, text, tokens, source, form, 0).run() }
        }
    }

    /**
     * Turns resolved content into an import result and logs it. A subscription gives its id and
     * title, and a server list is reported under the fixed id local and logs each server. A
     * routing change returns no id, so onImportSucceeded only shows the message. Bare links are
     * reported as invalid input.
     */
    fun describeImport(content: ConfirmationContent, fromDeepLink: Boolean): ImportResult {
        val strings = localizer()
        return when (content) {
            is SubscriptionSource -> {
                val subscription = content.subscription
                if (fromDeepLink) {
                    logEvent(
                        "sub", "sub.deeplinkAdded",
                        "title" to subscription.displayName(),
                        "count" to subscription.countActiveServers(),
                    )
                } else {
                    logEvent(
                        "sub", "sub.added",
                        "title" to subscription.displayName(),
                        "count" to subscription.countActiveServers(),
                        "hours" to subscription.updateIntervalHours(),
                    )
                }
                val message = strings.text(
                    "import.ok.subscription",
                    "title" to subscription.displayName(),
                    "servers" to strings.plural("servers", subscription.countActiveServers()),
                )
                ImportSuccess(message, subscription.id, false, subscription.displayName())
            }
            is ServerList -> {
                val servers = content.servers
                for (server in servers) {
                    logEvent("app", "app.serverAdded", "server" to server.name, "proto" to ServerUtils.getServerSummary(server))
                }
                // A single server is named together with its protocol summary; several servers
                // only give a pluralised count.
                val message = if (servers.size == 1) {
                    strings.text(
                        "import.ok.server",
                        "name" to ServerUtils.displayName(servers[0], strings),
                        "proto" to ServerUtils.getServerSummary(servers[0]),
                    )
                } else {
                    strings.text("import.ok.manyServers", "servers" to strings.plural("servers", servers.size))
                }
                ImportSuccess(message, "local", true, null)
            }
            is Routing2 -> {
                val message = strings.text(
                    if (content.link == RoutingOff) "android.import.ok.routingOff" else "android.import.ok.routing"
                )
                ImportSuccess(message, null, false, null)
            }
            is SubscriptionLink, is InsecureSubscription ->
                ImportFailure(strings.text("import.error.invalid"), "err.importInvalid", null)
        }
    }

    // endregion

    // region Logging

    fun logEvent(kind: String, key: String, vararg params: Pair<String, Any?>, line: String? = null) {
        // The redactor is read once, so the whole call uses one instance even if another thread
        // replaces it. The text is the explicit line when given. Otherwise it is the template
        // stored for the key in table.extras with each {name} replaced; for example, "Added
        // {title}" with title X becomes "Added X". A null value becomes an empty string, and a key
        // without a template is used as the text itself.
        val currentRedactor = redactor
        val text = line ?: run {
            var template = table.extras[key] as String? ?: key
            for ((name, value) in params) {
                template = template.replace("{$name}", value?.toString() ?: "")
            }
            template
        }
        val redacted = currentRedactor.redact(text)
        // Only the err kind is logged at level E; every other kind is I.
        val level = if (kind == "err") 'E' else 'I'
        val timestamp = clock()
        // The redacted line goes to the external sink first, then into the in-memory list, whose
        // id comes from the shared counter.
        logSink(LogLine(timestamp, level, kind, redacted))
        logEntries.add(LogEntry(timestamp, kind, redacted, level, ++logCounter))
        // Trims from the front, so the list keeps the newest 1000 entries.
        while (logEntries.size > 1000) logEntries.removeAt(0)
    }

    /**
     * ALL returns the live list itself. CORE keeps entries whose source is xray or tun, and APP
     * keeps all the others.
     */
    fun getFilteredLogs(): List<LogEntry> = when (logFilter) {
        LogFilter.ALL -> logEntries
        LogFilter.CORE -> logEntries.filter { it.source == "xray" || it.source == "tun" }
        LogFilter.APP -> logEntries.filterNot { it.source == "xray" || it.source == "tun" }
    }

    /**
     * Incremental read: a non-null batch adds only its core lines (sources xray and tun) and trims
     * to 1000, and a batch with no core lines changes nothing. A null batch falls back to a full
     * reload.
     */
    suspend fun loadNewLogs() {
        val source = logStore ?: return
        val lines = withContext(Dispatchers.IO) { LogReadJob(source, 0).run() }
        if (lines != null) {
            val coreLines = lines.filter { it.source == "xray" || it.source == "tun" }
            if (coreLines.isEmpty()) return
            val entries = coreLines.map { LogEntry(it.timeMillis, it.source, it.text, it.level, ++logCounter) }
            logEntries.addAll(entries)
            while (logEntries.size > 1000) logEntries.removeAt(0)
            return
        }
        reloadLogs()
    }

    /**
     * Replaces the in-memory log with the stored lines of every source, but only when the read
     * returns at least one line. An empty or null read leaves the current entries shown.
     */
    suspend fun reloadLogs() {
        val source = logStore ?: return
        val lines = withContext(Dispatchers.IO) { LogReadJob(source, 1).run() }
        if (!lines.isNullOrEmpty()) {
            logEntries.clear()
            val entries = lines.map { LogEntry(it.timeMillis, it.source, it.text, it.level, ++logCounter) }
            logEntries.addAll(entries)
        }
    }

    // endregion

    // region Ping

    fun runPingTest() {
        // Builds the candidate list with the selected server first, then the rest of its
        // subscription, then all servers. distinct keeps the first occurrence, so the selected
        // server leads the queue. With no servers, nothing is cancelled or logged.
        val state = store.state()
        val selected = state.resolveSelection()
        val candidates = (listOfNotNull(selected?.second) + (selected?.first?.servers ?: emptyList()) + state.allServers())
            .filter { it.isServer() }
            .distinct()
        if (candidates.isEmpty()) return
        // The logged count is by key, so entries that share a key, such as one server listed in
        // two subscriptions, count once.
        val uniqueCount = candidates.distinctBy { it.key }.size
        logEvent("app", "app.pingTest", "count" to uniqueCount)
        val checkUrls = HashMap<String, String>()
        for (subscription in state.subscriptions) {
            val url = (subscription.metadata.extras["check-url-via-proxy"] as String?)?.trim()
                ?.takeIf { it.startsWith("http://", true) || it.startsWith("https://", true) }
                ?: continue
            for (server in subscription.servers) checkUrls[server.key] = url
        }
        val checkUrlFor: (String) -> String? = { key -> checkUrls[key] }

        // Restarting cancels the previous run and bumps the connection generation. It then
        // completes every outstanding reply with an empty string before clearing them, so callers
        // waiting on the old run are released. The messenger send is wrapped in runCatching, so a
        // failed send does not stop the new run.
        ping.job?.cancel()
        val connection = ping.connection
        connection.connectionGeneration++
        val generation = connection.connectionGeneration
        for (pending in connection.pendingReplies.values) pending.complete("")
        connection.pendingReplies.clear()
        connection.serviceMessenger?.let { messenger ->
            // passes the new generation to the ping service
            runCatching { messenger.send(Message.obtain(null, 4, generation, 0)) }
        }
        val pingSettings = ping.settingsSource()
        val usesUrl = pingSettings.mode.usesUrl
        val pingable = candidates.filter { it.isServer() }
        // Results are reset before the job starts. A server is PingPending only when it can be
        // pinged directly and the mode is neither ICMP nor URL-based; otherwise it is PingQueued.
        // Results for servers outside this run are dropped, because the whole map is replaced.
        ping.results.value = pingable.associate { server ->
            server.key to if (AppHelpers.canPingDirectly(server) && pingSettings.mode != PingMode.ICMP && !usesUrl) {
                PingPending
            } else {
                PingQueued
            }
        }
        // The job gets one server per key, so a shared key is probed once. It runs on the pinger's
        // own scope on the IO dispatcher.
        val unique = pingable.distinctBy { it.key }
        ping.job = ping.scope.launch(Dispatchers.IO) {
            PingJob(pingSettings, ping, unique, usesUrl, checkUrlFor).run()
        }
    }

    /**
     * A changed ping URL is applied only after the dialog closes, and the test runs again only
     * when the current mode uses the URL.
     */
    fun onPingDialogClosed() {
        dialog = null
        if (pendingPingUrl) {
            pendingPingUrl = false
            logEvent("app", "app.pingUrl", line = "ping url = " + pingConfig.url)
            if (pingConfig.mode.usesUrl) runPingTest()
        }
    }

    /**
     * Only a trimmed URL that differs from the current one and passes the URL check is saved; mode
     * and timeout are carried over.
     */
    fun pingConfigChanged(url: String) {
        val trimmed = url.trim()
        if (trimmed != pingConfig.url && Checks.isValidUrl(trimmed)) {
            savePingSettings(PingSettings(pingConfig.mode, trimmed, pingConfig.timeoutSec))
            pendingPingUrl = true
        }
    }

    /**
     * The timeout is written clamped to 1..10 seconds, while the in-memory value keeps what was
     * given. For example, 15 is stored as 10, so the next launch reads 10.
     */
    fun savePingSettings(value: PingSettings) {
        pingConfig = value
        settings.prefs.edit()
            .putString("ping.mode", value.mode.key)
            .putString("ping.url", value.url)
            .putInt("ping.timeout", value.timeoutSec.coerceIn(1, 10))
            .apply()
    }

    fun getPingResult(server: Server): PingState? = pingResults[server.key]

    /**
     * Only a finished ping yields a number; pending, queued and other states give null.
     */
    fun getServerLatency(server: Server): Int? = (pingResults[server.key] as? PingDone)?.ms

    // endregion

    // region Connection

    fun buildConnectParams(): TunnelRequest? {
        // Returns null without side effects when the state has no resolved routing entry.
        // Otherwise it builds two configs: the full runtime config and one holding only the proxy
        // outbound, both with the sniffing options applied.
        val state = store.state()
        val entry = state.toResolvedRouting() ?: return null
        val server = entry.server
        val subscription = state.findSubscription(entry.ref.subscriptionId)
        val overrides = subscription?.geo
        val hasRawOutbound = server.rawXrayJson != null
        // The stored subscription (Subscription2) keeps no dialer user/password, so there is no dialer auth.
        val hasDialerAuth = false
        val (mainConfig, proxyConfig) = try {
            val main = XrayConfigKt.applySniffing(
                XrayConfigKt.buildRuntimeConfig(entry.server, ipMode, entry.routing, overrides, hasDialerAuth, 8),
                coreOptions,
                hasRawOutbound,
            )
            val mode = ipMode
            val raw = server.rawXrayJson
            // A server with raw outbound JSON is parsed and wrapped with the proxy tags found in
            // it; any other server gets a generated outbound under the tag proxy.
            val outbound = if (raw != null) {
                val parsed = XrayConfig.parseRaw(raw, null, true).toString()
                XrayConfig.wrap(parsed, XrayConfigKt.listProxyTags(parsed))
            } else {
                XrayConfig.wrap(XrayConfig.outbound(server, mode, null), OutboundTag("proxy", false))
            }
            main to XrayConfigKt.applySniffing(outbound, coreOptions, hasRawOutbound)
        } catch (e: Exception) {
            // Any build failure is reported through onConfigError and marks the state ERROR with
            // cause CONFIG, then a ConnError dialog is shown. errorReason is set first because
            // buildConnError reads it. When the failing server uses a Shadowsocks plugin, no raw
            // error text is kept, and the dialog names the plugin instead.
            onConfigError("config: " + e.message)
            // The tunnel counts as active if it was ON, SWITCHING or CONNECTING, or if the service
            // was running; only then is the running tunnel stopped.
            val wasActive = connectionState == ConnectionState.ON ||
                connectionState == ConnectionState.SWITCHING ||
                connectionState == ConnectionState.CONNECTING ||
                serviceRunning
            connectionState = ConnectionState.ERROR
            errorReason = TunnelFailure.CONFIG
            val message = e.message ?: e.javaClass.simpleName
            val plugin = pluginOf(server)
            val name = server.name
            errorText = if (plugin != null) null else message
            logEvent("err", "err.configFailed", "server" to name, "reason" to message)
            if (wasActive) {
                serviceRunning = false
                activity?.disconnectVpn()
            }
            dialog = buildConnError(server, subscription, name)
            return null
        }
        val strings = localizer()
        val name = ServerUtils.displayName(server, strings)
        val killSwitchOn = killSwitch
        val ipv6 = ipMode == IpStrategy.IPV6
        // Incremented only after both configs were built, so a failed build uses no serial.
        val serial = ++configSerial
        val excluded = excludedRoutes
        val quiet = quietNotification.value
        // Notification texts are resolved now, in the current language. The connecting and
        // connected lines append the server display name after a middle dot.
        val texts = NotificationTexts(
            strings.text("android.notification.channel"),
            strings.text("android.notification.channelQuiet"),
            strings.text("status.connecting") + " \u00b7 " + name,
            strings.text("status.connected") + " \u00b7 " + name,
            strings.text("android.notification.blocked"),
            strings.text("a11y.home.disconnect"),
            strings.text("android.notification.reconnecting"),
        )
        // Maps each geo file name to its SHA-256 when the subscription gives one. A subscription
        // without geo overrides sends an empty map.
        val headers = if (overrides != null) {
            buildMap<String, String> {
                overrides.geositeSha256?.let { put(overrides.geosite, it) }
                overrides.geoipSha256?.let { put(overrides.geoip, it) }
            }
        } else {
            null
        }
        return TunnelRequest(
            mainConfig, proxyConfig, name, killSwitchOn, ipv6, serial, texts, excluded, quiet,
            headers ?: emptyMap<String, String>(), subscription?.id,
        )
    }

    /**
     * Does nothing without a selection. A previous ConnError dialog is cleared first, so a new
     * config failure can replace it. If the config fails, buildConnectParams has already set ERROR
     * and this method just returns.
     */
    fun connect() {
        val selected = store.state().resolveSelection() ?: return
        val server = selected.second
        if (dialog is ConnError) dialog = null
        val request = buildConnectParams() ?: return
        errorReason = TunnelFailure.NONE
        errorText = null
        connectionState = ConnectionState.CONNECTING
        val name = ServerUtils.displayName(server, localizer())
        val chain = server.layout
        connectingServerName = name
        switchingServerName = null
        connectAttempts++
        logEvent("vpn", "core.connecting", "server" to server.name, "proto" to ServerUtils.getServerSummary(server))
        var route: String? = null
        // For a layout whose first node is an XrayNode with a chain of two or more entries, the
        // logged route is the entries joined by arrows; for example, a chain of a and b gives a →
        // b. Any other layout logs the route as none.
        if (chain != null) {
            val path = (chain.nodes.firstOrNull() as XrayNode?)?.chain?.takeIf { it.size > 1 }
            if (path != null) route = path.joinToString(" \u2192 ")
        }
        val chainInfo = if (chain == null) "" else " \u00b7 ${chain.nodes.size} node(s) \u00b7 chain: ${route ?: "none"}"
        logEvent(
            "vpn", "",
            line = "server ${ServerUtils.getServerSummary(server)} entry ${server.host}:${server.port}$chainInfo",
        )
        startVpnService(request)
    }

    fun startVpnService(request: TunnelRequest) {
        val current = activity
        if (current != null) {
            // With an activity present, the notification permission is requested on API 33 and
            // newer when current.enabled is set and the check does not return 0. The launch does
            // not wait for the answer.
            if (current.enabled && Build.VERSION.SDK_INT >= 33 &&
                app.config.y_2.N(current, "android.permission.POST_NOTIFICATIONS") != 0
            ) {
                current.overlayLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
            // VpnService.prepare returns null when VPN consent was already granted, so the tunnel
            // starts directly. Otherwise the request is parked in connectionHolder while the
            // consent screen is shown. If launching that screen throws, the parked request is
            // dropped and the activity's model is marked ERROR with cause PERMISSION.
            val intent = VpnService.prepare(current)
            if (intent == null) {
                AppHelpers.startTunnel(current, request)
                return
            }
            current.connectionHolder = request
            val launched = runCatching { current.vpnLauncher.launch(intent) }
            if (launched.exceptionOrNull() != null) {
                current.connectionHolder = null
                val model = current.getAppModel()
                model.connectionState = ConnectionState.ERROR
                model.errorReason = TunnelFailure.PERMISSION
                model.errorText = null
            }
        } else {
            // Without an activity, the request goes to the startTunnel callback, and nothing
            // happens if that is null too.
            startTunnel?.invoke(request)
        }
    }

    fun disconnect() {
        // A user disconnect also clears the dialog and any failure, unlike disconnectWithElapsed.
        dialog = null
        errorReason = TunnelFailure.NONE
        errorText = null
        connectionState = ConnectionState.DISCONNECTING
        logEvent("vpn", "core.disconnecting")
        activity?.disconnectVpn()
    }

    fun disconnectWithElapsed() {
        // The elapsed time must be captured before the state changes, because in DISCONNECTING
        // getStopElapsed returns the stored value. For example, connecting at 10000 ms and
        // stopping at 70000 ms stores 60000.
        stopElapsed = getStopElapsed(clock())
        connectionState = ConnectionState.DISCONNECTING
        logEvent("vpn", "core.disconnecting")
        activity?.disconnectVpn()
    }

    fun switchServer() {
        // Rebuilds the config for the current selection and restarts the tunnel with it;
        // tunnelReady is cleared while the new tunnel comes up. A failed build leaves the state
        // set by buildConnectParams.
        val selected = store.state().resolveSelection() ?: return
        val server = selected.second
        val request = buildConnectParams() ?: return
        connectionState = ConnectionState.SWITCHING
        tunnelReady = false
        switchingServerName = ServerUtils.displayName(server, localizer())
        connectAttempts++
        logEvent("vpn", "core.switching", "server" to server.name)
        startVpnService(request)
    }

    fun buildConnError(server: Server?, subscription: Subscription2?, fallbackName: String?): ConnError {
        val strings = localizer()
        val name = if (server != null) ServerUtils.displayName(server, strings) else fallbackName
        // The message follows errorReason. CONFIG names the Shadowsocks plugin when the server has
        // one, and reasons without their own text, NONE included, use the generic text.
        val message = when (errorReason) {
            TunnelFailure.START -> strings.text("android.connError.start", "name" to name)
            TunnelFailure.TUN -> strings.text("android.connError.tun", "name" to name)
            TunnelFailure.LOST -> strings.text("android.connError.lost", "name" to name)
            TunnelFailure.REFUSED -> strings.text("android.connError.refused", "name" to name)
            TunnelFailure.NO_NODES -> strings.text("android.connError.noNodes", "name" to name)
            TunnelFailure.CONFIG -> {
                val plugin = server?.let { pluginOf(it) }
                if (plugin != null) strings.text("android.connError.ssPlugin", "name" to name, "plugin" to plugin)
                else strings.text("android.connError.config", "name" to name)
            }
            else -> strings.text("connError.text", "name" to name)
        }
        val protocol = server?.let { ServerUtils.getServerSummary(it) } ?: ""
        val subscriptionName = if (subscription != null) ServerUtils.getSubscriptionTitle(subscription, strings) else ""
        // The raw reason is cut to its first 300 characters.
        val reason = errorText?.take(300)
        return ConnError(name, protocol, subscriptionName, message, reason)
    }

    fun statusErrorText(status: TunnelStatus): String? {
        // Splits a status error at the "\nxray: " marker. For failures outside retryableReasons,
        // the headline before the marker wins when it is non-empty; otherwise the trimmed core
        // part is returned. For example, "start failed\nxray: bad port" gives "start failed" for
        // START and "bad port" for LOST. A message without the marker gives the whole message, or
        // null for retryable failures.
        val message = status.error ?: return null
        val coreMessage = message.substringAfter("\nxray: ", "").trim().ifEmpty { null }
        if (status.failure !in retryableReasons) {
            val head = message.substringBefore("\nxray: ").trim()
            if (head.isNotEmpty()) return head
        }
        return coreMessage
    }

    fun getStopElapsed(now: Long): Long = when (connectionState) {
        // Negative differences give 0, and states other than ON, SWITCHING and DISCONNECTING
        // always give 0.
        ConnectionState.ON, ConnectionState.SWITCHING -> (now - connectedSince).takeIf { it >= 0 } ?: 0L
        ConnectionState.DISCONNECTING -> stopElapsed
        else -> 0L
    }

    fun getDisplayState(): ConnectionState {
        val state = connectionState
        val hasAnyConfig = subscriptionState.allServers().isNotEmpty()
        // OFF and ERROR become NONE when the snapshot has no servers at all; other states are
        // shown as they are. For example, OFF with no servers gives NONE, while CONNECTING with no
        // servers stays CONNECTING.
        return if ((state != ConnectionState.OFF && state != ConnectionState.ERROR) || hasAnyConfig) state else ConnectionState.NONE
    }

    fun isConnectedTo(id: String): Boolean {
        // True when the tunnel is ON, CONNECTING or SWITCHING and the current selection belongs to
        // this subscription; the argument is compared with the subscription id, not a server id.
        if (connectionState == ConnectionState.ON || connectionState == ConnectionState.CONNECTING || connectionState == ConnectionState.SWITCHING) {
            val ref = store.state().selection
            if (ref?.subscriptionId == id) return true
        }
        return false
    }

    // endregion

    // region Servers

    fun selectServer(subscription: Subscription2, server: Server, autoOnConnected: Boolean) {
        val subscriptionId = subscription.id
        val serverId = server.id
        // Entries that are not servers are ignored. The selection is stored in the repository and
        // the per-subscription choice is persisted as JSON. Picking a different server while ON or
        // SWITCHING restarts the tunnel, and while CONNECTING or ERROR it starts a new connect.
        // Picking the already active server leaves the tunnel alone.
        if (server.isServer()) {
            val ref = ServerRef(subscriptionId, serverId)
            val wasActive = store.state().selection == ref
            store.updateState { it.copy(selection = ref) }
            subscriptionSelections[subscriptionId] = serverId
            settings.prefs.edit().putString("servers.groupSelections", JSONObject(subscriptionSelections as Map<*, *>).toString()).apply()
            logEvent("app", "app.selected", "server" to server.name)
            if (!wasActive) {
                when (connectionState) {
                    ConnectionState.ON, ConnectionState.SWITCHING -> switchServer()
                    ConnectionState.CONNECTING, ConnectionState.ERROR -> connect()
                    else -> {}
                }
            }
            if (autoOnConnected) scope.launch { StartupTask(this@MainViewModel, 3).invoke(this) }
        }
    }

    fun isActiveServer(subscription: Subscription2, server: Server): Boolean =
        subscriptionState.selection == ServerRef(subscription.id, server.id)

    fun refreshSubscription(id: String) {
        // Logs the refresh and launches a sync job for the subscription; an unknown id does
        // nothing.
        val subscription = store.state().findSubscription(id) ?: return
        logEvent("sub", "sub.refresh", "title" to subscription.displayName())
        scope.launch { SubscriptionSyncJob(this@MainViewModel, id, subscription).update() }
    }

    fun copyServerLink(id: String, forImport: Boolean) {
        // Needs a subscription with a public URL, otherwise nothing happens. With forImport set,
        // the open dialog is closed.
        val subscription = store.state().findSubscription(id) ?: return
        val link = subscription.getPublicUrl() ?: return
        val copied = activity?.copyToClipboard(link, true) ?: false
        if (forImport) dialog = null
        if (!copied) showToast(localizer().text("toast.linkCopied"), ToastType.CHECK)
    }

    fun openUrl(url: String) {
        // A mailto link keeps the text after the scheme for the toast. Every link is opened as a
        // view intent in a new task; if no app can handle it, opened simply stays false.
        val target = if (url.startsWith("mailto:")) url.substringAfter("mailto:") else null
        var opened = false
        activity?.apply {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                opened = true
            } catch (e: ActivityNotFoundException) {
            }
        }
        // The logged host is the mailto target, else the parsed host, else the text between ://
        // and the first slash of the raw string.
        val host = target ?: c0.j_2.f0(url.trim())?.host?.ifEmpty { null } ?: url.substringAfter("://", url).substringBefore('/')
        logEvent("app", "app.open", "host" to host)
        // A toast appears only when an activity actually opened the link.
        if (opened) {
            if (target != null) showToast(localizer().text("toast.openingMail", "email" to target), ToastType.LINK)
            else showToast(localizer().text("toast.opening", "host" to host), ToastType.LINK)
        }
    }

    fun toggleCollapsed(id: String) {
        // Adds or removes the id and writes the whole set back, so each toggle is persisted
        // immediately.
        collapsedGroups = if (id in collapsedGroups) collapsedGroups - id else collapsedGroups + id
        settings.prefs.edit().putStringSet("servers.collapsed", collapsedGroups).apply()
    }

    // endregion

    // region Sorting

    fun sortServers(subscription: Subscription2): List<Server> {
        val servers = subscription.servers
        // The global sort wins unless it is NONE. In that case the subscription's own metadata
        // order applies, and NONE there too keeps the source order. Entries that are not servers
        // never move.
        val order = if (serverSort.value == SortOrder.NONE) subscription.metadata.sortOrder ?: SortOrder.NONE else serverSort.value
        val keepsPlace: (Server) -> Boolean = { !it.isServer() }
        return when (order) {
            SortOrder.NONE -> servers
            SortOrder.PING -> {
                // PING order puts servers with a non-negative latency first, lowest first, then
                // those without one, with ties in source order. For example, [A 120 ms, header H,
                // B unknown, C 40 ms] sorts the servers to C, A, B and gives [C, H, A, B].
                val sorted = servers.withIndex()
                    .filter { !keepsPlace(it.value) }
                    .map { (index, server) -> Triple(index, server, getServerLatency(server)?.takeIf { it >= 0 }) }
                    .sortedWith(compareBy<Triple<Int, Server, Int?>>({ it.third == null }, { it.third }, { it.first }))
                    .map { it.second }
                // entries that keep their place stay put, the rest are filled in ping order
                val iterator = sorted.iterator()
                // Refills each server slot from the sorted iterator, which holds exactly as many
                // items as there are server slots.
                servers.map { if (!keepsPlace(it)) iterator.next() else it }
            }
            // NAME order compares a key built from each name. Leading characters that are neither
            // letters nor digits are dropped, accents are removed after NFD decomposition, and the
            // result is lowercased. For example, "★ Élan" sorts as "elan". A name made only of
            // symbols keeps its symbols as the key. Equal keys keep source order.
            SortOrder.NAME -> servers.mapIndexed { index, server ->
                var name = server.name
                var start = 0
                while (start < name.length) {
                    val codePoint = name.codePointAt(start)
                    if (Character.isLetterOrDigit(codePoint)) break
                    start += Character.charCount(codePoint)
                }
                // leading symbols are skipped unless nothing else is left
                val stripped = name.substring(start)
                if (stripped.isNotEmpty()) name = stripped
                val decomposed = Normalizer.normalize(name, Normalizer.Form.NFD)
                val key = buildString {
                    for (ch in decomposed) {
                        if (Character.getType(ch) != Character.NON_SPACING_MARK.toInt()) append(ch)
                    }
                }.lowercase(Locale.ROOT)
                Triple(index, server, key)
            }
                .sortedWith(compareBy<Triple<Int, Server, String>>({ it.third }, { it.first }))
                .map { it.second }
        }
    }

    // endregion

    // region Settings/Navigation

    fun navigate(next: ScreenTab) {
        // Any tab change first leaves the settings and advanced pages. Choosing the tab already
        // shown only bumps tabReselectCounter and does not count as navigation.
        showSettings = false
        showAdvanced = false
        if (next == tab) {
            tabReselectCounter++
            return
        }
        tab = next
        navCounter++
    }

    fun completeOnboarding() {
        // Persists the onboarding flag, closes the sheet and clears restartPending. It then shows
        // the main screen on the home tab and starts a ping test.
        settings.prefs.edit().putBoolean("ui.onboardingDone", true).apply()
        importSheetOpen = false
        restartPending = false
        screen = ScreenMode.MAIN
        tab = ScreenTab.HOME
        navCounter++
        runPingTest()
    }

    /** The splash logo's callback (OverlayContent binds it by this name). */
    fun splashShown() = startSplash()

    fun startSplash() {
        // Runs only on the first call and only while the splash stage is shown; later calls do
        // nothing.
        if (!splashShown && screen == ScreenMode.SPLASH) {
            splashShown = true
            scope.launch { StartupTask(this@MainViewModel, 4).invoke(this) }
        }
    }

    fun closeDialog() {
        val closed = dialog
        dialog = null
        // Closing one of the core-option dialogs while needsReconnect is set clears the flag. A
        // fresh config is applied through switchServer only while the tunnel is active.
        if (closed in reconnectOnClose && needsReconnect) {
            needsReconnect = false
            if (connectionState == ConnectionState.ON || connectionState == ConnectionState.SWITCHING || connectionState == ConnectionState.CONNECTING) {
                switchServer()
            }
        }
    }

    fun updateCoreIdle(seconds: Int) {
        // Clamps to 60..900 seconds and saves only on a change. An unset timeout is compared as
        // Int.MIN_VALUE, so any value is saved then. For example, 1200 becomes 900 and is logged
        // as conn idle = 900 s.
        val clamped = seconds.coerceIn(60, 900)
        if (clamped != (coreOptions.idleSeconds ?: Int.MIN_VALUE)) {
            saveCoreOptions(CoreOptions(clamped, coreOptions.sniffing, coreOptions.routeOnly))
            logEvent("app", "app.toggle", line = "conn idle = $clamped s")
        }
    }

    fun saveCoreOptions(options: CoreOptions) {
        coreOptions = options
        val editor = settings.prefs.edit()
        // A null idle timeout removes the key, which the constructor reads back as unset.
        options.idleSeconds?.let { editor.putInt("core.connIdle", it) } ?: editor.remove("core.connIdle")
        editor.putBoolean("core.sniffing", options.sniffing).putBoolean("core.routeOnly", options.routeOnly).apply()
        // Outside the ON, SWITCHING and CONNECTING states, nothing more is needed; a running
        // tunnel picks up the change only through needsReconnect.
        if (connectionState != ConnectionState.ON && connectionState != ConnectionState.SWITCHING && connectionState != ConnectionState.CONNECTING) {
            return
        }
        // applied on the next reconnect
        needsReconnect = true
    }

    // endregion

    // region Updates

    fun checkForUpdate(manual: Boolean) {
        // Returns at once without a client or while a check is already running. updateChecking is
        // set here before the job starts, so any second call made meanwhile is dropped.
        val client = updates ?: return
        if (updateChecking) return
        updateChecking = true
        if (manual) logEvent("app", "app.updateCheck", line = "update check")
        scope.launch { UpdateCheckJob(this@MainViewModel).checkForUpdate(client, manual) }
    }

    // endregion

    // region Misc

    fun showToast(text: String, icon: ToastType = ToastType.CHECK) {
        // Each toast gets a new counter value, so the same text shown twice is still a distinct
        // message.
        toast = ToastMessage(text, icon, ++toastCounter)
    }

    /**
     * A new Localizer is built on each call from the current language, so a language change
     * applies to the next text looked up.
     */
    fun localizer() = Localizer(table, language)

    // endregion

    // region Names the UI and the start-up jobs call

    /** Set by AppStartupTask: the splash delay in ms (700 on a fast start, 1800 otherwise). */
    @JvmField var interval = 1800L
    /** Set by AppStartupTask once its start-up work has been launched. */
    @JvmField var ignoredFlag = false
    /** The update found by the last check (UpdateCheckJob), newer than this build; null if none. */
    @JvmField val remoteUpdate = lastConfigName
    @JvmField val availableUpdate = remoteUpdate
    /** The key of the settings entry to bring into view (SettingsSyncTask 0 clears it after scrolling). */
    @JvmField val pendingScrollKey = mutableStateOf<String?>(null)

    /**
     * These getters forward to the primary members under the names other screens and jobs use;
     * strings builds a new Localizer on each read.
     */
    val strings: Localizer get() = localizer()
    val versionCode: String get() = buildNumber
    val repository: SubscriptionRepository get() = store
    val pinger: ProxyPinger get() = ping
    val networkClient: NetworkHelper? get() = updates
    /** The open overlay menu, if any (the update offer waits while one is open). */
    val activeMenu: Overlay? get() = overlay
    /** The home screen's menu; the dialogs, sheets and banners show only while it is closed. */
    var isMenuOpen by mutableStateOf(false)
    @JvmField val promptVisible: m1.w0_2 = m1.e1_2(false)
    @JvmField val noticeVisible: m1.w0_2 = m1.e1_2(false)
    @JvmField val bannerVisible: m1.w0_2 = m1.e1_2(false)
    /** The about dialog and the logs sheet (settings). */
    @JvmField val confirmDialogVisible: m1.w0_2 = m1.e1_2(false)
    @JvmField val infoDialogVisible: m1.w0_2 = m1.e1_2(false)
    /** The subscription being removed (ProfileActionHandler). */
    @JvmField val removedId: m1.w0_2 = m1.e1_2(null)
    /** The running update download (SettingsActionHandler 17), if any. */
    @JvmField var downloadJob: q7.k1_2? = null
    /** The log lines shown, and where they are stored (clearing the logs empties both). */
    @JvmField val cache: MutableList<LogEntry> = logEntries
    @JvmField val dao: LogStore? = logStore
    /** The import form (reset before the first-import stage). */
    @JvmField val importer: ImportForm = importForm

    /** Whether the system is in night mode (MainActivity then keeps the system bar icons light). */
    fun isDarkTheme(): Boolean {
        // Without an activity, its resources or its configuration, the answer is false. Otherwise
        // the night bits of uiMode must equal UI_MODE_NIGHT_YES.
        val uiMode = activity?.resources?.configuration?.uiMode ?: return false
        return uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }
    /** The log screen's first load, then its refresh every second (BackgroundTaskCoroutine 8). */
    suspend fun loadStatus() = reloadLogs()
    suspend fun refreshStatus() = loadNewLogs()
    /** Per subscription, the server last selected in it. */
    val selectedServerIds: Map<String, String> get() = subscriptionSelections
    /** A subscription's servers in the order the list shows them. */
    fun availableServers(subscription: Subscription2): List<Server> = sortServers(subscription)
    /** Whether a link or config import is running. */
    val importInProgress get() = linkPending
    fun currentScreen(): ScreenMode = screen
    fun applyImportedContent(content: ConfirmationContent, fromDeepLink: Boolean) = describeImport(content, fromDeepLink)
    fun openImported(result: ImportSuccess) = onImportSucceeded(result)
    fun errorMessage(error: Exception): ImportFailure = importError(error)
    fun isPromptVisible(): Boolean = promptVisible.getValue() as Boolean
    fun isNoticeVisible(): Boolean = noticeVisible.getValue() as Boolean
    fun ipStrategy(): IpStrategy = ipMode
    /** A changed tunnel setting (IP mode) takes effect: the live tunnel is restarted with a new config. */
    fun restartTunnel() = switchServer()
    /** Settings "check for updates". */
    fun reload(manual: Boolean) = checkForUpdate(manual)

    /** Closes the open dialog (the error dialog, a notice, the subscription picker) and ERROR falls back to OFF. */
    fun resumeAfterError() {
        // errorReason and errorText are cleared too, so a later buildConnError starts from NONE.
        dialog = null
        errorReason = TunnelFailure.NONE
        errorText = null
        if (connectionState == ConnectionState.ERROR) connectionState = ConnectionState.OFF
    }

    suspend fun refreshLogs() = loadNewLogs()
    fun showSplashOnce() = startSplash()
    /** Closing with no dialog open closes the import confirmation. */
    fun showDialog(next: Dialog?) {
        // NoError counts as closing. Closing while no dialog is open also drops the waiting import
        // confirmation, so two closes in a row clear both layers.
        val shown = next.takeUnless { it === NoError }
        if (shown == null && dialog == null) confirmation = null
        dialog = shown
    }
    /** Opens a page, sheet or dialog (null closes it). Java callers passing a bare null: use showDialog(null). */
    fun navigate(target: Dialog?) { dialog = target }
    fun setErrorKind(target: Dialog?) = showDialog(target)
    /** The open dialog, else the import confirmation while one waits. */
    fun currentDialog(): Dialog? = dialog ?: confirmation?.let { ConfirmImport(it) }
    /** Closes what is on top: the open dialog, else the import confirmation, else the about page, else the logs page. */
    fun dismiss() {
        if (dialog != null) closeDialog()
        else if (confirmation != null) confirmation = null
        else if (confirmDialogVisible.getValue() == true) confirmDialogVisible.setValue(false)
        else infoDialogVisible.setValue(false)
    }
    /** The open sheet: the import sheet (SheetKind) while it is open, else none. */
    fun currentSheet(): Dialog? = if (importSheetOpen) SheetKind else null
    fun closeSheet() { importSheetOpen = false }
    /** Cancelling the import sheet also drops what was typed into it. */
    fun cancelSheet() {
        importSheetOpen = false
        importForm.reset()
    }
    fun selectTab(next: ScreenTab) = navigate(next)
    fun stage(): ScreenMode = screen
    fun setStage(next: ScreenMode) { screen = next }
    fun finishOnboarding() = completeOnboarding()
    fun tunnelState(): ConnectionState = connectionState
    fun isServiceRunning(): Boolean = serviceRunning
    fun isBlocking(): Boolean = restartPending
    fun startImport(source: ImportSource) = submitImport(source)
    fun setLoading(loading: Boolean) { isMenuOpen = loading }
    fun log(kind: String, key: String, params: Array<out Pair<String, Any?>>, line: String?) =
        logEvent(kind, key, *params, line = line)
    /** The Java callers build their parameters with the Pair stand-in (q6.i_2). */
    fun log(kind: String, key: String, params: Array<out q6.i_2<*, *>>, line: String?) =
        logEvent(kind, key, params, line)
    /**
     * Converts each parameter pair into a Kotlin Pair whose name is cast to String, then delegates
     * to the vararg logEvent.
     */
    fun logEvent(kind: String, key: String, params: Array<out q6.i_2<*, *>>, line: String?) =
        logEvent(kind, key, *params.map { Pair(it.first as String, it.second) }.toTypedArray(), line = line)
    fun openUri(url: String) = openUrl(url)
    fun getPingSettings(): PingSettings = pingConfig
    fun setPingSettings(value: PingSettings) = savePingSettings(value)
    fun setPingUrl(url: String) = pingConfigChanged(url)
    fun getCoreConfig(): CoreOptions = coreOptions
    fun setCoreConfig(options: CoreOptions) = saveCoreOptions(options)
    fun setConnIdle(seconds: Int) = updateCoreIdle(seconds)
    /** Bytes of the update download received so far (kept in lastLatency). */
    fun setDownloadedBytes(bytes: Long) { lastLatency = bytes }

    /** The store state the screens show. */
    fun F(): app.subscription.StoreState = subscriptionState
    fun L(server: Server): Int? = getServerLatency(server)
    fun J(subscription: Subscription2, server: Server): Boolean = isActiveServer(subscription, server)
    fun Q(server: Server): PingState? = getPingResult(server)
    /** A group's servers in the order the server list shows them. */
    fun l0(subscription: Subscription2): List<Server> = sortServers(subscription)
    /** The server search text. */
    @JvmField val R = searchQuery
    fun setSearchQuery(query: String) { searchQuery.value = query }
    /** The group the server list scrolls to when opened from a subscription (ProfileActionHandler), null if none. */
    @JvmField val selectedServerId = mutableStateOf<String?>(null)
    @JvmField val I = selectedServerId
    /** The collapsed server groups (their servers are hidden in the list). */
    fun getMarkedGroupIds(): Set<String> = collapsedGroups
    fun toggleGroup(id: String) = toggleCollapsed(id)
    /** Closes the open dialog or a subscription's staged action. */
    fun clearError() = showDialog(null)
    /** The power button's disconnect: the connected time is kept for the status line. */
    fun onDisconnect() = disconnectWithElapsed()
    /** The connection error's retry: connects again to the selected server. */
    fun retry() = connect()
    /** The error dialog's retry (its disconnect button calls disconnect). */
    fun refresh() = connect()
    /** No server yet: the add button opens the import sheet. */
    fun proceed() = showImportSheet()
    /** A sheet's details link closes the sheet before the link opens. */
    fun reset() = dismiss()
    /** Opens a link (support, website, a subscription's details page); none does nothing. */
    fun select(url: String?) {
        if (url != null) openUrl(url)
    }
    /** Removes a subscription after its short remove effect (ProfileActionHandler 1). */
    fun removeSubscription(id: String, subscription: Subscription2) {
        // The removal runs as a job on the model scope, which receives both the id and the
        // subscription object.
        scope.launch { SubscriptionSyncJob(this@MainViewModel, id, subscription).remove() }
    }
    /** The server search sheet's done button closes it. */
    fun onResume() = dismiss()
    /** The import screen's file and paste buttons, and the stage switch. */
    fun dispatch(intent: Any) {
        // FileImportIntent asks the activity to pick a file, and ClipboardImportIntent runs the
        // clipboard action. ModeIntent selects a screen by ordinal. An out-of-range index and any
        // other intent are ignored.
        when (intent) {
            FileImportIntent -> activity?.pickImportFile()
            ClipboardImportIntent -> app.flow.WindowAndClipboardAction(this, false).invoke()
            is ModeIntent -> ScreenMode.entries.getOrNull(intent.mode)?.let { screen = it }
        }
    }

    // endregion

    companion object {
        /**
         * Dialogs whose closing triggers the deferred reconnect in closeDialog; the two names
         * below refer to the same set.
         */
        val reconnectOnClose: Set<Dialog?> = setOf(CoreOptionsDialog, ConnIdleDialog, SniffingDialog, RouteOnlyDialog)
        @JvmField val clearableScreens: Set<Dialog?> = reconnectOnClose
        @JvmField val KEYS: Set<Dialog?> = reconnectOnClose

        fun isHttpUrl(value: String): Boolean =
            value.startsWith("http://", true) || value.startsWith("https://", true)

        fun isShareLink(value: String): Boolean {
            val scheme = ShareLinkParser.parseScheme(value)
            // a known scheme followed by a minimal payload
            return scheme != null && scheme in ShareLinkParser.SUPPORTED_SCHEMES && value.length >= scheme.length + 9
        }

        /**
         * Returns the plugin name before the first semicolon, trimmed, only for Shadowsocks
         * servers. For example, plugin-a;opt=1 gives plugin-a, while an empty name or any other
         * protocol gives null.
         */
        fun pluginOf(server: Server): String? {
            val plugin = server.extras["plugin"] as String? ?: return null
            val name = plugin.substringBefore(';').trim()
            return if (server.proto == Protocol.SHADOWSOCKS && name.isNotEmpty()) name else null
        }
    }
}
