// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope (pointer.PointerScope) and PointerEventPass
// (pointer.PointerPass), as the library's gesture loops read one pointer's changes. No pointer input is dispatched
// in this stand-in, so nothing makes a scope.
package pointer

import kotlinx.coroutines.withTimeoutOrNull

/** The passes a pointer event goes through. */
enum class PointerPass { Initial, Main, Final }

/** The gesture timings (ms) of the view. */
class ViewConfig(
    val tapTimeout: Long = android.view.ViewConfiguration.getDoubleTapTimeout().toLong(),
    val longPressTimeout: Long = android.view.ViewConfiguration.getLongPressTimeout().toLong(),
)

interface PointerScope {
    val viewConfig: ViewConfig

    /** Suspends until the pointer's next change in [pass]. */
    suspend fun awaitPointerEvent(pass: PointerPass = PointerPass.Main): PointerInputChange

    /** Runs [block] in this scope for at most [timeMillis]; null when it runs out. */
    suspend fun <T> awaitWithTimeout(timeMillis: Long, block: suspend PointerScope.() -> T): T? =
        withTimeoutOrNull(timeMillis) { block(this@PointerScope) }
}
