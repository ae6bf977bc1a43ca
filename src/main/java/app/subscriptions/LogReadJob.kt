package app.subscriptions

import app.logs.LogStore
import app.net.AppUtilsKt
import app.subscription.LogLine
import java.io.File
import java.io.RandomAccessFile

/**
 * Reads the log files of [store] for the log screen. Kind 0 reads only what was appended since the
 * last read and gives null when a file shrank (rotated or cleared) or was never read, so the
 * caller reloads; kind 1 reads everything (each file's rotated copy first), newest 1000 lines.
 */
class LogReadJob(
    private val store: LogStore,
    private val kind: Int,
) {
    fun run(): List<LogLine>? = synchronized(store) {
        if (!store.initialized) {
            store.initialized = true
            runCatching { store.initializer?.invoke() }
        }
        val cache = store.cache ?: HashMap<String, Long>().also { store.cache = it }
        val lines = ArrayList<LogLine>()
        for (name in store.fileNames.orEmpty()) {
            val file = File(store.dir, name)
            val length = if (file.isFile) file.length() else 0L
            if (kind == 0) {
                val read = cache[name] ?: return null
                if (length < read) return null
                if (length > read) lines += parse(readFrom(file, read))
            } else {
                lines += parse(readFrom(File(store.dir, "$name.1"), 0L))
                lines += parse(readFrom(file, 0L))
            }
            cache[name] = length
        }
        // Files are merged by time; equal times keep file order.
        val sorted = lines.sortedBy { it.timeMillis }
        if (kind == 0) sorted else sorted.takeLast(1000)
    }

    private fun readFrom(file: File, offset: Long): String {
        if (!file.isFile) return ""
        return runCatching {
            RandomAccessFile(file, "r").use { raf ->
                val bytes = ByteArray((raf.length() - offset).coerceAtLeast(0L).toInt())
                raf.seek(offset)
                raf.readFully(bytes)
                String(bytes, Charsets.UTF_8)
            }
        }.getOrDefault("")
    }

    private fun parse(text: String): List<LogLine> =
        text.split('\n').filter { it.isNotBlank() }.mapNotNull { AppUtilsKt.parseWidLine(it) }
}
