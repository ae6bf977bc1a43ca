package app.subscriptions

import app.subscription.ConfirmationContent

// The view model's own state types: stage, tab, connection state, toasts, log entries, the import
// form's state and tone, the results of an import, and the dialogs it can show.

/** The app's stage: splash, onboarding pages, the first import, then the main screen. */
enum class ScreenMode { SPLASH, ONBOARDING, FIRST_IMPORT, MAIN }

/** The bottom tabs of the main screen. */
enum class ScreenTab { HOME, SERVERS, SUBS, SETTINGS }

/** The tunnel as the UI shows it; NONE is OFF or ERROR with no servers at all. */
enum class ConnectionState { OFF, CONNECTING, SWITCHING, ON, DISCONNECTING, ERROR, NONE }

/** The icon of a toast. */
enum class ToastType { CHECK, ERROR, LINK }

/** A toast; id makes each one distinct, so dismissing an old one leaves a newer one up. */
class ToastMessage(@JvmField val text: String, @JvmField val type: ToastType, @JvmField val id: Long)

/** The log screen's chips: everything, the core's lines (xray, tun), the app's own lines. */
enum class LogFilter { ALL, CORE, APP }

/** One line on the log screen; id is unique and rising. */
class LogEntry(
    @JvmField val timeMillis: Long,
    @JvmField val source: String,
    @JvmField val text: String,
    @JvmField val level: Char,
    @JvmField val id: Long,
)

/** The import form's state; the order matters to the UI (CHECKING is 2, DONE is 4). */
enum class ImportState { IDLE, PASTED, CHECKING, ERROR, DONE }

/** The tone of the import form's message. */
enum class MessageLevel { ERROR, OK, INFO }

/** What an import ended in. */
sealed interface ImportResult

/** Imported: the message for the toast, the subscription to show (null for routing), local servers or not. */
class ImportSuccess(
    @JvmField val message: String,
    @JvmField val subscriptionId: String?,
    @JvmField val isLocal: Boolean,
    @JvmField val title: String?,
) : ImportResult

/** Not imported: the message shown, the log key, and the English description for the log. */
class ImportFailure(
    @JvmField val message: String,
    @JvmField val code: String?,
    @JvmField val detail: String?,
) : ImportResult {
    /** The message shown (the name the import job reads). */
    val text: String get() = message
}

/** The name the import job uses for a successful import. */
typealias ImportedSubscription = ImportSuccess

/** The content needs the user's confirmation first. */
class ImportNeedsConfirm(@JvmField val content: ConfirmationContent) : ImportResult

/** Something shown over the screen: a dialog, sheet or page. */
interface Dialog

/** The connection error dialog. */
class ConnError(
    @JvmField val name: String?,
    @JvmField val protocol: String,
    @JvmField val subscriptionName: String,
    @JvmField val message: String,
    @JvmField val reason: String?,
) : Dialog

/** The core option dialogs; closing one applies a pending reconnect. */
object CoreOptionsDialog : Dialog
object ConnIdleDialog : Dialog
object SniffingDialog : Dialog
object RouteOnlyDialog : Dialog

/** The update dialog. */
object UpdateDialog : Dialog

/** The import sheet. */
object SheetKind : Dialog

/** The import confirmation while it shows (MainViewModel.confirmation). */
data class ConfirmImport(@JvmField val content: ConfirmationContent) : Dialog

/** No dialog: set when the excluded routes were all saved, which closes their page. */
object NoError : Dialog

/** A subscription's dialogs: rename, export (link and QR), delete, its menu (the card's menu button). */
data class RenameAction(@JvmField val id: String) : Dialog
data class ExportAction(@JvmField val id: String) : Dialog
data class DeleteAction(@JvmField val id: String) : Dialog
data class SelectAction(@JvmField val id: String) : Dialog

/** A server's dialogs: pick it from a list, edit it. */
data class SelectServerAction(@JvmField val id: String) : Dialog
data class EditServerAction(@JvmField val id: String) : Dialog

/** The server list's sort menu (app.ui3.ViewCallbacks 2 opens it; picking an order closes it). */
object SortMenu : Dialog

/** The documents of the settings: terms, privacy policy, licenses. */
enum class SettingsPage { TERMS, PRIVACY, LICENSES }

/** A document page. */
data class PageRoute(@JvmField val page: SettingsPage) : Dialog

/** Something drawn over the whole screen, above the dialogs. */
interface Overlay
