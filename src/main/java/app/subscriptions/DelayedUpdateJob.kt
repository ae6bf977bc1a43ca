package app.subscriptions

import app.subscription.ImportSource

/**
 * Delayed user-facing effects.
 */
private val SHARE_MESSAGE_FEEDBACK_DELAY_MS = 1000L
private val SELECT_ROW_FEEDBACK_DELAY_MS = 350L

class DelayedUpdateJob(
    private val viewModel: MainViewModel,
    private val id: String,
) {
    /** After a pause, ends loading, fills the import field and starts a QR import. */
    suspend fun importAfterDelay() {
        kotlinx.coroutines.delay(SHARE_MESSAGE_FEEDBACK_DELAY_MS)
        viewModel.isLoading = false
        // Surrounding whitespace is dropped before the text is imported.
        viewModel.importState.setText(id.trim())
        viewModel.startImport(ImportSource.QR)
    }

    /** Sets `selectedId` and bumps the refresh counter after a pause. */
    suspend fun selectAfterDelay() {
        // Captured before the pause, so the increment goes to the counter read at the start.
        val counter = viewModel.refreshCounter
        kotlinx.coroutines.delay(SELECT_ROW_FEEDBACK_DELAY_MS)
        viewModel.selectedId.value = id
        counter.value += 1
    }
}
