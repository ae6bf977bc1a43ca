/*
 * Hosts the app's single screen and keeps the shared view model in step with the tunnel running in
 * a separate process. onCreate sets up the window, runs the activity's super.onCreate, installs
 * the composable content and handles the launching intent; later intents come through onNewIntent.
 * Shared text, opened links and picked files are cut to at most 64 KiB and then passed to the view
 * model as deep links or as an import. Between onStart and onStop a receiver listens for
 * tunnel-state broadcasts, and each start re-reads the stored status through refreshTunnelState.
 * That method turns status changes into connection states, logged events and error dialogs.
 */
package com.bellavan.app

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import b.d0_2
import b.m_2
import b.n_2
import b.o_2
import b.q_2
import b.r_2
import b.s_2
import app.core.e_2
import callbacks.ResultCallback
import com.bellavan.app.tunnel.BellaVanService
import com.ovvy.app.R
import app.tunnel.core.TunnelRequest
import app.tunnel.core.TunnelFailure
import app.tunnel.core.TunnelPhase
import app.ui2.CameraPermissionHandler
import app.tunnel.core.TunnelStatus
import f.a_2
import app.flow.EventReceiver
import app.flow.LambdaDispatcher
import app.flow.PermissionResultHandler
import app.config.y_2
import app.subscription.Language
import subscription.probeTargets
import subscriptions.ActivityHost
import app.subscriptions.ConnectionState
import app.subscriptions.MainViewModel
import app.subscriptions.state
import u1.d_2
import subscription.util.loadTunnelState
import y2.f1_2

class MainActivity : m_2(), ActivityHost {

    val enabled: Boolean = true
    @JvmField var overlayHost: CameraPermissionHandler? = null
    @JvmField var connectionHolder: TunnelRequest? = null
    /**
     * Set once refreshTunnelState has run in this instance. Together with the view model's own
     * flag it decides the cold start: a new activity whose view model has already synced counts as
     * a live update.
     */
    var initialized: Boolean = false

    companion object {
        const val DEFAULT_FLAGS = 0
        const val NO_REQUEST_CODE = 0
    }

    val vpnLauncher = h(PermissionResultHandler(this, 1), a_2(1))

    val overlayLauncher = h(ResultCallback(1), a_2(0))

    val tunnelStateReceiver = EventReceiver(0, this)

    val notifyLauncher = h(PermissionResultHandler(this, 0), a_2(0))

    /** The camera permission request (its result goes to overlayHost, the QR scanner's handler). */
    @JvmField val permissionLauncher = notifyLauncher

    /** The file import's document picker (MainViewModel.dispatch(FileImportIntent)). */
    val fileLauncher = h(result.ResultCallback { picked -> importFile(picked) }, a_2(1))

    public override fun onCreate(savedInstanceState: Bundle?) {
        val statusBarStyle = d0_2()
        val navigationBarStyle = d0_2()
        val defaultScrim = n_2.a
        val decorView = window.decorView
        val edgeToEdge: o_2

        val sdk = Build.VERSION.SDK_INT
        // Picks one of four implementations by SDK level: 30 and up, 29, 28, and anything older.
        // Both calls on it run before super.onCreate, which initActivity makes.
        if (sdk >= 30) {
            edgeToEdge = s_2()
        } else {
            if (sdk >= 29) {
                edgeToEdge = r_2()
            } else {
                if (sdk >= 28) {
                    edgeToEdge = q_2()
                } else {
                    edgeToEdge = o_2()
                }
            }
        }

        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, false, false)

        edgeToEdge.a(window)

        // super.onCreate runs inside initActivity, which also registers this activity with the
        // view model and applies the locale before any content exists.
        initActivity(savedInstanceState)

        val onStartJob = LambdaDispatcher(0, this)

        val composableContent = d_2(-1854183798, true, onStartJob)

        val layoutParams = e_2.a
        val content: ViewGroup = window.decorView.findViewById(android.R.id.content)!!

