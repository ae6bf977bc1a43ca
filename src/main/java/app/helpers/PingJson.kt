package app.helpers

import app.subscription.JsonUtil as JsonTools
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

    fun parseObject(text: String?): JsonObject? = if (text == null) null else JsonTools.parseJsonObjectOrNull(text)

    /** The element with every object's keys sorted, so equal configs print alike. */
    fun canonical(element: JsonElement): JsonElement = JsonTools.sortKeysRecursively(element)
}
