/*
 * Sends ping requests to the bound PingProcessService over Messenger IPC and turns its JSON
 * replies into lists of PingBatchResult. ping and pingWithMethod convert milliseconds to seconds,
 * pingBatch or pingWithItems encode the request, and sendPingRequest binds through bindCore. It
 * then sends under a fresh request id with replyMessenger as the reply address and waits for the
 * reply. The gate mutex serializes every send, and a change in connectionGeneration during a
 * request discards its result.
 */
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
import app.subscription.PingBatchResult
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

class PingCoreClient(@JvmField val context: Context) {

    /**
     * Held across the bind and the whole wait for a reply, so a second caller suspends until the
     * first finishes or times out.
     */
    val gate = Mutex()

    // Shared with the service connection and the reply handler
    @Volatile
    @JvmField var serviceMessenger: Messenger? = null
    @Volatile
    @JvmField var pendingBind: q7.q_2? = null
    @Volatile
    var connectionGeneration = 0

    // posted after each request, cancelled when the next one starts
    val timeoutTask = DispatchRunnable(7, this)

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Incremented before each send, so the first id is 1; ids key pendingReplies and travel as the
     * message's arg1.
     */
    val requestIds = AtomicInteger(0)
    @JvmField val pendingReplies = ConcurrentHashMap<Int, q7.q_2>()

    // receives the core's replies on the main looper
    val replyMessenger = Messenger(Handler(Looper.getMainLooper(), MessageDispatcher(0, this)))

    @JvmField val serviceConnection = PingServiceConnection(this)

    suspend fun sendPingRequest(
        messageType: Int,
        json: String,
        maxParseItems: Int,
        timeout: Int
    ): Serializable? {
        gate.withLock {
            // Cancels the task posted by the previous request; the finally block reposts it on
            // every exit, including the early null returns, so it can fire only 60 000 ms after
            // the last request ends.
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
                val result = q7.q_2(null)
                pendingReplies[requestId] = result

                // arg1 carries the request id and arg2 the generation captured above.
                val message = Message.obtain(null, messageType, requestId, gen)
                message.data = Bundle().apply { putString("request", json) }
                message.replyTo = replyMessenger

                // A throwing send returns null after removing the entry, so pendingReplies keeps
                // nothing for a request that never left.
                if (runCatching { messenger.send(message) }.isFailure) {
                    pendingReplies.remove(requestId)
                    return null
                }
                // Waits for the timeout in seconds plus a 15 s margin: timeout 5 gives 5 000 + 15
                // 000 = 20 000 ms, after which reply is null.
                val reply = withTimeoutOrNull(timeout * 1000L + 15000) { result.await() as String }
                pendingReplies.remove(requestId)

                if (gen != connectionGeneration) {
                    // connection changed while waiting for the reply
                    return null
                }
                // A missing and an unreadable reply both end as null; the log shows at most 160
                // characters of the reply, or "no answer" after a timeout.
                val parsed = reply?.let { parsePingResults(it, maxParseItems) }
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
        val bind = q7.q_2(null)
        pendingBind = bind
        // A throwing bindService and a false return both count as not started, and no wait
        // happens.
        val started = runCatching {
            val intent = Intent(context, PingProcessService::class.java)
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }.getOrDefault(false)
        if (!started) return null
        // Null if the await does not finish within 10 000 ms.
        return withTimeoutOrNull(10000L) { bind.await() as Messenger? }
    }

    suspend fun pingBatch(items: List<PingBatchItem>, url: String, timeout: Int): Serializable? {
        // Builds {"apiVersion":3,"method":"pingBatch","payload":...} with the serialized
        // PingBatchRequest as payload; it is sent as message type 1.
        val json = JsonObject(FieldCollector().also { body ->
            body.putValue(3, "apiVersion")
            body.putValue("pingBatch", "method")
            body.putValue(
                JsonBuilders.jsonObject(
                    PingBatchRequest(
                        items,
                        timeout,
                        url
                    )
                ), "payload"
            )
        }.entries as Map<String, kotlinx.serialization.json.JsonElement>).toString()
        return sendPingRequest(1, json, items.size, timeout)
    }

    suspend fun pingWithItems(
        items: ArrayList<PingBatchItem>,
        url: String,
        method: String,
        timeout: Int
    ): Serializable? {
        // Message type 3, with a flat body of items (xrayJson and outboundTag each), url, method
        // and timeout in seconds.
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

    /** ProxyPinger's call: pingBatch with the timeout given in milliseconds; one result per config. */
    @Suppress("UNCHECKED_CAST")
    suspend fun ping(configs: List<PingBatchItem>, url: String, timeoutMs: Int): List<PingBatchResult>? =
        pingBatch(configs, url, toSeconds(timeoutMs)) as List<PingBatchResult>?

    /** Like ping, with an HTTP method (GET or HEAD) sent through the core. */
    @Suppress("UNCHECKED_CAST")
    suspend fun pingWithMethod(configs: List<PingBatchItem>, url: String, method: String, timeoutMs: Int): List<PingBatchResult>? =
        pingWithItems(ArrayList(configs), url, method, toSeconds(timeoutMs)) as List<PingBatchResult>?

    companion object {
        // Rounds up with a floor of 1: 1500 gives (1500 + 999) / 1000 = 2, and 0 gives 0, raised
        // to 1.
        @JvmStatic
        fun toSeconds(timeoutMs: Int): Int = ((timeoutMs + 999) / 1000).coerceAtLeast(1)

        /**
         * Reads {"success":true,"data":{"results":[{"success","delay"}]}} into at most maxItems
         * results in order; null for a failed or unreadable reply.
         */
        @JvmStatic
        fun parsePingResults(reply: String, maxItems: Int): ArrayList<PingBatchResult>? {
            val json = runCatching { JSONObject(reply) }.getOrNull() ?: return null
            if (!json.optBoolean("success")) return null
            // Takes results from data.results, or else from data itself as an array.
            val results = json.optJSONObject("data")?.optJSONArray("results")
                ?: json.optJSONArray("data")
                ?: return null
            val parsed = ArrayList<PingBatchResult>()
            // Stops at the smaller count: 3 results with maxItems 2 give 2 entries, and 1 result
            // with maxItems 4 gives 1.
            for (i in 0 until minOf(results.length(), maxItems)) {
                val item = results.optJSONObject(i)
                // A non-object entry, or a missing field, becomes delay 0 and success false,
                // keeping one result per position.
                parsed.add(PingBatchResult(item?.optInt("delay") ?: 0, item?.optBoolean("success") ?: false))
            }
            return parsed
        }
    }
}
