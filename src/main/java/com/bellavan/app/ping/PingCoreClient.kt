package com.bellavan.app.ping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import app.core2.Log2
import app.subscription.FieldCollector
import app.subscription.JsonBuilders
import app.subscription.PingBatchItem
import app.subscription.PingBatchRequest
import app.tasks.DispatchRunnable
import app.typeface.TypefaceFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class PingCoreClient(val context: Context) {

    val gate = Mutex()

    // Shared with the service connection and the reply handler
    @Volatile
    var serviceMessenger: Messenger? = null
    @Volatile
    var pendingBind: CompletableDeferred<Messenger?>? = null
    @Volatile
    var connectionGeneration = 0

    // posted after each request, cancelled when the next one starts
    val timeoutTask = DispatchRunnable(7, this)

    val mainHandler = Handler(Looper.getMainLooper())
    val requestIds = AtomicInteger(0)
    val pendingReplies = ConcurrentHashMap<Int, CompletableDeferred<String>>()

    // receives the core's replies on the main looper
    val replyMessenger = Messenger(Handler(Looper.getMainLooper(), MessageDispatcher(0, this)))

    val serviceConnection = PingServiceConnection(this)

    suspend fun sendPingRequest(
        messageType: Int,
        json: String,
        maxParseItems: Int,
        timeout: Int
    ): Serializable? {
        // Only one request runs at a time, so binds and the shared timeout task never interleave.
        gate.withLock {
            mainHandler.removeCallbacks(timeoutTask)
            // a changed generation means the connection was replaced while waiting
            val gen = connectionGeneration
            try {
                val messenger: Messenger? = bindCore() as Messenger?
                if (messenger == null || gen != connectionGeneration) {
                    // bind failed or the connection changed meanwhile
                    return null
                }

                val requestId = requestIds.incrementAndGet()
                val result = CompletableDeferred<String>()
                pendingReplies[requestId] = result

                // arg1 carries the request id and arg2 the connection generation.
                val message = Message.obtain(null, messageType, requestId, gen)
                message.data = Bundle().apply { putString("request", json) }
                message.replyTo = replyMessenger

                if (runCatching { messenger.send(message) }.isFailure) {
                    // Drop the entry on a failed send, since no reply will ever complete it.
                    pendingReplies.remove(requestId)
                    return null
                }
                // The timeout is in seconds and gets 15 s of slack, e.g. timeout 5 waits up to
                // 20000 ms; null means no reply in time.
                val reply = withTimeoutOrNull(timeout * 1000L + 15000) { result.await() }
                // Removed whether or not a reply came, so a late reply finds no waiting entry.
                pendingReplies.remove(requestId)

                if (gen != connectionGeneration) {
                    // connection changed while waiting for the reply
                    return null
                }
                val parsed = reply?.let { TypefaceFactory.parsePingResults(it, maxParseItems) }
                if (parsed == null) Log2.logInfo(
                    "ping through the core unavailable: " + (reply?.take(160) ?: "no answer")
                )
                return parsed
            } finally {
                mainHandler.postDelayed(timeoutTask, 60000L)
            }
        }
    }

    suspend fun bindCore(): Messenger? {
        // fast path, already connected
        serviceMessenger?.let { return it }
        val bind = CompletableDeferred<Messenger?>()
        pendingBind = bind
        val started = runCatching {
            val intent = Intent(context, PingProcessService::class.java)
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }.getOrDefault(false)
        // Both a false return and an exception from bindService count as failure.
        if (!started) return null
        // Null if the connection does not arrive within 10 s.
        return withTimeoutOrNull(10000L) { bind.await() }
    }

    suspend fun pingBatch(items: List<PingBatchItem>, url: String, timeout: Int): Serializable? {
        val json = JsonObject(FieldCollector().also { body ->
            body.putValue(3, "apiVersion")
            body.putValue("pingBatch", "method")
            body.putValue(
                JsonBuilders.toJsonElement(
                    PingBatchRequest(
                        items = items,
                        timeout = timeout,
                        url = url
                    )
                ), "payload"
            )
        }.entries).toString()
        // Message type 1 with a versioned envelope; the result is capped at one entry per item.
        return sendPingRequest(1, json, items.size, timeout)
    }

    suspend fun pingWithItems(
        items: ArrayList<PingBatchItem>,
        url: String,
        method: String,
        timeout: Int
    ): Serializable? {
        // Message type 3 with a flat org.json body.
        return sendPingRequest(
            3, JSONObject()
                .put("items", JSONArray().apply {
                    for (item in items) {
                        put(
                            JSONObject().put("xrayJson", item.xrayJson).put("outboundTag", item.outboundTag)
                        )
                    }
                })
                .put("url", url).put("method", method).put("timeout", timeout)
                .toString(),
            items.size,
            timeout
        )
    }

}
