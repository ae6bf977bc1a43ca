package app.subscriptions

import app.forms.ImportForm
import app.subscription.ImportSource

/**
 * Runs a submitted import off the form: the lines are imported, then the outcome goes back to the
 * form and the view model (a success moves on, a failure shows under the field, content that
 * needs the user's word waits for confirmation).
 */
class ImportJob(
    private val viewModel: MainViewModel,
    private val text: String,
    private val lines: List<String>,
    private val source: ImportSource,
    private val form: ImportForm,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    suspend fun run() {
        when (val result = viewModel.importLines(text, lines, source)) {
            is ImportSuccess -> {
                form.setStatus(ImportState.DONE)
                viewModel.onImportSucceeded(result)
            }
            is ImportFailure -> viewModel.reportImportError(result.message, result.code, result.detail)
            is ImportNeedsConfirm -> {
                form.setStatus(ImportState.IDLE)
                viewModel.confirmation = result.content
            }
        }
    }
}
