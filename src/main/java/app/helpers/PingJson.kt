package app.helpers

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject

/**
 * The JSON helpers the ping code calls as JsonUtil and JsonSupport: readers that give null for a
 * missing or mistyped element, object building, parsing and a key-sorted canonical form.
 */
object PingJson {
    fun buildObject(block: JsonObjectBuilder.() -> Unit): JsonObject = buildJsonObject(block)

    fun stringOrNull(element: JsonElement?): String? = app.subscription.stringOrNull(element)

    fun objectOrNull(element: JsonElement?): JsonObject? = app.subscription.objectOrNull(element)

    fun arrayOrNull(element: JsonElement?): JsonArray? = app.subscription.arrayOrNull(element)

    fun withoutKey(json: JsonObject, key: String): JsonObject = app.subscription.without(json, key)

    fun parseObject(text: String?): JsonObject? = if (text == null) null else app.subscription.parseObject(text)

    /** The element with every object's keys sorted, so equal configs print alike. */
    fun canonical(element: JsonElement): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.entries.sortedBy { it.key }.associate { it.key to canonical(it.value) })
        is JsonArray -> JsonArray(element.map { canonical(it) })
        else -> element
    }
}
