/*
 * Rewrites geosite: and geoip: tags in a JSON config into ext: references to given geo files,
 * reads string sets from protobuf-encoded bytes and computes SHA-256 hex digests. Inputs are never
 * mutated: each step builds a new JsonObject with withField and rebinds a local copy, so later
 * steps must re-read sections from that copy. The protobuf readers walk the bytes with readVarint,
 * and readStringSet turns truncated input into null.
 */
@file:JvmName("ConfigUtil")

package app.subscription

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Rewrites geosite:/geoip: references in the DNS hosts, routing rules and DNS servers
 * into the ext:file:tag form that points at the given geo files.
 */
fun rewriteGeoConfig(config: JsonObject, files: GeoFiles): JsonObject {
    var c = config

    val dns = c["dns"].asObject()

    val hosts = dns?.get("hosts").asObject()
    if (hosts != null) {
        val newHosts = mutableMapOf<String, JsonElement>()
        for ((host, value) in hosts.entries) {
            // Only the host keys are rewritten, not their values. The cast holds because
            // rewriteGeoValue returns either its own input or a new JsonPrimitive. If two keys
            // rewrite to the same text, the later value wins.
            val replaced = rewriteGeoValue(files, JsonPrimitive(host)) as JsonPrimitive
            newHosts[replaced.content] = value
        }
        // Non-null here because hosts was read from this same dns object.
        val dnsObj = c["dns"].asObject()!!
        c = c.withField("dns", dnsObj.withField("hosts", JsonObject(newHosts)))
    }

    val routing = c["routing"].asObject()
    if (routing != null) {
        val rules = routing["rules"].asArray()
        if (rules != null) {
            val newRules = rules.map {
                val ruleObj = it.asObject()
                if (ruleObj == null) it
                else rewriteGeoArrays(files, ruleObj, listOf("domain", "domains", "ip", "source", "sourceIP"))
            }
            val routingObj = c["routing"].asObject()!!
            c = c.withField("routing", routingObj.withField("rules", JsonArray(newRules)))
        }
    }

    // Re-read from c rather than from dns so the rewritten hosts are kept in the rebuilt object.
    val dnsServers = c["dns"].asObject()?.get("servers")?.asArray()
    if (dnsServers != null) {
        val newServers = dnsServers.map {
            val serverObj = it.asObject()
            if (serverObj == null) it
            else rewriteGeoArrays(files, serverObj, listOf("domains", "expectIPs", "expectedIPs", "unexpectedIPs"))
        }
        val dnsObj = c["dns"].asObject()!!
        c = c.withField("dns", dnsObj.withField("servers", JsonArray(newServers)))
    }

    return c
}

fun rewriteGeoArrays(files: GeoFiles, config: JsonObject, keys: List<String>): JsonObject {
    var c = config
    for (key in keys) {
        // Keys that are absent or not arrays are skipped. Non-string elements pass through
        // unchanged.
        val arr = c[key].asArray() ?: continue
        val newArr = arr.map { rewriteGeoValue(files, it) }
        c = c.withField(key, JsonArray(newArr))
    }
    return c
}

fun rewriteGeoValue(files: GeoFiles, value: JsonElement): JsonElement =
    when (val original = value.asString()) {
        null -> value
        else -> {
            // The prefix match ignores case, but the tag keeps its original case. For example,
            // "GeoSite:CN" has an 8-character prefix, so substring(8) gives "CN" and the result is
            // "ext:<geosite>:CN".
            val lower = original.lowercase()
            when {
                lower.startsWith("geosite:") ->
                    JsonPrimitive("ext:${files.geosite}:${original.substring(8)}")
                lower.startsWith("geoip:") ->
                    JsonPrimitive("ext:${files.geoip}:${original.substring(6)}")
                else -> value
            }
        }
    }

/** Matches a generated rcv geo file name (hex hash and geosite/geoip type). */
@JvmField
val geoFilePattern: Regex = Regex("""rcv-[0-9a-f]{8,64}-geo(site|ip)\.dat""")

/**
 * Reads the length-delimited field-1 entries of a protobuf message and collects the
 * field-1 string of each entry in upper case; null if malformed or empty.
 */
internal fun readStringSet(bs: ByteArray): HashSet<String>? {
    val set = HashSet<String>()
    var i = 0
    try {
        while (i < bs.size) {
            val (tag, afterTag) = readVarint(i, bs)
            i = afterTag
            // The low 3 bits are the wire type and the rest is the field number. For example, tag
            // 0x0A gives field 1, wire 2.
            val fieldNo = (tag ushr 3).toInt()
            val wire = (tag and 7L).toInt()
            if (wire != 2) return null
            val (len, afterLen) = readVarint(i, bs)
            // i jumps past the payload before the bounds check. Only field-1 payloads are parsed.
            i = afterLen + len.toInt()
            if (len < 0 || i > bs.size) return null
            if (fieldNo == 1) {
                readString(afterLen, afterLen + len.toInt(), bs)?.let { set.add(it.uppercase()) }
            }
        }
    } catch (_: IndexOutOfBoundsException) {
        return null
    }
    // An empty set yields null, the same result as malformed input.
    return set.takeIf { it.isNotEmpty() }
}

internal fun readString(start: Int, end: Int, bs: ByteArray): String? {
    var i = start
    while (i < end) {
        val (tag, afterTag) = readVarint(i, bs)
        i = afterTag
        val fieldNo = (tag ushr 3).toInt()
        val wire = (tag and 7L).toInt()
        // Other fields are skipped by wire type: varint, 8 fixed bytes, length-delimited, 4 fixed
        // bytes. Any other type gives null.
        when (wire) {
            0 -> i = readVarint(i, bs).second
            1 -> i += 8
            2 -> {
                val (len, afterLen) = readVarint(i, bs)
                // Returns the first length-delimited field-1 value, decoded as UTF-8.
                if (fieldNo == 1) return String(bs, afterLen, len.toInt(), Charsets.UTF_8)
                i = afterLen + len.toInt()
            }
            5 -> i += 4
            else -> return null
        }
    }
    // Null when no field 1 appears before end.
    return null
}

/** Base-128 varint decoder returning (value, nextPos). Throws on truncation. */
internal fun readVarint(start: Int, bs: ByteArray): Pair<Long, Int> {
    var r = 0L
    var shift = 0
    var p = start
    while (true) {
        val b = bs[p++].toInt() and 0xff
        // For example, bytes 0xAC 0x02 give 0x2C | (2 shl 7) = 300, and the next position is start
        // + 2.
        r = r or (b.toLong() and 0x7f shl shift)
        if (b and 0x80 == 0) return r to p
        shift += 7
        // A varint longer than 9 continuation bytes is rejected, the same way as truncation.
        if (shift > 63) throw IndexOutOfBoundsException("varint")
    }
}

/** Streaming SHA-256 of a file as lowercase hex, or null if it cannot be read. */
internal fun sha256File(file: File): String? = runCatching {
    val sha = MessageDigest.getInstance("SHA-256")
    FileInputStream(file).use { input ->
        val buf = ByteArray(64 * 1024)
        while (true) {
            val n = input.read(buf)
            if (n < 0) break
            sha.update(buf, 0, n)
        }
    }
    // Each byte becomes two hex digits, giving 64 characters. Any read failure yields null through
    // runCatching.
    sha.digest().joinToString("") { "%02x".format(it) }
}.getOrNull()

@Throws(IOException::class, NoSuchAlgorithmException::class)
internal fun sha256Hex(bs: ByteArray): String {
    val d = MessageDigest.getInstance("SHA-256").digest(bs)
    return d.joinToString("") { "%02x".format(it) }
}
