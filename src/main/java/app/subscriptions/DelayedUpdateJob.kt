package app.subscriptions

import app.subscription.ConfirmationResult
import app.subscription.Done
import app.subscription.FailedResult
import app.subscription.ImportSource
import kotlinx.coroutines.CoroutineScope

/**
 * Delayed user-facing effects.
 */
private val SHARE_MESSAGE_FEEDBACK_DELAY_MS = 1000L
private val SELECT_ROW_FEEDBACK_DELAY_MS = 350L

class DelayedUpdateJob(
    private val viewModel: MainViewModel,
    private val id: String,
    private val source: ImportSource? = null,
    private val kind: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    /** After a pause, ends loading, fills the import field and starts a QR import. */
    suspend fun importAfterDelay() {
        kotlinx.coroutines.delay(SHARE_MESSAGE_FEEDBACK_DELAY_MS)
        viewModel.isMenuOpen = false
        // Surrounding whitespace is dropped before the text is imported.
        viewModel.importForm.setText(id.trim())
        viewModel.submitImport(ImportSource.QR)
    }

    /** Sets the section to bring into view and bumps its counter after a pause. */
    suspend fun selectAfterDelay() {
        // The counter rises each time, so bringing the same subscription into view again counts.
        kotlinx.coroutines.delay(SELECT_ROW_FEEDBACK_DELAY_MS)
        viewModel.section = id
        viewModel.screenCounter++
    }

    /** Kind 0 imports scanned text, kind 1 brings a subscription into view, kind 11 imports a link opened from outside. */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> importAfterDelay()
            1 -> selectAfterDelay()
            else -> importLink()
        }
    }

    /**
     * Resolves a link opened from outside the app. Subscription and routing links come back for
     * the user's confirmation; anything imported at once is reported as a deep-link import.
     */
    suspend fun importLink() {
        when (val outcome = viewModel.imports.resolveLink(id, source ?: ImportSource.DEEPLINK)) {
            is ConfirmationResult -> viewModel.confirmation = outcome.content
            is Done -> when (val result = viewModel.describeImport(outcome.content, true)) {
                is ImportSuccess -> viewModel.onImportSucceeded(result)
                is ImportFailure -> viewModel.showToast(result.message, ToastType.ERROR)
                is ImportNeedsConfirm -> viewModel.confirmation = result.content
            }
            is FailedResult -> viewModel.showToast(viewModel.importError(outcome.error).message, ToastType.ERROR)
        }
    }
}
