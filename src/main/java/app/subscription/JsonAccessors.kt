@file:JvmName("JsonAccessors")

package app.subscription

// Small helpers over kotlinx.serialization.json used by the config builders, the sanitizer and
// the subscription store. From Java they are static methods of JsonAccessors; Kotlin calls the
// readers as extensions (`item["title"].asString()`).

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/** The element as an object, or null when it is absent or something else. */
fun JsonElement?.asObject(): JsonObject? = this as? JsonObject

fun objectOrNull(element: JsonElement?): JsonObject? = element as? JsonObject

fun asObjectOrNull(element: JsonElement?): JsonObject? = element as? JsonObject

/** The element as an array, or null. */
fun JsonElement?.asArray(): JsonArray? = this as? JsonArray

fun arrayOrNull(element: JsonElement?): JsonArray? = element as? JsonArray

fun asArrayOrNull(element: JsonElement?): JsonArray? = element as? JsonArray

/** A JSON string's text; null for anything else, numbers and booleans included. */
fun JsonElement?.asString(): String? {
    val primitive = this as? JsonPrimitive ?: return null
    return if (primitive.isString) primitive.content else null
}

fun stringOrNull(element: JsonElement?): String? = element.asString()

/** A number (or numeric string) that fits an Int, else null. */
fun JsonElement?.asInt(): Int? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.intOrNull

/** A number (or numeric string) that fits a Long, else null. */
fun JsonElement?.asLong(): Long? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.longOrNull

/** true/false (also as a string), else null. */
fun JsonElement?.asBoolean(): Boolean? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.booleanOrNull

/** The strings of the array under key; entries that are not strings are skipped. */
fun JsonObject.asStringList(key: String): List<String> =
    this[key].asArray()?.mapNotNull { it.asString() } ?: emptyList()

/** Parses text as a JSON object; null when it is not valid JSON or not an object. */
fun parseObject(text: String): JsonObject? =
    try {
        Json.parseToJsonElement(text) as? JsonObject
    } catch (e: IllegalArgumentException) {
        // SerializationException, the parser's error, is an IllegalArgumentException.
        null
    }

/**
 * Turns a plain value into JSON: strings, numbers, booleans, JSON elements, maps (keys as
 * text), lists, sets and arrays (element by element); null becomes JSON null.
 */
fun toElement(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Char -> JsonPrimitive(value.toString())
    is Map<*, *> -> JsonObject(value.entries.associate { (key, item) -> key.toString() to toElement(item) })
    is Iterable<*> -> JsonArray(value.map { toElement(it) })
    is Array<*> -> JsonArray(value.map { toElement(it) })
    else -> throw IllegalArgumentException("can't put a " + value.javaClass.name + " into JSON")
}

fun toJsonElement(value: Any?): JsonElement = toElement(value)

/** Runs block on a fresh FieldCollector and returns the object it filled. */
fun build(block: (FieldCollector) -> Any?): JsonObject {
    val collector = FieldCollector()
    block(collector)
    @Suppress("UNCHECKED_CAST")
    return JsonObject(collector.entries as Map<String, JsonElement>)
}

fun buildJsonObject(block: (FieldCollector) -> Any?): JsonObject = build(block)

/** A copy of the object with key set to value (added last when it was not there). */
fun with(json: JsonObject, key: String, value: JsonElement): JsonObject = JsonObject(LinkedHashMap(json).apply { put(key, value) })

fun withValue(json: JsonObject, key: String, value: JsonElement): JsonObject = with(json, key, value)

fun JsonObject.withField(key: String, value: JsonElement): JsonObject = with(this, key, value)

/** A copy of the object without the given keys. */
fun without(json: JsonObject, vararg keys: String): JsonObject = JsonObject(json.filterKeys { it !in keys })

fun withoutKeys(json: JsonObject, vararg keys: String): JsonObject = without(json, *keys)

fun <T> singletonSet(value: T): Set<T> = setOf(value)

fun keySetOf(vararg keys: String): Set<String> = keys.toSet()