        // reuse a ComposeView already in the content frame, otherwise install a new one
        val existingComposeView = content.getChildAt(0) as? f1_2
        if (existingComposeView != null) {
            with(existingComposeView) {
                setParentCompositionContext(null)
                setContent(composableContent)
            }
        } else {
            val composeView = f1_2(this).apply {
                setParentCompositionContext(null)
                setContent(composableContent)
            }
            val treeRoot = window.decorView

            // Each owner is set only when the decor view has none yet, so that lookups starting
            // from the content view find this activity as its lifecycle, view-model-store and
            // saved-state owner.
            if (treeRoot.findViewTreeLifecycleOwner() == null) {
                treeRoot.setViewTreeLifecycleOwner(this)
            }
            if (treeRoot.findViewTreeViewModelStoreOwner() == null) {
                treeRoot.setTag(R.id.view_tree_view_model_store_owner, this)
            }
            if (treeRoot.findViewTreeSavedStateRegistryOwner() == null) {
                treeRoot.setTag(R.id.view_tree_saved_state_registry_owner, this)
            }
            setContentView(composeView, layoutParams)
        }

        // A recreated activity (for example after rotation) has a saved state and skips this, so
        // the intent that launched it is not handled a second time.
        if (savedInstanceState == null) {
            handleIntent(intent = intent)
        }
    }

    /** Opens the system picker for a file holding links or a config. */
    fun pickImportFile() {
        fileLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"))
    }

    /** The picked file's text (at most 64 KiB, like shared text) goes into the import form and is imported. */
    fun importFile(picked: Any?) {
        // Only a successful result with a document URI goes on; a cancelled picker returns
        // quietly.
        val uri = (picked as? result.ActivityResult)?.takeIf { it.resultCode == RESULT_OK }?.data?.data ?: return
        // Reading one byte past the 64 KiB limit is enough to tell an oversized file (65537 bytes
        // read) from one of exactly 65536 bytes, without reading the whole file. An open failure
        // or a null stream gives null bytes.
        val bytes = runCatching { contentResolver.openInputStream(uri)?.use { readAtMost(it, 65537) } }.getOrNull()
        val text = bytes?.takeIf { it.size <= 65536 }?.toString(Charsets.UTF_8)?.trim()
        val model = getAppModel()
        // An unreadable, empty or too large file is reported in the import form.
        if (text.isNullOrEmpty()) {
            model.reportImportError(model.strings.format2("import.error.invalid"), "err.importInvalid", null)
            return
        }
        model.importForm.setText(text)
        model.startImport(app.subscription.ImportSource.FILE)
    }

    /**
     * read may return fewer bytes than asked, so the loop keeps filling the buffer until end of
     * stream (-1) or until limit bytes are in. The copy is trimmed to the n bytes actually read; a
     * 10-byte file gives a 10-byte array.
     */
    private fun readAtMost(input: java.io.InputStream, limit: Int): ByteArray {
        val buf = ByteArray(limit)
        var n = 0
        while (n < limit) {
            val r = input.read(buf, n, limit - n)
            if (r < 0) break
            n += r
        }
        return buf.copyOf(n)
    }

    fun getAppModel(): MainViewModel {
        // The model lives in the application object, so every activity instance, including one
        // recreated after a configuration change, sees the same state.
        return (application as NovaApp).mainViewModelLazy.value as MainViewModel
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent = intent)
    }

    /**
     * Only SEND and VIEW actions are handled; a null intent or action and any other action are
     * ignored.
     */
    fun handleIntent(intent: Intent?) {
        val str: String? = intent?.action
        if (str != null && intent != null) {
            when (str) {
                "android.intent.action.SEND" -> {
                    val txt: String? = intent.getStringExtra("android.intent.extra.TEXT")
                    if (txt != null) {
                        val shared: String?
                        if (!txt.isBlank() && txt.length <= 65536) {
                            shared = txt
                        } else {
                            shared = null
                        }
                        if (shared != null) {
                            getAppModel().handleDeepLink(shared, true)
                        }
                    }
                }
                "android.intent.action.VIEW" -> {
                    var dataString: String? = intent.dataString
                    if (dataString != null) {
                        if (dataString.startsWith("ovvy-debug://", true)) {
                            val text1: String = dataString.substring(13) // "ovvy-debug://".length
                            dataString = "ovvy://" + text1
                        } else if (dataString.startsWith("bellavan-debug://", true)) {
                            val text2: String = dataString.substring(17) // "bellavan-debug://".length
                            dataString = "bellavan://" + text2
                        }
                        if (dataString.length <= 65536) {
                            getAppModel().handleDeepLink(dataString, false)
                        }
                    }
                }
            }
        }
    }

    fun initActivity(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppModel().activity = this
        updateLocale(configuration = resources.configuration)
    }

    override fun onStart() {
        super.onStart()
        getAppModel().activity = this
        val filter = IntentFilter("com.ovvy.app.TUNNEL_STATE")
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 33) {
            // On SDK 33 and up the receiver is registered with a flags argument instead of a
            // permission.
            registerReceiver(tunnelStateReceiver, filter, /* broadcastPermission = */ null,  /* scheduler = */null, 4)
        } else {
            var receiverPermission: String = "${applicationContext.packageName}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            // Before SDK 33 the receiver is guarded by a per-package permission. When the check on
            // the package name returns nonzero, SDK 29 and up retries with opPackageName. If that
            // also fails, or on older SDKs, startup throws instead of registering an unguarded
            // receiver.
            if (y_2.N(this, receiverPermission) != 0) {
                val stillDenied: Boolean
                if (sdk >= 29) {
                    receiverPermission = "${opPackageName}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                    stillDenied = y_2.N(this, receiverPermission) != 0
                } else {
                    stillDenied = true
                }
                if (stillDenied) {
                    val sb = StringBuilder()
                    sb.append("Permission ")
                    sb.append(receiverPermission)
                    sb.append(
                        " is required by your application to receive broadcasts, please add it to your manifest"
                    )
                    throw RuntimeException(sb.toString())
                }
            }
            registerReceiver(
                tunnelStateReceiver,
                filter, /* broadcastPermission = */
                receiverPermission, /* scheduler = */
                null
            )
        }
        // Broadcasts sent while the activity was stopped were not received, so the stored status
        // is read again on every start.
        refreshTunnelState()
    }

    override fun onStop() {
        // Pairs with the registration in onStart; unregistering a receiver that was never
        // registered would throw.
        unregisterReceiver(tunnelStateReceiver)
        super.onStop()
    }

    /** Re-reads the tunnel state and syncs the view model with it; called on every start. */
    fun refreshTunnelState() {
        var actual: TunnelStatus = loadTunnelState(this)
        // anything but a plain DISCONNECTED is only trusted while the :tunnel process is alive
        if (actual.phase != TunnelPhase.DISCONNECTED || actual.blocking) {
            val tunnelAlive = getSystemService(ActivityManager::class.java)?.getRunningAppProcesses()
                .orEmpty()
                .any { process -> process.processName == packageName + ":tunnel" }
            if (!tunnelAlive) actual = TunnelStatus.copy(actual, TunnelPhase.DISCONNECTED, null, 0x24)
        }

        val viewModel = getAppModel()
        // first sync since the process started: adopt the state without logging events
        val coldStart = !initialized && !viewModel.initialized
        val now = viewModel.clock
        val restart = viewModel.restartPending
        var connecting = actual.reconnecting
        var requestId = actual.requestId
        var failure = actual.failure
        val incomingPhase = actual.phase
        val sinceMillis = actual.sinceMillis
        val blocking = actual.blocking
        var error = actual.error
        var serverName = actual.serverName

        // drop updates from an older request: anything but its DISCONNECTED, and its
        // DISCONNECTED too while a newer attempt is connecting or switching
        if (actual != viewModel.lastStatus) {
            viewModel.lastStatus = actual
            val sessionId = viewModel.configSerial
            // Only request ids from 1 up to configSerial - 1 can be stale; id 0 never is. With
            // configSerial 5 and requestId 3, CONNECTED is dropped. A DISCONNECTED from request 3
            // is dropped only in a live update while the state is CONNECTING or SWITCHING; with
            // the state ON it is applied.
            val staleFlicker = 1L <= requestId && requestId < sessionId &&
                (incomingPhase != TunnelPhase.DISCONNECTED ||
                    (!coldStart && 1L <= requestId && requestId < sessionId &&
                        (viewModel.connectionState == ConnectionState.CONNECTING ||
                            viewModel.connectionState == ConnectionState.SWITCHING)))
            if (!staleFlicker) {
                if (coldStart) {
                    // Raising the serial to at least the adopted request id (serial 2, request 7
                    // gives 7) keeps later updates from that same request from counting as stale.
                    viewModel.configSerial = maxOf(viewModel.configSerial, requestId)
                    when (incomingPhase) {
                        TunnelPhase.CONNECTED -> {
                            viewModel.connectionState = ConnectionState.ON
                            // A start time of 0 or below means none was reported, so the clock
                            // starts now.
                            viewModel.connectedSince = sinceMillis.takeIf { (it > 0L) } ?: now()
                        }

                        TunnelPhase.CONNECTING -> {
                            // reconnecting tells a fresh connect (CONNECTING, with the target
                            // server's name) from a reconnect or server switch (SWITCHING, with
                            // advanced info shown and the connection time kept).
                            if (!connecting) {
                                viewModel.connectionState = ConnectionState.CONNECTING
                                viewModel.connectingServerName = serverName
                            } else {
                                viewModel.connectionState = ConnectionState.SWITCHING
                                viewModel.showAdvanced = true
                                viewModel.connectedSince = sinceMillis.takeIf { it > 0L } ?: now()
                                viewModel.switchingServerName = serverName
                            }
                        }

                        TunnelPhase.STOPPING -> {
                            viewModel.connectionState = ConnectionState.DISCONNECTING
                        }

                        TunnelPhase.DISCONNECTED -> {
                            // A blocking DISCONNECTED is adopted as ERROR with its failure reason
                            // and text. A plain DISCONNECTED leaves the view model's state as it
                            // was.
                            viewModel.restartPending = blocking
                            if (blocking) {
                                viewModel.connectionState = ConnectionState.ERROR
                                viewModel.errorReason = failure
                                viewModel.errorText = viewModel.statusErrorText(actual)
                            }
                        }
                    }
                } else {
                    // live transition: events + UI transition + start the clock
                    when (incomingPhase) {
                        TunnelPhase.CONNECTED -> {
                            // A CONNECTED that arrives while a disconnect is in progress is
                            // ignored, so a late report cannot undo the user's stop.
                            if (viewModel.connectionState != ConnectionState.DISCONNECTING) {
                                // the reported start time, else the one already held, else now
                                viewModel.connectedSince =
                                    sinceMillis.takeIf { it > 0L } ?: viewModel.connectedSince.takeIf { it > 0L }
                                    ?: now()
                                viewModel.connectionState = ConnectionState.ON
                                viewModel.showAdvanced = false
                                viewModel.restartPending = false
                                viewModel.errorReason = TunnelFailure.NONE
                                viewModel.errorText = null
                                viewModel.switchingServerName = null
                                // first() throws on an empty list, so probeTargets must hold at
                                // least one target here.
                                val remote = probeTargets.first()
                                viewModel.logEvent(
                                    "vpn",
                                    "core.probe",
                                    *arrayOf(Pair("target", remote)),
                                    line = null
                                )
                                viewModel.logEvent("vpn", "core.connected", line = null)
                            }
                        }

                        TunnelPhase.CONNECTING -> {
                            val connectingState = viewModel.connectionState
                            val state = connectingState
                            // ignored while a disconnect is in progress
                            if (connecting && state != ConnectionState.DISCONNECTING) {
                                // The "connection lost" line is logged only for an error when
                                // advanced info is not yet shown, so repeated reconnect reports
                                // with an error log it once.
                                if (!viewModel.showAdvanced && error != null) {
                                    viewModel.logEvent(
                                        "err",
                                        "",
                                        line = "connection lost: reconnecting"
                                    )
                                }
                                viewModel.connectionState = ConnectionState.SWITCHING
                                viewModel.showAdvanced = error != null
                                viewModel.switchingServerName = serverName
                                if (sinceMillis > 0) viewModel.connectedSince = sinceMillis
                            } else {
                                val switchingState = viewModel.connectionState
                                // A non-reconnecting CONNECTING does not downgrade SWITCHING and
                                // does not override DISCONNECTING.
                                if (switchingState != ConnectionState.SWITCHING &&
                                    (switchingState != ConnectionState.DISCONNECTING)
                                ) {
                                    viewModel.connectionState = ConnectionState.CONNECTING
                                }
                            }
                        }

                        TunnelPhase.STOPPING -> {
                            val stoppingState = viewModel.connectionState
                            // The stop time is recorded only when leaving ON; a STOPPING in any
                            // other state changes nothing.
                            if (stoppingState == ConnectionState.ON) {
                                val stopElapsed = viewModel.getStopElapsed(now())
                                viewModel.stopElapsed = stopElapsed
                                viewModel.connectionState = ConnectionState.DISCONNECTING
                            }
                        }

                        TunnelPhase.DISCONNECTED -> {
                            viewModel.showAdvanced = false
                            viewModel.restartPending = blocking
                            val disconnectingState = viewModel.connectionState
                            val disconnectingState2 = disconnectingState
                            // An error counts only if a connection was being made or held. An
                            // error report after a user stop (DISCONNECTING) or in OFF or ERROR
                            // falls through to the plain disconnect path.
                            var wasActive =
                                disconnectingState2 == ConnectionState.CONNECTING || disconnectingState2 == ConnectionState.SWITCHING || disconnectingState2 == ConnectionState.ON
                            if (error != null && wasActive) {
                                viewModel.connectionState = ConnectionState.ERROR
                                viewModel.errorReason = failure
                                viewModel.errorText = viewModel.statusErrorText(actual)
                                // The server name in the messages comes from the selected server
                                // when the store resolves one, otherwise from the name in the
                                // status.
                                val investigateError = viewModel.store.state().resolveSelection()
                                val activeServer = investigateError?.second
                                var serverNameOrDefault = activeServer?.name ?: serverName
                                if (failure === TunnelFailure.NO_RESPONSE) {
                                    viewModel.logEvent(
                                        "err",
                                        "err.noResponse",
                                        *arrayOf(Pair("server", serverNameOrDefault)),
                                        line = null
                                    )
                                } else if (failure === TunnelFailure.LOST) {
                                    viewModel.logEvent(
                                        "err",
                                        "err.serverLost",
                                        *arrayOf(Pair("server", serverNameOrDefault)),
                                        line = null
                                    )
                                } else if (failure === TunnelFailure.REFUSED) {
                                    viewModel.logEvent(
                                        "err",
                                        "err.serverRefused",
                                        *arrayOf(Pair("server", serverNameOrDefault)),
                                        line = null
                                    )
                                } else if (failure === TunnelFailure.NO_NODES) {
                                    val noLiveMsg = "no live nodes on \"$serverNameOrDefault\""
                                    viewModel.logEvent("err", "", line = noLiveMsg)
                                } else {
                                    // Any failure not listed above is logged with the error text
                                    // cut before the first newline-plus-marker sequence. The part
                                    // after the marker, if not empty, is logged as its own line
                                    // just below.
                                    viewModel.logEvent(
                                        "err",
                                        "err.tunnelFailed",
                                        *arrayOf(Pair("server", serverNameOrDefault), Pair("reason", error.substringBefore("\nxray: "))),
                                        line = null
                                    )
                                }
                                val xrayTail = error.substringAfter("\nxray: ", "").trim()
                                if (xrayTail.isNotEmpty()) {
                                    viewModel.logEvent("err", "", line = "xray: $xrayTail")
                                }
                                val buildConnError = viewModel.buildConnError(
                                    activeServer,
                                    investigateError?.first,
                                    serverName
                                )
                                // Setting dialog shows the connection error built from the
                                // selected server and the status.
                                viewModel.dialog = buildConnError
                            } else {
                                val errState = viewModel.connectionState
                                // A blocking disconnect while already in ERROR leaves everything
                                // as it is, so the error stays shown without a disconnect event.
                                // Otherwise the event is logged unless the state is OFF or ERROR,
                                // and any state except ERROR becomes OFF.
                                val skip = errState != ConnectionState.ERROR || !blocking
                                if (skip) {
                                    val disconnectedState = viewModel.connectionState
                                    if (disconnectedState != ConnectionState.OFF && viewModel.connectionState != ConnectionState.ERROR) {
                                        viewModel.logEvent("vpn", "core.disconnected", line = null)
                                    }
                                    val disconnectedState2 = viewModel.connectionState
                                    if (disconnectedState2 != ConnectionState.ERROR) {
                                        viewModel.connectionState = ConnectionState.OFF
                                    }
                                }
                            }
                            // Every DISCONNECTED clears the connection clock and the switching
                            // target, whichever branch ran above.
                            viewModel.connectedSince = 0L
                            viewModel.switchingServerName = null
                        }
                    }
                }
            }
        }
        // After the first pass both flags are set, so every later status is handled as a live
        // transition with events.
        initialized = true
        getAppModel().initialized = true
    }

    fun copyToClipboard(text: String, sensitive: Boolean): Boolean {
        val clip = ClipData.newPlainText("ovvy", text)
        // The sensitive flag goes into the clip description's extras. SDK 33 and up uses the
        // platform constant; older versions use the same key as a literal string.
        if (sensitive) {
            val extras = PersistableBundle()
            if (Build.VERSION.SDK_INT >= 33) {
                extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            } else {
                extras.putBoolean("android.content.extra.IS_SENSITIVE", true)
            }
            clip.description.extras = extras
        }
        val clipboard = getSystemService(ClipboardManager::class.java)
        clipboard?.setPrimaryClip(clip)
        // The result depends only on the SDK level (true on 33 and up), not on whether a clipboard
        // service was found or the clip was set.
        return Build.VERSION.SDK_INT >= 33
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLocale(newConfig)
    }

    fun updateLocale(configuration: Configuration) {
        val r = getAppModel()
        // Only the first configured locale counts. Its language is cut at '-' or '_' and
        // lowercased, so "ru" gives RU and "uk" or "de" give EN. An empty locale list also gives
        // EN.
        val top = configuration.locales.takeIf { !it.isEmpty }?.get(0)
        val lang = top?.language?.substringBefore('-')?.substringBefore('_')?.lowercase()
        val sysLang = if (lang == "ru") Language.RU else Language.EN
        val sys = configuration.fontScale
        // The language change is logged only when it differs from the current one, so repeated
        // configuration changes add no events.
        if (sysLang != r.language) {
            r.language = sysLang
            r.logEvent("app", "app.language", line = "language = ${sysLang.code}")
        }
        // The system font scale is clamped to [0.85, 1.3]: 1.5 becomes 1.3 and 0.8 becomes 0.85.
        r.uiScale = sys.coerceIn(0.85f, 1.3f)
    }

    fun disconnectVpn() {
        val staleChannelIds = BellaVanService.staleChannelIds
        // The stop is a request to the tunnel service through an intent action. The resulting
        // state change comes back as a broadcast or through the next refreshTunnelState.
        startService(Intent(this, BellaVanService::class.java).setAction("com.ovvy.app.DISCONNECT"))
    }

    override fun onDestroy() {
        // A newer instance may already have registered itself in onCreate or onStart before this
        // one is destroyed. The reference is cleared only while it still points here.
        if (getAppModel().activity === this) getAppModel().activity = null
        super.onDestroy()
    }
}
