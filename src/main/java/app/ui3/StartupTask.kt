/*
 * Runs one of nine startup coroutines against a shared MainViewModel, selected by the case index:
 * delayed recovery, endless collection of store and pinger flows through ModelFlowCollector,
 * navigation, routing off the splash screen, log refresh, a throttled update check and
 * auto-connect. Every case reads or writes the view model's state and settings rather than
 * returning a value. The private extensions at the end map the names used here onto the store's
 * and settings' own members.
 */
package app.ui3

import android.net.VpnService
import app.subscriptions.ConnectionState
import app.subscriptions.MainViewModel
import app.subscriptions.ModelFlowCollector
import app.subscriptions.ScreenMode
import app.subscriptions.ScreenTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Background jobs started by [MainViewModel]; [caseIndex] selects which one runs. */
class StartupTask(
    private val appModel: MainViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use: (view model, continuation, case). */
    constructor(appModel: MainViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(appModel, caseIndex)

    override suspend fun invoke(s: CoroutineScope) {
        val hub = appModel
        when (caseIndex) {
            0 -> {
                delay(260L)
                hub.resumeAfterError()
            }

            1 -> {
                // collect suspends for as long as the flow keeps emitting, so this job normally
                // does not finish; only the collector's second argument differs from case 2.
                hub.store.updates.collect(ModelFlowCollector(hub, 0))
            }

            2 -> {
                hub.pinger.results.collect(ModelFlowCollector(hub, 1))
            }

            3 -> {
                delay(320L)
                hub.navigate(ScreenTab.HOME)
            }

            4 -> {
                delay(hub.interval)
                val nav9 = hub.navCounterState
                // Acts only while the splash is still shown, so a screen that has already changed
                // is left alone.
                if (hub.screen == ScreenMode.SPLASH) {
                    if (hub.settings.database.getBoolean("ui.onboardingDone", false)) {
                        hub.screen = ScreenMode.MAIN
                        // Only the path to MAIN increments navCounterState, for example from 3 to
                        // 4; the onboarding path leaves it unchanged.
                        val integer = (nav9.value as Number).toInt()
                        nav9.value = integer + 1
                    } else {
                        hub.screen = ScreenMode.ONBOARDING
                    }
                }
            }

            5 -> {
                hub.refreshLogs()
            }

            6 -> {
                delay(6000L)
                hub.showSplashOnce()
            }

            7 -> {
                delay(3000L)
                val checkedAt = hub.settings.database.getLong("update.checkedAt", 0L)
                // Check for updates at most every 12 hours.
                if (hub.clock() - checkedAt > 43_200_000L) {
                    hub.checkForUpdate(false)
                }
            }

            else -> {
                delay(1200L)
                val activity = hub.activity
                if (activity != null) {
                    // VpnService.prepare returns an Intent while consent is needed; an exception
                    // from it becomes false and is treated as already permitted.
                    val needsPermission = runCatching { VpnService.prepare(activity) != null }.getOrDefault(false)
                    // While the VPN permission is still missing, wait for the splash screen to go away.
                    if (needsPermission) {
                        // Polls every 100 ms with no time limit.
                        while (hub.screen == ScreenMode.SPLASH) {
                            delay(100L)
                        }
                    }
                }
                // Connects only when the connection is OFF and the store has a selection;
                // otherwise this job does nothing more.
                if (hub.connectionState == ConnectionState.OFF && hub.store.current().selected() != null) {
                    hub.logEvent("app", "app.autoConnect", line = null)
                    hub.connect()
                }
            }
        }
    }
}

// The names this file uses for the store's and the settings' members.
private val app.subscription.SubscriptionRepository.updates get() = stateView
private fun app.subscription.SubscriptionRepository.current() = snapshot
private fun app.subscription.StoreState.selected() = resolveSelection()
private val app.core2.NovaSettings.database: android.content.SharedPreferences get() = prefs
