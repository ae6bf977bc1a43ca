package app.subscriptions

// What the import screen's buttons and the mode switch send to MainViewModel.dispatch.

/** Import from a file: the system picker opens and the chosen file's text is imported. */
object FileImportIntent

/** Import from the clipboard: its text goes into the import form. */
object ClipboardImportIntent

/** Switch the app's stage to ScreenMode.entries[mode]. */
class ModeIntent(@JvmField val mode: Int)
