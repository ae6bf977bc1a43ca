/*
 * A FlowCollector whose emit behaviour is picked by caseIndex. Case 0 deletes old geo files, case
 * 1 maps a store state to a set of geo file names, case 2 starts stylus handwriting, and any other
 * index writes a float into a holder. Case 1 emits the same Set<String> shape that case 0 reads.
 * The secondary constructor selects case 0 with the app as payload.
 */
package app.flow

import android.os.Build
import android.view.View
import app.core2.Log2
import app.subscription.geoFilePattern
import app.subscription.StoreState
import app.subscription.Subscription2
import j1.k_2 as MultiPurposeHolder
import app.ui.state.FloatHolder
import com.bellavan.app.NovaApp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TaskRunner(
    private val caseIndex: Int,
    private val payload: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNUSED_PARAMETER")
    constructor(scope: CoroutineScope, app: NovaApp) : this(0, app)

    /** emit as Java code calls a suspend function: (value, continuation); RetryContinuation resumes through it. */
    fun j(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        // The cast depends on a suspend lambda taking (argument, continuation) on the JVM, so the
        // value returned may be a suspension marker instead of a finished result.
        val block: suspend (Any?) -> Unit = { emit(it) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?)(value, continuation)
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val files = @Suppress("UNCHECKED_CAST") (value as Set<String>)
                val translator = payload as NovaApp
                // Geo files referenced by the last tunnel request are kept.
                val routing = runCatching {
                    File(
                        translator.filesDir,
                        "last_tunnel_request.json"
                    ).readText(Charsets.UTF_8)
                }.getOrDefault("")
                val referenced = geoFilePattern.findAll(routing)
                    .map { it.value }
                    .toSet()
                // A file is kept if either the emitted set or the last tunnel request names it.
                val knownGeoFiles = files + referenced
                val now = System.currentTimeMillis()
                val deletedFiles = mutableListOf<String>()

                File(translator.filesDir, "xray")
                    .listFiles()
                    .orEmpty()
                    .forEach { file ->
                        if (!file.name.startsWith("rcv-")) {
                            // Files without the prefix are never deleted, even if they are old or
                            // unlisted.
                            return@forEach
                        }

                        // Only files untouched for at least 10 minutes are removed
                        val shouldDelete = file.name !in knownGeoFiles &&
                                now - file.lastModified() >= 600_000L

                        // A name is counted only when delete returns true, so failed deletions are
                        // not logged.
                        if (shouldDelete && file.delete()) {
                            deletedFiles += file.name
                        }
                    }

                if (deletedFiles.isNotEmpty()) {
                    Log2.logInfo("geo files removed: ${deletedFiles.size}")
                }
            }

            1 -> {
                val downstream = payload as FlowCollector<Any?>
                // Subscriptions without geo files are skipped; each remaining one contributes its
                // geosite and geoip file names, deduplicated.
                val activeIds = (value as StoreState).subscriptions
                    .mapNotNull(Subscription2::geo)
                    .flatMap { listOf(it.geosite, it.geoip) }
                    .toSet()
                downstream.emit(activeIds)
            }

            2 -> {
                val moveEvent = value as Unit
                val host = payload as MultiPurposeHolder
                // startStylusHandwriting needs API level 34, so on older devices this event does
                // nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.getInputMethodManager().startStylusHandwriting(host.value as View)
                }
            }

            else -> {
                // Any Number is accepted and narrowed to Float, so a Double loses precision.
                val newValue = (value as Number).toFloat()
                val holder = payload as FloatHolder
                holder.state.update(newValue)
            }
        }
    }
}
