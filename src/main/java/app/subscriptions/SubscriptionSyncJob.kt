/*
 * Runs the remove and refresh actions for one subscription, bound by id together with a snapshot
 * of that subscription, and reports each result through the view model. remove() waits briefly,
 * drops the entry from the store, clears its saved group selection and its highlight, then logs
 * the removal and shows a toast. update() refreshes the store, then re-reads the entry and logs,
 * toasts and starts a ping test. Any failure becomes an error toast.
 */
package app.subscriptions

import app.subscription.StoreState
import app.subscription.Subscription2
import app.ui2.RuleEditor
import app.subscription.SubscriptionError
import app.subscription.SubscriptionUtils

/**
 * Subscription update and remove jobs.
 */
private val SUBSCRIPTION_REMOVE_EFFECT_DELAY_MS = 300L

class SubscriptionSyncJob(
    private val viewModel: MainViewModel,
    private val id: String,
    private val subscription: Subscription2,
) {
    /** Removes the subscription after a short delay and reports it. */
    suspend fun remove() {
        kotlinx.coroutines.delay(SUBSCRIPTION_REMOVE_EFFECT_DELAY_MS)
        // The whole store state is swapped for the value RuleEditor returns, which is cast back to
        // StoreState; a result of any other type throws here.
        viewModel.store.updateState { state ->
            RuleEditor(id, 4).invoke(state) as StoreState
        }
        viewModel.subscriptionSelections.remove(id)
        // The whole remaining selections map is written under one key, so the stored copy matches
        // memory after the removal; apply() writes in the background.
        viewModel.settings.prefs.edit()
            .putString("servers.groupSelections",
                org.json.JSONObject(viewModel.subscriptionSelections)
                    .toString())
            .apply()
        viewModel.highlightedSubscription = null

        // The title comes from the constructor snapshot because the store no longer holds the
        // removed entry.
        viewModel.logEvent(
            "sub",
            "sub.removed",
            *arrayOf("title" to subscription.displayName()),
            line = null,
        )
        viewModel.showToast(
            viewModel.localizer().text(
                "toast.subscriptionRemoved",
                "title" to subscription.displayName(),
            ),
            ToastType.CHECK,
        )
    }

    /** Refreshes the subscription and reports the result. */
    suspend fun update() {
        val store = viewModel.store
        try {
            // Refresh errors of type SubscriptionError go to the first handler below, and other
            // exceptions go to the generic one.
            store.refresh(id)
            // Re-read after the refresh; a missing subscription ends quietly.
            val updated =
                store.state().findSubscription(id)
                    ?: return
            viewModel.logEvent(
                "sub",
                "sub.updated",
                *arrayOf(
                    "title" to updated.displayName(),
                    "count" to updated.countActiveServers(),
                ),
                line = null,
            )
            // The count picks the plural form, so a count of 1 and a count of 5 can get different
            // wording.
            val servers = viewModel.localizer().plural(
                "servers",
                updated.countActiveServers(),
            )
            viewModel.showToast(
                viewModel.localizer().text(
                    "toast.subscriptionUpdated",
                    "title" to updated.displayName(),
                    "servers" to servers,
                ),
                ToastType.CHECK,
            )
            // The ping test runs only after a refresh that succeeded and whose entry still exists.
            viewModel.runPingTest()
        } catch (e: SubscriptionError) {
            viewModel.showToast(
                viewModel.localizer().text(
                    "android.toast.updateFailed",
                    "title" to subscription.displayName(),
                    "reason" to SubscriptionUtils.describeError(e, viewModel.language),
                ),
                ToastType.ERROR,
            )
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Preserve structured-concurrency propagation.
            throw e
        } catch (e: Exception) {
            // Cancellation was rethrown above, so it never reaches here; other errors are also
            // recorded with their class name before the toast.
            viewModel.onConfigError(
                "refresh failed: ${e.javaClass.simpleName}: ${e.message}",
            )
            viewModel.showToast(
                viewModel.localizer().text(
                    "android.toast.updateFailed",
                    "title" to subscription.displayName(),
                    "reason" to SubscriptionUtils.describeError(
                        e,
                        viewModel.language,
                    ),
                ),
                ToastType.ERROR,
            )
        }
    }
}
