/*
 * Collects unrelated helpers under one JVM class, MiscUtils: text-layout and cursor helpers, a
 * tagged binary encoder and decoder for key/value data, small numeric and argument checks, Android
 * platform lookups, and the Compose UI for the subscriptions screen. The UI runs top-down.
 * subscriptionsList lays out a header, then either an empty state or one subscriptionCard per
 * subscription followed by mySubscriptionsSection. Each item records its position in a shared map
 * that drives scrolling to main.scrollToId. Each card decorates itself with selectionModifier and
 * rotatingModifier, nests updateStatus, announcementCard, trafficUsage and insecureTag, and ends
 * by storing a restart object built from its arguments and original changed flags in
 * composer.r().d; writeValue and readValue must agree on the TYPE_ tags and on the key following
 * the value.
 */
@file:JvmName("MiscUtils")

package subscription.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.PointF
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.foundation.layout.LayoutWeightElement
import app.subscriptions.MainViewModel
import app.subscriptions.ConnectionState as VpnState
import b1.h1_2
import b1.j1_2
import b1.o0_2
import b1.p0_2
import b1.t_2
import b1.v_2
import e2.c_2
import app.servers.ServerUtils.isExpiringSoon
import app.servers.ServerUtils.getServerDisplayName as serverSubtitle
import app.servers.ServerUtils.displayName as serverTitle
import app.servers.ServerUtils.getSubscriptionTitle as subscriptionTitle
import h1.b1_2
import app.work.h2_2
import i0.l_2
import app.localization.ResourceHolder.localLocalizer as LocalStrings
import app.localization.Localizer as Strings
import i3.f0_2
import i3.g_2
import i3.h0_2
import i3.j0_2
import i3.p_2
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.net.URI
import java.nio.BufferUnderflowException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import lambdas.RecordLocalPosition
import m1.i1_2
import m1.k2_2
import m1.k_2
import m1.o1_2
import m1.o_2
import m1.r0_2
import app.subscription.Server
import app.subscription.Subscription2 as Subscription
import app.subscription.SubscriptionError as UpdateError
import n3.u_2
import org.json.JSONObject
import s.j_2
import screens.EmptyState
import screens.HeaderActions
import screens.HighlightDraw
import screens.HighlightEffect
import screens.InfoLinks
import app.ui3.VpnSettingsAction as MainAction
import screens.ScrollToSubscriptionEffect
import app.ui3.ServerBanner.SectionHeader
import app.ui3.ServerBanner.SectionLabel
import app.ui3.RunnableAction as ServerAction
import app.ui3.RemoveServerAction as ServerRowAction
import screens.SpinLayer
import app.ui3.ProfileActionHandler as SubscriptionAction
import app.ui3.StatusSectionLambda as SubscriptionCardRestart
import app.ui3.DispatchLambda as SubscriptionsListRestart
import app.ui3.SelectorAction as TextRestart
import app.ui3.ContentRenderer as TrafficUsageRestart
import app.ui3.ConnectAction as UpdateStatusRestart
import app.ui.home.HomeScreenKt.entrance as enterAnimation
import app.theme.IconSet as AppIcons
import app.theme.TypographyComponents as AppText
import app.theme.TypographyScale as AppType
import app.theme.ThemeHolder.localReduceMotion as LocalReduceMotion
import app.theme.ColorPalette as Palette
import app.tunnel.core.TunnelFailure
import app.tunnel.core.TunnelPhase
import app.tunnel.core.TunnelStatus
import app.net.AppUtilsKt.formatGigabytes
import v0.d_2
import v0.n0_2
import v2.g0_2
import v2.r_2
import widgets.AnnouncementRestart
import app.ui2.CardMode as ButtonStyle
import app.ui2.PaymentComposablesKt.Divider
import app.ui2.GraphicsLayerBlock as FadeScaleLayer
import app.ui2.PaymentComposablesKt.Icon as FlagIcon
import app.ui2.PaymentComposablesKt.KindIconRow as FlagStack
import app.ui2.PaymentComposablesKt.IconButton
import app.ui2.PingLabel.show as PingLabel
import app.ui2.ConfigActionLambda as RecordPosition
import widgets.StatusTag
import widgets.UsageBar
import app.ui2.PaymentComposablesKt.iconFor as flagOf
import app.ui2.ClickActionsKt.glowShadow as glow
import app.ui2.OverlayKt.press as pressable
import app.ui2.OverlayKt.pressTint as rowClickable
import x2.h_2
import y2.j2_2

@JvmField
var cachedGraphicsObject: f2.e_2? = null

@JvmField
var cachedGraphicsValue: f2.b_2? = null

@JvmField
var cachedSelectionValue: h2.b_2? = null

/**
 * Type tags: writeValue puts one of these as the first byte of every non-null value and readValue
 * switches on the same byte, so renumbering any of them breaks decoding of bytes written earlier;
 * 0 is kept for null and is not in this list.
 */
private const val TYPE_BOOLEAN = 1
private const val TYPE_BYTE = 2
private const val TYPE_INTEGER = 3
private const val TYPE_LONG = 4
private const val TYPE_FLOAT = 5
private const val TYPE_DOUBLE = 6
private const val TYPE_STRING = 7
private const val TYPE_BOOLEAN_ARRAY = 8
private const val TYPE_BYTE_ARRAY = 9
private const val TYPE_INTEGER_ARRAY = 10
private const val TYPE_LONG_ARRAY = 11
private const val TYPE_FLOAT_ARRAY = 12
private const val TYPE_DOUBLE_ARRAY = 13
private const val TYPE_STRING_ARRAY = 14

// Marker written in place of null entries of a string array
private const val NULL_UUID = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d"

/**
 * Maps a position into paragraph offsets: position.g receives coordinates.F(0L), and its result
 * goes to paragraph.h with the caller's granularity. When state.d() or state.c() is null it
 * returns j0_2.b instead, which is why getSelectionRange tests each result with j0_2.b(...) before
 * taking it apart.
 */
fun lineStartOffset(state: b1_2, position: c_2, granularity: Int): Long {
    val layoutResult: h2_2? = state.d()
    val paragraph: p_2? = if (layoutResult != null) {
        layoutResult.a.b
    } else {
        null
    }
    val coordinates: r_2? = state.c()
    if (paragraph != null && coordinates != null) {
        return paragraph.h(position.g(coordinates.F(0L)), granularity, f0_2.b)
    }
    return j0_2.b
}

/**
 * Slices editor.a from j0_2.e(editor.b) to j0_2.d(editor.b); getTextBeforeCursor anchors on the
 * first of these bounds and getTextAfterCursor on the second.
 */
fun getSelectedText(editor: u_2): g_2 {
    val text = editor.a
    val selection = editor.b
    return text.subSequence(j0_2.e(selection), j0_2.d(selection))
}

fun getTextAfterCursor(editor: u_2, length: Int): g_2 {
    val text = editor.a
    val selection = editor.b
    // The end is clamped to the text length, so asking past the end is not an error: with the
    // anchor at 5, length 10 and an 8-character text, the slice is 5 to 8, three characters.
    return text.subSequence(j0_2.d(selection), Math.min(j0_2.d(selection) + length, editor.a.L.length))
}

fun getTextBeforeCursor(editor: u_2, length: Int): g_2 {
    val text = editor.a
    val selection = editor.b
    // The start is clamped at 0: with the anchor at 3 and length 10 the slice is 0 to 3 rather
    // than a negative index.
    return text.subSequence(Math.max(0, j0_2.e(selection) - length), j0_2.e(selection))
}

/**
 * Reuses the helper kept in refHolder.a only while its H equals the database passed now; for a
 * first or different database a new e5.b_2 wraps it and replaces the held one, so the holder keeps
 * only the helper for the last database seen.
 */
fun getOrCreateDatabaseHelper(refHolder: e5.c_2, database: SQLiteDatabase): e5.b_2 {
    val cached = refHolder.a
    if (cached != null && cached.H == database) {
        return cached
    }
    val created = e5.b_2(database)
    refHolder.a = created
    return created
}

/**
 * Wraps modifier in a HighlightDraw step tied to a float state, and hands a HighlightEffect (mode
 * 0) to m1.b_2.f together with main.highlightRequest. The effect is rebuilt when main, the label
 * or that state changes. changed packs per-argument flags in three-bit slots: the label in bits 7
 * to 9 (0x380) and the angle in bits 10 to 12 (0x1c00).
 */
fun rotatingModifier(
    modifier: y1.p_2,
    main: MainViewModel,
    label: String,
    angle: Float,
    composer: o_2,
    changed: Int
): y1.p_2 {
    // The highlight float starts at 0.0f and is created only when composer.H() returns the
    // sentinel k_2.a, so argument changes never replace it.
    var remembered = composer.H()
    val empty: r0_2 = k_2.a
    if (remembered === empty) {
        remembered = d_2.a(0.0f)
        composer.c0(remembered)
    }
    val highlight = remembered as v0.c_2
    val request = (main.highlightRequest.value as Number).toInt()
    val mainChanged = composer.i(main)
    // Label test, traced for the two callers: mySubscriptionsSection passes 0xd80, so (0x180 xor
    // 0x180) = 0 is not above 256 and 0x180 is not 256, and the label counts as unchanged without
    // calling composer.g. subscriptionCard passes 0xc00, so (0 xor 0x180) = 384 exceeds 256 and
    // composer.g(label) decides.
    val effectChanged = mainChanged or
        (((changed and 0x380) xor 0x180) > 256 && composer.g(label) || (changed and 0x180) == 256) or
        composer.i(highlight)
    var effect = composer.H()
    if (effectChanged || effect === empty) {
        val created = HighlightEffect(main, label, highlight, null, 0)
        composer.c0(created)
        effect = created
    }
    m1.b_2.f(effect as e7.e_2, request, composer)
    // Angle test: with 0xc00 in bits 10 to 12, as both callers pass, (0xc00 xor 0xc00) = 0 is at
    // most 2048 and 0xc00 is not 2048, so the negated term is false and only a change reported for
    // the highlight state rebuilds the draw step.
    val drawChanged = composer.i(highlight) or
        !((((changed and 0x1c00) xor 0xc00) <= 2048 || !composer.d(angle)) && (changed and 0xc00) != 2048)
    var draw = composer.H()
    if (drawChanged || draw === empty) {
        draw = HighlightDraw(highlight, angle, 2)
        composer.c0(draw)
    }
    return androidx.compose.ui.draw.a_2.a(modifier, draw as e7.c_2)
}

/**
 * Builds a fresh chain from y1.m_2.a rather than extending a caller's modifier. The chain holds a
 * fade-and-scale layer for removal, then the same HighlightDraw step as rotatingModifier, with the
 * effect in mode 1 and the draw step tagged 1. The changed bit layout and its label and angle
 * tests match rotatingModifier.
 */
fun selectionModifier(
    main: MainViewModel,
    label: String,
    angle: Float,
    composer: o_2,
    changed: Int
): y1.p_2 {
    var remembered = composer.H()
    val hidden = 0.0f
    val empty: r0_2 = k_2.a
    if (remembered === empty) {
        remembered = d_2.a(0.0f)
        composer.c0(remembered)
    }
    val highlight = remembered as v0.c_2
    val request = (main.highlightRequest.value as Number).toInt()
    val mainChanged = composer.i(main)
    val effectChanged = mainChanged or
        (((changed and 0x380) xor 0x180) > 256 && composer.g(label) || (changed and 0x180) == 256) or
        composer.i(highlight)
    var effect = composer.H()
    if (effectChanged || effect === empty) {
        effect = HighlightEffect(main, label, highlight, null, 1)
        composer.c0(effect)
    }
    m1.b_2.f(effect as e7.e_2, request, composer)
    // Only the row whose label equals main.removingId animates out: alpha heads to 0 and scale to
    // 0.96, while every other row stays at 1.
    val removing = (main.removingId.value as String?) == label
    val reduceMotion = composer.k(LocalReduceMotion) as Boolean
    // Duration arguments are 280 for alpha and 350 for scale, and 0 for both when
    // LocalReduceMotion is true.
    val alpha: k2_2 = v0.e_2.b(
        if (!removing) 1.0f else hidden,
        d_2.o(if (reduceMotion) 0 else 280, 6, null),
        "rmAlpha",
        composer,
        3072
    )
    val scale: k2_2 = v0.e_2.b(
        if (removing) 0.96f else 1.0f,
        d_2.o(if (reduceMotion) 0 else 350, 6, null),
        "rmScale",
        composer,
        3072
    )
    // The layer is rebuilt whenever composer.g reports either animated value object as changed, so
    // FadeScaleLayer always holds the current pair.
    val layerChanged = composer.g(alpha) or composer.g(scale)
    var layer = composer.H()
    if (layerChanged || layer === empty) {
        layer = FadeScaleLayer(alpha, scale, 1)
        composer.c0(layer)
    }
    val layered = androidx.compose.ui.graphics.a_2.a(y1.m_2.a, layer as e7.c_2)
    val drawChanged = composer.i(highlight) or
        !((((changed and 0x1c00) xor 0xc00) <= 2048 || !composer.d(angle)) && (changed and 0xc00) != 2048)
    var draw = composer.H()
    if (drawChanged || draw === empty) {
        draw = HighlightDraw(highlight, angle, 1)
        composer.c0(draw)
    }
    return androidx.compose.ui.draw.a_2.a(layered, draw as e7.c_2)
}

/**
 * Turns a single-bit flag from 1 to 512 into its bit position, 0 to 9: 64 gives 6 and 512 gives 9.
 * Zero, combined bits such as 3, and anything above 512 throw IllegalArgumentException.
 */
fun typeToIndex(type: Int): Int {
    return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
}

/**
 * Reads FLASH_INFO_AVAILABLE through the j_2 held in characteristics.L and reports false on every
 * failure path: a BufferUnderflowException during the read, or a key that comes back as null.
 */
fun isFlashAvailable(characteristics: l_2): Boolean {
    val available: Boolean? = try {
        (characteristics.L as j_2).a(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
    } catch (e: BufferUnderflowException) {
        // Which log call runs depends on whether the FlashAvailabilityBufferUnderflowQuirk lookup
        // returns non-null; either way the catch block yields false, so the exception never
        // reaches the caller.
        if (u.a_2.a_3.q(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
            String.format(
                "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.SDK_INT
            )
            a.a_2.J("FlashAvailability", 3)
        } else {
            a.a_2.x(
                "FlashAvailability",
                String.format(
                    "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.SDK_INT
                ),
                e
            )
        }
        false
    }
    // Null here only comes from a read that finished without the key; the catch path already
    // produced false, so this log does not fire after an exception.
    if (available == null) {
        a.a_2.b0(
            "FlashAvailability",
            "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
        )
    }
    return available ?: false
}

/**
 * True for the seven Unicode punctuation categories only: '-' (DASH_PUNCTUATION) and '«'
 * (INITIAL_QUOTE_PUNCTUATION) return true, while symbols such as '+' (MATH_SYMBOL) or '$'
 * (CURRENCY_SYMBOL) return false.
 */
fun isPunctuation(cp: Int): Boolean {
    return when (Character.getType(cp)) {
        Character.CONNECTOR_PUNCTUATION.toInt(),
        Character.DASH_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt(),
            -> true

        else -> false
    }
}

/**
 * Leading and trailing whitespace is dropped before parsing, and any parse failure becomes false.
 * The scheme compares case-insensitively, so an upper-case HTTPS scheme passes, but a host is
 * required: an opaque form such as "http:foo" has a null host and is rejected, as is any scheme
 * other than http or https.
 */
fun isHttpUrl(url: String): Boolean {
    val uri = runCatching { URI(url.trim().toString()) }.getOrNull() ?: return false

    return uri.scheme?.lowercase() in setOf("http", "https") && !uri.host.isNullOrEmpty()
}

/**
 * Character.isWhitespace leaves out the no-break space U+00A0, so it is added here; the other
 * no-break spaces, U+2007 and U+202F, still return false.
 */
fun isWhitespaceOrNbsp(cp: Int): Boolean {
    return Character.isWhitespace(cp) || cp == 0x00A0
}

/**
 * Keeps horizontal whitespace only: tab and space pass, while '\n' and the LINE_SEPARATOR and
 * PARAGRAPH_SEPARATOR categories (U+2028, U+2029) return false. Carriage return 0x0D is a CONTROL
 * character and is not excluded, so it returns true, as does U+00A0 through isWhitespaceOrNbsp.
 */
fun isSpaceChar(cp: Int): Boolean {
    if (!isWhitespaceOrNbsp(cp)) {
        return false
    }

    val t = Character.getType(cp)
    return t != Character.LINE_SEPARATOR.toInt() &&
        t != Character.PARAGRAPH_SEPARATOR.toInt() &&
        cp != 0x000A
}

/**
 * Any read or JSON failure, including a missing tunnel_state.json in filesDir, falls back to
 * tunnelStatusOf() with no arguments. In a parsed object, missing keys read as optString's empty
 * string, optLong's 0 and optBoolean's false. A phase or failure name that matches no constant
 * becomes DISCONNECTED or NONE, and an empty error becomes null. The JSON key xray fills crash and
 * blocking fills waitingNetwork.
 */
fun loadTunnelState(context: Context): TunnelStatus {
    return runCatching {
        JSONObject(File(context.filesDir, "tunnel_state.json").readText(Charsets.UTF_8))
    }.getOrNull()?.let { value ->
        tunnelStatusOf(
            phase = runCatching { TunnelPhase.valueOf(value.optString("phase")) }
                .getOrDefault(TunnelPhase.DISCONNECTED),
            name = value.optString("server"),
            error = value.optString("error").ifEmpty { null },
            crash = value.optString("xray"),
            since = value.optLong("since"),
            waitingNetwork = value.optBoolean("blocking"),
            failure = runCatching { TunnelFailure.valueOf(value.optString("failure")) }
                .getOrDefault(TunnelFailure.NONE),
            request = value.optLong("request"),
            reconnecting = value.optBoolean("reconnecting"),
        )
    } ?: tunnelStatusOf()
}

/**
 * Clears the half-open range fromIndex until toIndex; an equal pair clears nothing, and indices
 * outside the array throw from set with no earlier check.
 */
fun Array<Any?>.fillWithNull(fromIndex: Int, toIndex: Int) {
    for (i in fromIndex..<toIndex) {
        set(i, null)
    }
}

/**
 * NaN is rejected because Math.round would quietly return 0 for it. Halves round toward positive
 * infinity (2.5f gives 3, -2.5f gives -2), and values beyond the Int range clamp to Int.MIN_VALUE
 * or Int.MAX_VALUE.
 */
fun Float.roundToInt(): Int {
    require(!isNaN()) { "Cannot round NaN value." }

    return Math.round(this)
}

/**
 * Same rules as Float.roundToInt, on Long: Math.round(Double) already returns a Long, so toLong
 * changes nothing, and out-of-range values clamp to the Long limits.
 */
fun Double.roundToLong(): Long {
    require(!isNaN()) { "Cannot round NaN value." }

    return Math.round(this).toLong()
}

/**
 * Serializes data.values into one byte array: a fixed two-byte header value, a format number of 1,
 * the entry count as an Int, then whatever writeValue writes for each entry. Keys must be Strings
 * or the cast throws ClassCastException, and unsupported values throw IllegalArgumentException;
 * neither is caught here.
 */
fun kindOfData(data: app.config.Data): ByteArray {
    val map = data.values

    return try {
        val stream = ByteArrayOutputStream()
        DataOutputStream(stream).use { dataStream ->
            dataStream.writeShort(-21521)
            dataStream.writeShort(1)
            dataStream.writeInt(map.size)
            for (entry in map.entries) {
                writeValue(
                    dataStream,
                    entry.key as String,
                    entry.value
                )
            }
            dataStream.flush()
            // The 10240-byte cap is checked only after every entry is written. check throws
            // IllegalStateException, which the IOException handler below does not catch, so
            // oversized data reaches the caller as an exception rather than an empty array.
            check(dataStream.size() <= 10240) { "Data cannot occupy more than 10240 bytes when serialized" }
            stream.toByteArray()
        }
    } catch (e: IOException) {
        k5.q_2.c().b(k5.g_2.a, "Error in Data#toByteArray: ", e)
        ByteArray(0)
    }
}

@Throws(IOException::class)
fun writeValue(stream: DataOutputStream, key: String, value: Any?) {
    when (value) {
        // Null is tag 0 with no payload; readValue maps 0 back to null.
        null -> {
            stream.writeByte(0)
        }

        is Boolean -> {
            stream.writeByte(TYPE_BOOLEAN)
            stream.writeBoolean(value)
        }

        is Byte -> {
            stream.writeByte(TYPE_BYTE)
            stream.writeByte(value.toInt())
        }

        is Int -> {
            stream.writeByte(TYPE_INTEGER)
            stream.writeInt(value)
        }

        is Long -> {
            stream.writeByte(TYPE_LONG)
            stream.writeLong(value)
        }

        is Float -> {
            stream.writeByte(TYPE_FLOAT)
            stream.writeFloat(value)
        }

        is Double -> {
            stream.writeByte(TYPE_DOUBLE)
            stream.writeDouble(value)
        }

        is String -> {
            stream.writeByte(TYPE_STRING)
            stream.writeUTF(value)
        }

        is Array<*> -> {
            // The array tag comes from the runtime class, so an Array<Any?> or Array<Number> is
            // rejected even when every element is an Int; exactly typed arrays such as Array<Int>
            // or Array<String?> match.
            val type = when (value::class) {
                Array<Boolean>::class -> TYPE_BOOLEAN_ARRAY
                Array<Byte>::class -> TYPE_BYTE_ARRAY
                Array<Int>::class -> TYPE_INTEGER_ARRAY
                Array<Long>::class -> TYPE_LONG_ARRAY
                Array<Float>::class -> TYPE_FLOAT_ARRAY
                Array<Double>::class -> TYPE_DOUBLE_ARRAY
                Array<String>::class -> TYPE_STRING_ARRAY
                else -> throw IllegalArgumentException("Unsupported value type " + value::class.qualifiedName)
            }

            stream.writeByte(type)
            stream.writeInt(value.size)
            for (n in value) {
                when (type) {
                    // Null elements become false, 0 or 0.0 in the non-string arrays, so readValue
                    // cannot tell them from real zeros; only string arrays keep nulls, through the
                    // NULL_UUID marker that readValue turns back into null.
                    TYPE_BOOLEAN_ARRAY -> stream.writeBoolean((n as? Boolean) ?: false)
                    TYPE_BYTE_ARRAY -> stream.writeByte((n as? Byte)?.toInt() ?: 0)
                    TYPE_INTEGER_ARRAY -> stream.writeInt((n as? Int) ?: 0)
                    TYPE_LONG_ARRAY -> stream.writeLong((n as? Long) ?: 0)
                    TYPE_FLOAT_ARRAY -> stream.writeFloat((n as? Float) ?: 0f)
                    TYPE_DOUBLE_ARRAY -> stream.writeDouble((n as? Double) ?: (0.0))
                    TYPE_STRING_ARRAY -> stream.writeUTF(
                        (n as? String) ?: NULL_UUID
                    )
                }
            }
        }

        else -> {
            throw IllegalArgumentException("Unsupported value type " + value::class.qualifiedName)
        }
    }
    stream.writeUTF(key)
}

/**
 * Draws a tinted rounded panel with a megaphone header and the announcement text. When
 * subscription.info.announcementUrl is non-null it adds a pressable "more" row with a chevron that
 * runs SubscriptionAction tag 11. The four arguments occupy changed slots at bits 1 to 3, 4 to 6,
 * 7 to 9 and 10 to 12. Each slot gets its higher value (4, 32, 256, 2048) when composer.i or
 * composer.g reports that argument changed.
 */
fun announcementCard(
    main: MainViewModel,
    subscription: Subscription,
    text: String,
    strings: Strings,
    composer: o_2,
    changed: Int
) {
    composer.T(-96038152)
    val dirty = changed or (if (composer.i(main)) 4 else 2) or (if (composer.i(subscription)) 32 else 16) or
        (if (composer.g(text)) 256 else 128) or (if (composer.i(strings)) 2048 else 1024)
    // 0x493 keeps bit 0 and the low bit of each slot. It equals 1170 (2 + 16 + 128 + 1024) only
    // when every argument got its lower flag, and then the second argument to composer.K is false
    // and the else branch calls composer.N().
    if (composer.K(dirty and 1, (dirty and 0x493) != 1170)) {
        val moreUrl = subscription.info.announcementUrl
        val modifier = y1.m_2.a
        val clipped = b0.e_2.I(
            androidx.compose.foundation.layout.b_2.b(
                androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, 6f, 0.0f, 0.0f, 13),
                1.0f
            ),
            g1.e_2.a(18f)
        )
        val background = androidx.compose.foundation.a_2.a(Palette.accentSoft, clipped)
        val horizontal = 14f
        val vertical = 13f
        // Bottom padding is the full 13 without a link row but only 4 with one, since the link row
        // is then the last child.
        val padded = androidx.compose.foundation.layout.b_2.l(
            background,
            horizontal,
            vertical,
            horizontal,
            if (moreUrl == null) vertical else 4f
        )
        val columnPolicy: v_2 = t_2.a(b1.i_2.b, y1.c_2.W, composer, 0)
        val columnHash = composer.P
        val columnLocals: i1_2 = composer.m()
        val columnModifier = y1.a_2.c(composer, padded)
        val factory = x2.j_2.b
        // Every layout node in this file is emitted by this sequence. First V; then l(factory)
        // when composer.O is true, or f0 otherwise. Then policy and locals; the hash only when O
        // is true or H differs from it; finally the modifier. Each step goes through m1.b_2.t with
        // the matching x2.j_2 setter, and every copy below keeps this order.
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setPolicy: h_2 = x2.j_2.f
        m1.b_2.t(setPolicy, columnPolicy, composer)
        val setLocals: h_2 = x2.j_2.e
        m1.b_2.t(setLocals, columnLocals, composer)
        val setHash: h_2 = x2.j_2.g
        if (composer.O || composer.H() != columnHash) {
            a0.e_2.r(columnHash, composer, columnHash, setHash)
        }
        val setModifier: h_2 = x2.j_2.d
        m1.b_2.t(setModifier, columnModifier, composer)
        val centerVertically = y1.c_2.U
        val start: o0_2 = b1.i_2.a
        val headerPolicy: j1_2 = h1_2.a(start, centerVertically, composer, 48)
        val headerHash = composer.P
        val headerLocals: i1_2 = composer.m()
        val headerModifier = y1.a_2.c(composer, modifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(setPolicy, headerPolicy, composer)
        m1.b_2.t(setLocals, headerLocals, composer)
        if (composer.O || composer.H() != headerHash) {
            a0.e_2.r(headerHash, composer, headerHash, setHash)
        }
        m1.b_2.t(setModifier, headerModifier, composer)
        val icon = AppIcons.megaphone
        val accent = Palette.accent
        c0.j_2.m(icon, 14f, accent, null, 0.0f, composer, 438, 24)
        val gap = 7f
        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, gap))
        AppText.text(
            strings.get("subs.card.announcement"), AppType.overline, accent, null, null, null, null, 0, 0,
            false, composer, 432, 1016
        )
        composer.p(true)
        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, gap))
        // ((dirty shr 6) and 0xe) moves text's slot from bits 7 to 9 down to bits 1 to 3, the slot
        // of AppText.text's first parameter, and 0x1b0 (432) sets the next two slots to 3 each.
        AppText.text(
            text, AppType.bodySmall, Palette.textPrimary, null, null, null, null, 0, 0, false, composer,
            ((dirty shr 6) and 0xe) or 0x1b0, 1016
        )
        // Both branches call composer.S with their own key and then share the single
        // composer.p(false) below, so any new branch must open exactly one group the same way.
        if (moreUrl != null) {
            composer.S(303701851)
            val moreLabel = strings.get("subs.card.announcementMore")
            val actionChanged = composer.i(main) or composer.i(subscription)
            var onMore = composer.H()
            if (actionChanged || onMore === k_2.a) {
                onMore = SubscriptionAction(main, subscription, 11)
                composer.c0(onMore)
            }
            val moreModifier = androidx.compose.foundation.layout.b_2.e(
                pressable(modifier, 0.97f, false, moreLabel, null, onMore as e7.a_2, 10),
                44f,
                0.0f,
                2
            )
            val morePolicy: j1_2 = h1_2.a(start, centerVertically, composer, 48)
            val moreHash = composer.P
            val moreLocals: i1_2 = composer.m()
            val moreMaterialized = y1.a_2.c(composer, moreModifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            m1.b_2.t(setPolicy, morePolicy, composer)
            m1.b_2.t(setLocals, moreLocals, composer)
            if (composer.O || composer.H() != moreHash) {
                a0.e_2.r(moreHash, composer, moreHash, setHash)
            }
            m1.b_2.t(setModifier, moreMaterialized, composer)
            AppText.text(
                strings.get("subs.card.announcementMore"), AppType.link, accent, null, null, null, null, 0, 0,
                false, composer, 432, 1016
            )
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, 2f))
            c0.j_2.m(AppIcons.chevronRight, 14f, accent, null, 0.0f, composer, 438, 24)
            composer.p(true)
        } else {
            composer.S(285168532)
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.N()
    }
    // Runs after either branch; the restart object captures the original changed, not dirty,
    // together with all four arguments, and is stored only when composer.r() returns non-null.
    val scope: o1_2? = composer.r()
    if (scope != null) {
        scope.d = AnnouncementRestart(main, subscription, text, strings, changed, 3)
    }
}

/**
 * Renders the pressable refresh row under a card: a spinning refresh icon and one of three
 * captions. The row is disabled while subscription.id is in subscriptionsState().updating, and its
 * action is SubscriptionAction tag 10. Caption priority is updating first, then an entry in
 * updateErrors, then the automatic-update line with interval and last update time.
 */
fun updateStatus(
    main: MainViewModel,
    subscription: Subscription,
    strings: Strings,
    composer: o_2,
    changed: Int
) {
    composer.T(142210646)
    val dirty = changed or (if (composer.i(main)) 4 else 2) or (if (composer.i(subscription)) 32 else 16) or
        (if (composer.i(strings)) 256 else 128)
    // 0x93 keeps bit 0 and the low bit of the three slots; it equals 146 (2 + 16 + 128) only when
    // no argument was reported changed.
    if (composer.K(dirty and 1, (dirty and 0x93) != 146)) {
        val updating = main.subscriptionsState().updating.contains(subscription.id)
        val error = main.subscriptionsState().updateErrors.get(subscription.id) as UpdateError?
        val reduceMotion = composer.k(LocalReduceMotion) as Boolean
        // A repeating 0 to 360 angle, duration argument 900 and Restart repeat mode, keyed "upd".
        // It is created whether or not an update runs, and SpinLayer receives updating and
        // reduceMotion with it and is rebuilt when any of the three changes.
        val angle: v0.c0_2 = d_2.e(
            d_2.m("upd", composer),
            360.0f,
            d_2.l(d_2.o(900, 2, v0.w.b), n0_2.Restart, 0L, 4),
            "updAngle",
            composer,
            29112
        )
        val interval = strings.get("units.hoursCompact", "h" to subscription.updateIntervalHours())
        // updatedAt is multiplied by 1000 for Date, so it is held in seconds; 0 or a negative
        // value gives value.none. A positive value shows formatDate's text, a comma, then 24-hour
        // HH:mm in strings.locale(), so an update at 14:05 ends in ", 14:05".
        val lastUpdate = subscription.updatedAt.takeIf { it > 0L }?.let { seconds ->
            strings.formatDate(seconds) + ", " +
                SimpleDateFormat("HH:mm", strings.locale()).format(Date(seconds * 1000))
        } ?: strings.get("value.none")
        val modifier = y1.m_2.a
        val rowBase = androidx.compose.foundation.layout.b_2.b(
            androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, 14f, 0.0f, 0.0f, 13),
            1.0f
        )
        val enabled = !updating
        val refreshLabel = strings.get("a11y.subs.refresh")
        val actionChanged = composer.i(main) or composer.i(subscription)
        var onRefresh = composer.H()
        val empty: r0_2 = k_2.a
        if (actionChanged || onRefresh === empty) {
            onRefresh = SubscriptionAction(main, subscription, 10)
            composer.c0(onRefresh)
        }
        val rowModifier = androidx.compose.foundation.layout.b_2.e(
            pressable(rowBase, 0.98f, enabled, refreshLabel, null, onRefresh as e7.a_2, 8),
            44f,
            0.0f,
            2
        )
        val centerVertically = y1.c_2.U
        val rowPolicy: j1_2 = h1_2.a(b1.i_2.a, centerVertically, composer, 48)
        val rowHash = composer.P
        val rowLocals: i1_2 = composer.m()
        val rowMaterialized = y1.a_2.c(composer, rowModifier)
        val factory = x2.j_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(x2.j_2.f, rowPolicy, composer)
        m1.b_2.t(x2.j_2.e, rowLocals, composer)
        val setHash: h_2 = x2.j_2.g
        if (composer.O || composer.H() != rowHash) {
            a0.e_2.r(rowHash, composer, rowHash, setHash)
        }
        m1.b_2.t(x2.j_2.d, rowMaterialized, composer)
        val icon = AppIcons.refresh
        val iconSize = 17f
        // The icon turns error-coloured only when an error is stored and no update is running, so
        // during a retry it shows the accent colour even if an error entry exists.
        val iconTint = if (error != null && !updating) Palette.error else Palette.accent
        val layerChanged = composer.h(updating) or composer.h(reduceMotion) or composer.g(angle)
        var layer = composer.H()
        if (layerChanged || layer === empty) {
            layer = SpinLayer(updating, reduceMotion, angle)
            composer.c0(layer)
        }
        c0.j_2.m(
            icon, iconSize, iconTint, androidx.compose.ui.graphics.a_2.a(modifier, layer as e7.c_2), 0.0f,
            composer, 54, 16
        )
        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, 9f))
        if (updating) {
            composer.S(1625320189)
            AppText.text(
                strings.get("subs.card.updating"), AppType.caption, Palette.textSecondary, null, 700, null, null,
                0, 0, false, composer, 25008, 1000
            )
            composer.p(false)
        } else if (error != null) {
            composer.S(1625323395)
            // The error text is localized with main.language() and placed into the "reason"
            // placeholder.
            val reason = error.message(main.language())
            AppText.text(
                strings.get("android.subs.card.updateFailed", "reason" to reason), AppType.caption,
                Palette.error, null, null, null, null, 0, 0, false, composer, 432, 1016
            )
            composer.p(false)
        } else {
            composer.S(1625327517)
            // The c0_2 passed to strings.styled carries font weight 700; interval and dateTime
            // fill the string's two named placeholders.
            AppText.annotatedText(
                strings.styled(
                    "subs.card.autoUpdate",
                    i3.c0_2(
                        0L, 0L, m3.r_2(700), null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65531
                    ),
                    "interval" to interval,
                    "dateTime" to lastUpdate
                ),
                AppType.caption, Palette.textSecondary, null, null, 0, 0, composer, 432, 120
            )
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.N()
    }
    val scope: o1_2? = composer.r()
    if (scope != null) {
        scope.d = UpdateStatusRestart(main, subscription, strings, changed, 4)
    }
}

/**
 * Wraps the single hint in a one-element set for z1.e_2; toStringArray reads that set back out of
 * the b field.
 */
fun autofillContentType(hint: String): z1.e_2 {
    return z1.e_2(setOf(hint))
}

/**
 * Takes density and fontScale from the current resources; when v3.b_2.a(fontScale) yields null, a
 * u3.n_2 built from the same fontScale is used instead.
 */
fun createDensity(context: Context): u3.e_2 {
    val fontScale = context.resources.configuration.fontScale
    val density = context.resources.displayMetrics.density

    return u3.e_2(density, fontScale, v3.b_2.a(fontScale) ?: u3.n_2(fontScale))
}

/**
 * Puts i in the upper 32 bits and leaves the lower 32 bits zero, because the OR term on the right
 * is always 0: 3 becomes 0x3_00000000 (12884901888) and -1 becomes 0xFFFFFFFF_00000000.
 */
fun intToLong(i: Int): Long {
    return i.toLong() shl 32 or (0L and 4294967295L)
}

/**
 * Renders the card for the subscription passed in, labelled "local". It has a title and detail
 * header, then either an empty box or one clickable row per server with flag, name, detail, ping
 * and delete button. A null subscription is treated as having no servers. Its restart object is
 * SubscriptionCardRestart tag 0, the same class that subscriptionCard stores with tag 1.
 */
fun mySubscriptionsSection(
    main: MainViewModel,
    subscription: Subscription?,
    composer: o_2,
    changed: Int
) {
    val centerVertically = y1.c_2.U
    val startHorizontally = y1.c_2.W
    composer.T(-1059197718)
    val dirty = changed or (if (composer.i(main)) 4 else 2) or (if (composer.i(subscription)) 32 else 16)
    // Same skip test as subscriptionCard: 0x13 equals 18 only when neither main nor subscription
    // was reported changed and bit 0 is clear.
    if (composer.K(dirty and 1, (dirty and 0x13) != 18)) {
        val strings = composer.k(LocalStrings) as Strings
        val cornerRadius = 24f
        val shape = g1.e_2.a(cornerRadius)
        val servers: List<Server> = subscription?.servers ?: emptyList()
        // Moves main's flag from bits 1 to 3 into bits 4 to 6, which is main's slot in
        // rotatingModifier's argument order; subscription's flag is masked away.
        val enterFlags = (dirty shl 3) and 0x70
        // 0xd86 adds 6 in bits 1 to 3 and 0xd80 in the label and angle slots. Following
        // rotatingModifier's traces, the constant label "local" and the angle then count as
        // unchanged, and neither composer.g(label) nor composer.d(angle) is called.
        val selected = selectionModifier(main, "local", cornerRadius, composer, enterFlags or 0xd86)
        val glowColor = Palette.cardGlow
        val spacing = 12f
        val glowing = b0.e_2.I(
            androidx.compose.foundation.layout.b_2.b(
                glow(selected, glowColor, 28f, spacing, cornerRadius, 0.0f, 48),
                1.0f
            ),
            shape
        )
        val card = androidx.compose.foundation.a_2.a(Palette.card, glowing)
        val borderWidth = 1f
        val borderColor = Palette.border
        val highlighted = rotatingModifier(
            p2.c_2.l(card, borderWidth, borderColor, shape), main, "local", cornerRadius, composer,
            enterFlags or 0xd80
        )
        val inset = 16f
        val bottomInset = 10f
        val padded = androidx.compose.foundation.layout.b_2.l(highlighted, inset, inset, inset, bottomInset)
        val top = b1.i_2.b
        val columnPolicy: v_2 = t_2.a(top, startHorizontally, composer, 0)
        val columnHash = composer.P
        val columnLocals: i1_2 = composer.m()
        val columnModifier = y1.a_2.c(composer, padded)
        val factory = x2.j_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setPolicy: h_2 = x2.j_2.f
        m1.b_2.t(setPolicy, columnPolicy, composer)
        val setLocals: h_2 = x2.j_2.e
        m1.b_2.t(setLocals, columnLocals, composer)
        val setHash: h_2 = x2.j_2.g
        if (composer.O || composer.H() != columnHash) {
            a0.e_2.r(columnHash, composer, columnHash, setHash)
        }
        val setModifier: h_2 = x2.j_2.d
        m1.b_2.t(setModifier, columnModifier, composer)
        composer.S(-1616188860)
        val headerPolicy: j1_2 = h1_2.a(b1.i_2.a, centerVertically, composer, 48)
        val headerHash = composer.P
        val headerLocals: i1_2 = composer.m()
        val modifier = y1.m_2.a
        val headerModifier = y1.a_2.c(composer, modifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(setPolicy, headerPolicy, composer)
        m1.b_2.t(setLocals, headerLocals, composer)
        if (composer.O || composer.H() != headerHash) {
            a0.e_2.r(headerHash, composer, headerHash, setHash)
        }
        m1.b_2.t(setModifier, headerModifier, composer)
        val weight = 1.0
        val weightSign = if (weight > 0.0) 1 else if (weight == 0.0) 0 else -1
        if (weightSign <= 0) {
            c1.a_2.a("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true gives the title column all the width the header row has left.
        val titleWeight = LayoutWeightElement(1.0f, true)
        val titlePolicy: v_2 = t_2.a(top, startHorizontally, composer, 0)
        val titleHash = composer.P
        val titleLocals: i1_2 = composer.m()
        val titleModifier = y1.a_2.c(composer, titleWeight)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(setPolicy, titlePolicy, composer)
        m1.b_2.t(setLocals, titleLocals, composer)
        if (composer.O || composer.H() != titleHash) {
            a0.e_2.r(titleHash, composer, titleHash, setHash)
        }
        m1.b_2.t(setModifier, titleModifier, composer)
        AppText.text(
            strings.get("subs.mine.title"), AppType.title, Palette.textPrimary, null, null, null, null, 0, 0,
            false, composer, 432, 1016
        )
        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, 3f))
        AppText.text(
            strings.get("subs.mine.detail"), AppType.subtitle, Palette.textSecondary, null, null, null, null, 0,
            0, false, composer, 432, 1016
        )
        composer.p(true)
        composer.p(true)
        // Both a null subscription and one with no servers land here, showing subs.mine.empty in a
        // bordered surface box.
        if (servers.isEmpty()) {
            composer.S(-1615913116)
            val emptyPadding = 14f
            val emptyClipped = b0.e_2.I(
                androidx.compose.foundation.layout.b_2.b(
                    androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, emptyPadding, 0.0f, 6f, 5),
                    1.0f
                ),
                g1.e_2.a(inset)
            )
            val emptyModifier = androidx.compose.foundation.layout.b_2.i(
                p2.c_2.l(
                    androidx.compose.foundation.a_2.a(Palette.surface, emptyClipped),
                    borderWidth,
                    borderColor,
                    g1.e_2.a(inset)
                ),
                emptyPadding
            )
            val boxPolicy: g0_2 = b1.n_2.d(y1.c_2.H, false)
            val boxHash = composer.P
            val boxLocals: i1_2 = composer.m()
            val boxModifier = y1.a_2.c(composer, emptyModifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            m1.b_2.t(setPolicy, boxPolicy, composer)
            m1.b_2.t(setLocals, boxLocals, composer)
            if (composer.O || composer.H() != boxHash) {
                a0.e_2.r(boxHash, composer, boxHash, setHash)
            }
            m1.b_2.t(setModifier, boxModifier, composer)
            AppText.text(
                strings.get("subs.mine.empty"), AppType.emptyText, Palette.textTertiary, null, null, null, null,
                0, 0, false, composer, 432, 1016
            )
            composer.p(true)
            composer.p(false)
            composer.p(false)
        } else {
            composer.S(-1615470033)
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, bottomInset))
            if (subscription == null) {
                composer.p(false)
                composer.p(false)
            } else {
                // Every row but the first is preceded by Divider(42f, ...). A tap runs
                // ServerAction tag 1, rebuilt when main, subscription or server changes. The title
                // turns accent-coloured when main.isSelected reports the server. The trash button
                // runs ServerRowAction tag 1, rebuilt when main or server changes.
                servers.forEachIndexed { index, server ->
                    if (index > 0) {
                        composer.S(381820750)
                        Divider(42f, 0L, composer, 6, 2)
                    } else {
                        composer.S(-1069018518)
                    }
                    composer.p(false)
                    val rowBase = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                    val pressedColor = Palette.rowPressed
                    val selectChanged = composer.i(main) or composer.i(subscription) or composer.i(server)
                    var onSelect = composer.H()
                    val empty: r0_2 = k_2.a
                    if (selectChanged || onSelect === empty) {
                        onSelect = ServerAction(main, subscription, server, 1)
                        composer.c0(onSelect)
                    }
                    val clickable = androidx.compose.foundation.layout.b_2.e(
                        rowClickable(rowBase, pressedColor, onSelect as e7.a_2),
                        58f,
                        0.0f,
                        2
                    )
                    val rowGap = 8f
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(clickable, 0.0f, rowGap, 1)
                    val rowPolicy: j1_2 = h1_2.a(b1.i_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals: i1_2 = composer.m()
                    val rowMaterialized = y1.a_2.c(composer, rowModifier)
                    val rowFactory = x2.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(rowFactory)
                    } else {
                        composer.f0()
                    }
                    val rowSetPolicy: h_2 = x2.j_2.f
                    m1.b_2.t(rowSetPolicy, rowPolicy, composer)
                    val rowSetLocals: h_2 = x2.j_2.e
                    m1.b_2.t(rowSetLocals, rowLocals, composer)
                    val rowSetHash: h_2 = x2.j_2.g
                    if (composer.O || composer.H() != rowHash) {
                        a0.e_2.r(rowHash, composer, rowHash, rowSetHash)
                    }
                    val rowSetModifier: h_2 = x2.j_2.d
                    m1.b_2.t(rowSetModifier, rowMaterialized, composer)
                    FlagIcon(flagOf(server), 30f, null, 0L, 0.0f, composer, 48, 28)
                    b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, spacing))
                    if (weightSign <= 0) {
                        c1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val nameWeight = LayoutWeightElement(1.0f, true)
                    val namePolicy: v_2 = t_2.a(b1.f_2(4f), startHorizontally, composer, 6)
                    val nameHash = composer.P
                    val nameLocals: i1_2 = composer.m()
                    val nameModifier = y1.a_2.c(composer, nameWeight)
                    composer.V()
                    if (composer.O) {
                        composer.l(rowFactory)
                    } else {
                        composer.f0()
                    }
                    m1.b_2.t(rowSetPolicy, namePolicy, composer)
                    m1.b_2.t(rowSetLocals, nameLocals, composer)
                    if (composer.O || composer.H() != nameHash) {
                        a0.e_2.r(nameHash, composer, nameHash, rowSetHash)
                    }
                    m1.b_2.t(rowSetModifier, nameModifier, composer)
                    AppText.text(
                        serverTitle(server, strings), AppType.itemTitle,
                        if (main.isSelected(subscription, server)) Palette.accent else Palette.textPrimary, null,
                        null, null, null, 0, 0, false, composer, 48, 1016
                    )
                    val detail = serverSubtitle(server, strings)
                    val detailStyle = AppType.itemDetail
                    val tertiary = Palette.textTertiary
                    AppText.text(
                        detail, detailStyle, tertiary, null, null, null, null, 0, 0, false, composer, 432, 1016
                    )
                    composer.p(true)
                    b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, rowGap))
                    // The ping formatter depends only on strings, so it is rebuilt when
                    // composer.i(strings) reports a change or nothing is stored yet; it turns the
                    // numeric ping into text through strings.ms.
                    val ping = main.pingOf(server)
                    val stringsChanged = composer.i(strings)
                    val rememberedFormatter = composer.H()
                    val formatter: Any?
                    if (!stringsChanged && rememberedFormatter !== empty) {
                        formatter = rememberedFormatter
                    } else {
                        formatter = e7.c_2 { strings.ms((it as Number).toInt()) }
                        composer.c0(formatter)
                    }
                    PingLabel(
                        ping, formatter as e7.c_2, strings.get("ping.measuring"), strings.get("ping.failed"),
                        composer, 0
                    )
                    val deleteIcon = AppIcons.trash
                    val deleteLabel = strings.get("a11y.subs.deleteServer")
                    val style = ButtonStyle.BARE
                    val deleteSize = 18f
                    val deleteTint = f2.r_2(tertiary)
                    val deleteChanged = composer.i(main) or composer.i(server)
                    var onDelete = composer.H()
                    if (deleteChanged || onDelete === empty) {
                        onDelete = ServerRowAction(main, server, 1)
                        composer.c0(onDelete)
                    }
                    IconButton(
                        deleteIcon, deleteLabel, null, style, deleteSize, deleteTint, null, 0.0f,
                        onDelete as e7.a_2, composer, 224262, 196
                    )
                    composer.p(true)
                }
                composer.p(false)
                composer.p(false)
            }
        }
        composer.p(true)
    } else {
        composer.N()
    }
    val scope: o1_2? = composer.r()
    if (scope != null) {
        scope.d = SubscriptionCardRestart(main, subscription, changed, 0)
    }
}

/**
 * Renders one subscription as a card. The header has title, subtitle, optional status and insecure
 * tags and a menu button (SubscriptionAction tag 12). Below come traffic and expiry columns, the
 * update status row, an optional announcement, optional links, and a footer with server count and
 * flags that runs SubscriptionAction tag 13. now, main.clock() divided by 1000, is computed once
 * and shared by the expiring-soon, expired and days-left checks.
 */
fun subscriptionCard(
    main: MainViewModel,
    subscription: Subscription,
    composer: o_2,
    changed: Int
) {
    val centerVertically = y1.c_2.U
    val bold = 700
    val semiBold = 600
    composer.T(654225036)
    val dirty = changed or (if (composer.i(main)) 4 else 2) or (if (composer.i(subscription)) 32 else 16)
    if (composer.K(dirty and 1, (dirty and 0x13) != 18)) {
        val strings = composer.k(LocalStrings) as Strings
        val now = (main.clock() as Number).toLong() / 1000
        val expiringSoon = isExpiringSoon(subscription, now)
        val url = subscription.url
        val id = subscription.id
        val info = subscription.info
        val expired = subscription.isExpired(now)
        val cornerRadius = 24f
        val shape = g1.e_2.a(cornerRadius)
        val title = subscriptionTitle(subscription, strings)
        val selection = main.subscriptionsState().selection()
        // A null selection leaves every card unselected.
        val selected = (selection?.subscriptionId) == id
        // Connected requires both main.usesSubscription(id) and a VPN state of ON; it only changes
        // the status tag's text and style, and only on a selected card.
        val connected = main.usesSubscription(id) && main.vpnState() == VpnState.ON
        val enterFlags = (dirty shl 3) and 0x70
        val animated = selectionModifier(main, id, cornerRadius, composer, enterFlags or 0xc06)
        val glowColor = Palette.cardGlow
        val spacing = 12f
        val glowing = b0.e_2.I(
            androidx.compose.foundation.layout.b_2.b(
                glow(animated, glowColor, 28f, spacing, cornerRadius, 0.0f, 48),
                1.0f
            ),
            shape
        )
        // Border colour priority: expired wins over expiringSoon, which wins over the plain
        // border. The card's id is the label for both highlight helpers, and flags 0xc06 and 0xc00
        // make the label go through composer.g, as traced in rotatingModifier.
        val cardModifier = rotatingModifier(
            p2.c_2.l(
                androidx.compose.foundation.a_2.a(Palette.card, glowing),
                1f,
                if (expired) f2.n_2.c(1389377323) else if (expiringSoon) Palette.warningBorder else Palette.border,
                shape
            ),
            main, subscription.id, cornerRadius, composer, enterFlags or 0xc00
        )
        val top = b1.i_2.b
        val startHorizontally = y1.c_2.W
        val cardPolicy: v_2 = t_2.a(top, startHorizontally, composer, 0)
        val cardHash = composer.P
        val cardLocals: i1_2 = composer.m()
        val cardMaterialized = y1.a_2.c(composer, cardModifier)
        val factory = x2.j_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setPolicy: h_2 = x2.j_2.f
        m1.b_2.t(setPolicy, cardPolicy, composer)
        val setLocals: h_2 = x2.j_2.e
        m1.b_2.t(setLocals, cardLocals, composer)
        val setHash: h_2 = x2.j_2.g
        if (composer.O || composer.H() != cardHash) {
            a0.e_2.r(cardHash, composer, cardHash, setHash)
        }
        val setModifier: h_2 = x2.j_2.d
        m1.b_2.t(setModifier, cardMaterialized, composer)
        val inset = 16f
        val modifier = y1.m_2.a
        val bodyModifier = androidx.compose.foundation.layout.b_2.m(modifier, inset, inset, inset, 0.0f, 8)
        val bodyPolicy: v_2 = t_2.a(top, startHorizontally, composer, 0)
        val bodyHash = composer.P
        val bodyLocals: i1_2 = composer.m()
        val bodyMaterialized = y1.a_2.c(composer, bodyModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(setPolicy, bodyPolicy, composer)
        m1.b_2.t(setLocals, bodyLocals, composer)
        if (composer.O || composer.H() != bodyHash) {
            a0.e_2.r(bodyHash, composer, bodyHash, setHash)
        }
        m1.b_2.t(setModifier, bodyMaterialized, composer)
        val topAligned = y1.c_2.T
        val start: o0_2 = b1.i_2.a
        val headerPolicy: j1_2 = h1_2.a(start, topAligned, composer, 48)
        val headerHash = composer.P
        val headerLocals: i1_2 = composer.m()
        val headerMaterialized = y1.a_2.c(composer, modifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(setPolicy, headerPolicy, composer)
        m1.b_2.t(setLocals, headerLocals, composer)
        if (composer.O || composer.H() != headerHash) {
            a0.e_2.r(headerHash, composer, headerHash, setHash)
        }
        m1.b_2.t(setModifier, headerMaterialized, composer)
        val titleModifier = androidx.compose.foundation.layout.b_2.m(p0_2.a(), 0.0f, 2f, 0.0f, 0.0f, 13)
        val titlePolicy: v_2 = t_2.a(top, startHorizontally, composer, 0)
        val titleHash = composer.P
        val titleLocals: i1_2 = composer.m()
        val titleMaterialized = y1.a_2.c(composer, titleModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(setPolicy, titlePolicy, composer)
        m1.b_2.t(setLocals, titleLocals, composer)
        if (composer.O || composer.H() != titleHash) {
            a0.e_2.r(titleHash, composer, titleHash, setHash)
        }
        m1.b_2.t(setModifier, titleMaterialized, composer)
        val titleStyle = AppType.title
        val primary = Palette.textPrimary
        AppText.text(title, titleStyle, primary, null, null, null, null, 0, 0, false, composer, 432, 1016)
        val subtitle = info.subtitle
        val infoTitle = info.title
        val label = subscription.label
        // When info.title and label are both null or blank, the card shows subs.card.noTitle and
        // skips info.subtitle even if it has text; otherwise the subtitle shows only when
        // non-blank.
        if ((infoTitle == null || infoTitle.isBlank()) && (label == null || label.isBlank())) {
            composer.S(722165329)
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, 3f))
            AppText.text(
                strings.get("subs.card.noTitle"), AppType.subtitleMuted, Palette.textTertiary, null, null, null,
                null, 0, 0, false, composer, 432, 1016
            )
            composer.p(false)
        } else {
            if (subtitle != null && !subtitle.isBlank()) {
                composer.S(722362179)
                b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, 3f))
                AppText.text(
                    subtitle, AppType.subtitle, Palette.textSecondary, null, null, null, null, 0, 0, false,
                    composer, 432, 1016
                )
            } else {
                composer.S(713042928)
            }
            composer.p(false)
        }
        if (!selected && (subscription.insecureAllowed() || !url.trim().startsWith("http://", true))) {
            composer.S(713042928)
            composer.p(false)
        } else {
            composer.S(722570747)
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, 8f))
            val tagsPolicy: j1_2 = h1_2.a(b1.f_2(6f), topAligned, composer, 6)
            val tagsHash = composer.P
            val tagsLocals: i1_2 = composer.m()
            val tagsMaterialized = y1.a_2.c(composer, modifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            m1.b_2.t(setPolicy, tagsPolicy, composer)
            m1.b_2.t(setLocals, tagsLocals, composer)
            if (composer.O || composer.H() != tagsHash) {
                a0.e_2.r(tagsHash, composer, tagsHash, setHash)
            }
            m1.b_2.t(setModifier, tagsMaterialized, composer)
            if (selected) {
                composer.S(-69995289)
                StatusTag(
                    strings.get(if (connected) "subs.card.tag.connected" else "subs.card.tag.active"),
                    connected, null, composer, 0
                )
            } else {
                composer.S(2115416570)
            }
            composer.p(false)
            if (!subscription.insecureAllowed() && url.trim().startsWith("http://", true)) {
                composer.S(-69986992)
                insecureTag(strings.get("android.subs.card.insecure"), composer, 0)
            } else {
                composer.S(2115416570)
            }
            composer.p(false)
            composer.p(true)
            composer.p(false)
        }
        composer.p(true)
        val menuIcon = AppIcons.more
        val menuLabel = strings.get("a11y.subs.menu")
        val style = ButtonStyle.BARE
        val menuSize = 22f
        val tertiary = Palette.textTertiary
        val menuTint = f2.r_2(tertiary)
        val menuChanged = composer.i(main) or composer.i(subscription)
        var onMenu = composer.H()
        val empty: r0_2 = k_2.a
        if (menuChanged || onMenu === empty) {
            onMenu = SubscriptionAction(main, subscription, 12)
            composer.c0(onMenu)
        }
        IconButton(menuIcon, menuLabel, null, style, menuSize, menuTint, null, 0.0f, onMenu as e7.a_2, composer, 224262, 196)
        composer.p(true)
        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, inset))
        Divider(0.0f, 0L, composer, 0, 3)
        val statsGap = 14f
        val statsModifier = androidx.compose.foundation.layout.b_2.b(
            androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, statsGap, 0.0f, 0.0f, 13),
            1.0f
        )
        val statsPolicy: j1_2 = h1_2.a(b1.f_2(statsGap), topAligned, composer, 6)
        val statsHash = composer.P
        val statsLocals: i1_2 = composer.m()
        val statsMaterialized = y1.a_2.c(composer, statsModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(setPolicy, statsPolicy, composer)
        m1.b_2.t(setLocals, statsLocals, composer)
        if (composer.O || composer.H() != statsHash) {
            a0.e_2.r(statsHash, composer, statsHash, setHash)
        }
        m1.b_2.t(setModifier, statsMaterialized, composer)
        val trafficModifier = p0_2.a()
        val trafficPolicy: v_2 = t_2.a(top, startHorizontally, composer, 0)
        val trafficHash = composer.P
        val trafficLocals: i1_2 = composer.m()
        val trafficMaterialized = y1.a_2.c(composer, trafficModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(setPolicy, trafficPolicy, composer)
        m1.b_2.t(setLocals, trafficLocals, composer)
        if (composer.O || composer.H() != trafficHash) {
            a0.e_2.r(trafficHash, composer, trafficHash, setHash)
        }
        m1.b_2.t(setModifier, trafficMaterialized, composer)
        SectionLabel(strings.get("subs.card.traffic"), null, 0L, composer, 0, 6)
        val labelGap = 4f
        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, labelGap))
        // Shifts subscription's flag from bits 4 to 6 into bits 1 to 3, trafficUsage's first slot;
        // its strings slot stays zero, so trafficUsage asks the composer about strings itself.
        trafficUsage(subscription, strings, composer, (dirty shr 3) and 0xe)
        val traffic = info.traffic
        // Without traffic info no bar or status line is drawn; trafficUsage above already shows
        // value.none.
        if (traffic == null) {
            composer.S(1834420561)
            composer.p(false)
        } else {
            val total = traffic.total
            val download = traffic.download
            val upload = traffic.upload
            composer.S(1834420562)
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, 9f))
            // Fraction of total used, or null for unlimited plans; no clamp is applied here, so
            // usage past total passes a value above 1.
            UsageBar(
                if (traffic.isUnlimited()) null else (upload + download).toFloat() / total,
                null, composer, 0
            )
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, 5f))
            val status: Pair<String, f2.r_2>
            if (traffic.isUnlimited()) {
                status = Pair(strings.get("subs.card.unlimited"), f2.r_2(tertiary))
            } else if (upload + download >= total) {
                status = Pair(strings.get("android.subs.card.trafficOut"), f2.r_2(Palette.warning))
            } else {
                // Remaining bytes divided by 1073741824 (2^30), rounded to one decimal. With 10
                // GiB total and 2.5 GiB used, 7.5 is left and shown as "7.5". Exactly 3 GiB left
                // gives 3.0, which equals its floor and shows as "3". Locale.US keeps the decimal
                // separator a dot in every locale.
                val gigabytesLeft = Math.round((total - (upload + download)) / 1.073741824E9 * 10.0) / 10.0
                val gigabytesText = if (gigabytesLeft == Math.floor(gigabytesLeft)) {
                    gigabytesLeft.toLong().toString()
                } else {
                    String.format(Locale.US, "%.1f", gigabytesLeft)
                }
                status = Pair(strings.get("subs.card.left", "gb" to gigabytesText), f2.r_2(tertiary))
            }
            val statusText = status.first
            val statusColor = status.second.a
            AppText.text(
                statusText, AppType.valueDetail, statusColor, null, null, null, null, 0, 0, false, composer,
                48, 1016
            )
            composer.p(false)
        }
        composer.p(true)
        val expiryModifier = p0_2.a()
        val expiryPolicy: v_2 = t_2.a(top, startHorizontally, composer, 0)
        val expiryHash = composer.P
        val expiryLocals: i1_2 = composer.m()
        val expiryMaterialized = y1.a_2.c(composer, expiryModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(setPolicy, expiryPolicy, composer)
        m1.b_2.t(setLocals, expiryLocals, composer)
        if (composer.O || composer.H() != expiryHash) {
            a0.e_2.r(expiryHash, composer, expiryHash, setHash)
        }
        m1.b_2.t(setModifier, expiryMaterialized, composer)
        SectionLabel(strings.get("subs.card.expires"), null, 0L, composer, 0, 6)
        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, labelGap))
        var expiresAt = info.expiresAt
        // Zero and negative expiresAt count as no expiry, the same as null.
        if (expiresAt == null || expiresAt <= 0L) {
            expiresAt = null
        }
        val daysLeft = subscription.daysLeft(now)
        if (expiresAt == null) {
            composer.S(1288226990)
            AppText.text(
                strings.get("value.none"), AppType.value, primary, null, null, null, null, 0, 0, false,
                composer, 432, 1016
            )
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, 9f))
            AppText.text(
                strings.get("android.subs.card.noExpiry"), AppType.valueDetail, tertiary, null, null, null, null,
                0, 0, false, composer, 432, 1016
            )
            composer.p(false)
        } else if (expired) {
            composer.S(1288505556)
            val date = strings.formatDate(expiresAt)
            val valueStyle = AppType.value
            val errorColor = Palette.error
            AppText.text(
                date, valueStyle, errorColor, null, semiBold, null, null, 0, 0, false, composer, 25008, 1000
            )
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, 9f))
            AppText.text(
                strings.get("android.subs.card.expired"), AppType.valueDetail, errorColor, null, bold, null,
                null, 0, 0, false, composer, 25008, 1000
            )
            composer.p(false)
        } else {
            composer.S(1288822779)
            // Not yet expired: the date turns warning-coloured at weight 600 only when expiring
            // soon, and the day row below gets a warning icon in that case.
            AppText.text(
                strings.formatDate(expiresAt), AppType.value, if (expiringSoon) Palette.warning else primary, null,
                if (!expiringSoon) null else semiBold, null, null, 0, 0, false, composer, 48, 1000
            )
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, 9f))
            val daysPolicy: j1_2 = h1_2.a(start, centerVertically, composer, 48)
            val daysHash = composer.P
            val daysLocals: i1_2 = composer.m()
            val daysMaterialized = y1.a_2.c(composer, modifier)
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            m1.b_2.t(setPolicy, daysPolicy, composer)
            m1.b_2.t(setLocals, daysLocals, composer)
            if (composer.O || composer.H() != daysHash) {
                a0.e_2.r(daysHash, composer, daysHash, setHash)
            }
            m1.b_2.t(setModifier, daysMaterialized, composer)
            if (expiringSoon) {
                composer.S(526488535)
                c0.j_2.m(AppIcons.warning, 13f, Palette.warning, null, 0.0f, composer, 438, 24)
                b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, 5f))
            } else {
                composer.S(513713373)
            }
            composer.p(false)
            // A null daysLeft shows as 0 days, passed through strings.plural for the "days" form.
            val days = daysLeft ?: 0
            val daysText = strings.plural("days", days)
            AppText.text(
                strings.get("subs.card.inDays", "days" to daysText), AppType.valueDetail,
                if (expiringSoon) Palette.warning else tertiary, null, if (expiringSoon) bold else null, null,
                null, 0, 0, false, composer, 48, 1000
            )
            composer.p(true)
            composer.p(false)
        }
        composer.p(true)
        composer.p(true)
        // 0x7e keeps bits 1 to 6, the slots of main and subscription, which match the first two
        // parameters of updateStatus and announcementCard; their later slots start at zero, so
        // those functions fill them in themselves.
        val childFlags = dirty and 0x7e
        updateStatus(main, subscription, strings, composer, childFlags)
        var announcement = info.announcement
        // Blank announcements are treated like missing ones, so announcementCard only ever
        // receives non-blank text.
        if (announcement == null || announcement.isBlank()) {
            announcement = null
        }
        if (announcement == null) {
            composer.S(1924165340)
            composer.p(false)
        } else {
            composer.S(1924165341)
            announcementCard(main, subscription, announcement, strings, composer, childFlags)
            composer.p(false)
        }
        // The links flow row appears when either supportUrl or webPageUrl is non-null; InfoLinks
        // receives info, strings and main.
        if (info.supportUrl == null && info.webPageUrl == null) {
            composer.S(1910696554)
            composer.p(false)
        } else {
            composer.S(1924448557)
            val linksModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
            val linkGap = 8f
            b1.b_2.c(
                linksModifier, b1.f_2(linkGap), b1.f_2(linkGap), null, 0, 0,
                u1.j_2.d(-1775215112, InfoLinks(info, strings, main), composer), composer, 1573302, 56
            )
            composer.p(false)
        }
        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.c(modifier, spacing))
        composer.p(true)
        Divider(0.0f, 0L, composer, 0, 3)
        val footerBase = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
        val footerPressed = Palette.footerPressed
        val footerChanged = composer.i(main) or composer.i(subscription)
        var onFooter = composer.H()
        if (footerChanged || onFooter === empty) {
            onFooter = SubscriptionAction(main, subscription, 13)
            composer.c0(onFooter)
        }
        val footerModifier = androidx.compose.foundation.layout.b_2.l(
            androidx.compose.foundation.layout.b_2.e(
                rowClickable(footerBase, footerPressed, onFooter as e7.a_2),
                44f,
                0.0f,
                2
            ),
            inset,
            spacing,
            inset,
            10f
        )
        val footerPolicy: j1_2 = h1_2.a(start, centerVertically, composer, 48)
        val footerHash = composer.P
        val footerLocals: i1_2 = composer.m()
        val footerMaterialized = y1.a_2.c(composer, footerModifier)
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(setPolicy, footerPolicy, composer)
        m1.b_2.t(setLocals, footerLocals, composer)
        if (composer.O || composer.H() != footerHash) {
            a0.e_2.r(footerHash, composer, footerHash, setHash)
        }
        m1.b_2.t(setModifier, footerMaterialized, composer)
        AppText.text(
            strings.plural("servers", subscription.serverCount()), AppType.footer, Palette.textSecondary,
            p0_2.a(), null, null, null, 0, 0, false, composer, 432, 1008
        )
        // One flag per server in list order, passed to FlagStack after r6.l_2.l0.
        val flags = subscription.servers.map { flagOf(it) }
        FlagStack(r6.l_2.l0(flags), 0.0f, composer, 0)
        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, labelGap))
        c0.j_2.m(AppIcons.chevronRight, inset, Palette.textMuted, null, 0.0f, composer, 438, 24)
        composer.p(true)
        composer.p(true)
    } else {
        composer.N()
    }
    val scope: o1_2? = composer.r()
    if (scope != null) {
        scope.d = SubscriptionCardRestart(main, subscription, changed, 1)
    }
}

/**
 * Lays out the scrollable subscriptions column: a header with HeaderActions, then either the empty
 * state or a card per subscription followed by mySubscriptionsSection. Each item reports into a
 * position map, and ScrollToSubscriptionEffect uses that map to scroll to main.scrollToId. Entry
 * animations are staggered by index: header 0, empty state 1, cards index + 2, local section
 * subscriptions.size + 2.
 */
fun subscriptionsList(
    main: MainViewModel,
    topPadding: Float,
    bottomPadding: Float,
    scroll: w0.g1_2,
    composer: o_2,
    changed: Int
) {
    val topStart = y1.c_2.H
    val scrollTarget = main.scrollToId
    composer.T(1394335912)
    // The two paddings are Floats checked with composer.d and scroll is checked with composer.g;
    // slots and the skip test follow announcementCard's layout (0x493 against 1170).
    val dirty = changed or (if (composer.i(main)) 4 else 2) or (if (composer.d(topPadding)) 32 else 16) or
        (if (composer.d(bottomPadding)) 256 else 128) or (if (composer.g(scroll)) 2048 else 1024)
    if (composer.K(dirty and 1, (dirty and 0x493) != 1170)) {
        val strings = composer.k(LocalStrings) as Strings
        val state = main.subscriptionsState()
        val subscriptions = state.subscriptions()
        val local = state.localSubscription()
        var remembered = composer.H()
        val empty: r0_2 = k_2.a
        if (remembered === empty) {
            // Created once and never replaced, so recorded positions survive later passes;
            // RecordPosition fills it for each card and RecordLocalPosition for the local section.
            remembered = w1.t_2<String, Any>()
            composer.c0(remembered)
        }
        val positions = remembered as w1.t_2<String, Any>
        val density = composer.k(y2.g1_2.h) as u3.c_2
        val target = scrollTarget.value as String?
        val targetPosition = positions.get(scrollTarget.value as String?)
        // The effect is rebuilt when main or density changes, or when (dirty and 0x1c00) == 2048,
        // meaning composer.g(scroll) reported scroll changed. target and the position currently
        // stored for it go to m1.b_2.g with the effect, so a position that appears in the map
        // later changes what is passed.
        val effectChanged = composer.i(main) or ((dirty and 0x1c00) == 2048) or composer.g(density)
        var effect = composer.H()
        if (effectChanged || effect === empty) {
            val created = ScrollToSubscriptionEffect(main, positions, scroll, density, null)
            composer.c0(created)
            effect = created
        }
        m1.b_2.g(target, targetPosition, effect as e7.e_2, composer)
        val scrolled = b0.e_2.l0(androidx.compose.foundation.layout.b_2.b, scroll)
        val sidePadding = 20f
        val padded = androidx.compose.foundation.layout.b_2.l(scrolled, sidePadding, topPadding, sidePadding, bottomPadding)
        val columnPolicy: v_2 = t_2.a(b1.i_2.b, y1.c_2.W, composer, 0)
        val columnHash = composer.P
        val columnLocals: i1_2 = composer.m()
        val columnModifier = y1.a_2.c(composer, padded)
        val factory = x2.j_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(x2.j_2.f, columnPolicy, composer)
        m1.b_2.t(x2.j_2.e, columnLocals, composer)
        val setHash: h_2 = x2.j_2.g
        if (composer.O || composer.H() != columnHash) {
            a0.e_2.r(columnHash, composer, columnHash, setHash)
        }
        m1.b_2.t(x2.j_2.d, columnModifier, composer)
        composer.S(-1334760831)
        val title = strings.get("subs.title")
        val modifier = y1.m_2.a
        SectionHeader(
            title, enterAnimation(modifier, 0), u1.j_2.d(-466856397, HeaderActions(strings, main, 8), composer),
            composer, 384, 0
        )
        // Both conditions are needed: with a local subscription present the list branch runs even
        // when subscriptions is empty, and that branch always draws mySubscriptionsSection,
        // whether local is null or not.
        if (subscriptions.isEmpty() && local == null) {
            composer.S(-1334575545)
            val emptyIcon = AppIcons.emptySubscriptions
            val emptyTitle = strings.get("empty.subscriptions.title")
            val emptyText = strings.get("empty.subscriptions.text")
            val emptyButton = strings.get("empty.subscriptions.button")
            val emptyModifier = enterAnimation(modifier, 1)
            val buttonIcon = AppIcons.add
            val mainChanged = composer.i(main)
            var onAdd = composer.H()
            if (mainChanged || onAdd === empty) {
                onAdd = MainAction(main, 5)
                composer.c0(onAdd)
            }
            EmptyState(
                emptyIcon, emptyTitle, emptyText, emptyButton, emptyModifier, 0.0f, null, buttonIcon,
                onAdd as e7.a_2, composer, 12582918, 96
            )
            composer.p(false)
            composer.p(false)
        } else {
            composer.S(-1339327132)
            composer.p(false)
            composer.S(-1012872386)
            // The first card gets 18 of top spacing and later ones 14; each recorder is rebuilt
            // only when composer.i(item) reports a change.
            subscriptions.forEachIndexed { index, item ->
                val itemSpacing = androidx.compose.foundation.layout.b_2.m(
                    modifier, 0.0f, if (index == 0) 18f else 14f, 0.0f, 0.0f, 13
                )
                val itemChanged = composer.i(item)
                var recorder = composer.H()
                if (itemChanged || recorder === empty) {
                    recorder = RecordPosition(6, positions, item)
                    composer.c0(recorder)
                }
                val positioned = androidx.compose.ui.layout.a_2.b(itemSpacing, recorder as e7.c_2)
                val itemModifier = enterAnimation(positioned, index + 2)
                val boxPolicy: g0_2 = b1.n_2.d(topStart, false)
                val boxHash = composer.P
                val boxLocals: i1_2 = composer.m()
                val boxModifier = y1.a_2.c(composer, itemModifier)
                val boxFactory = x2.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(boxFactory)
                } else {
                    composer.f0()
                }
                m1.b_2.t(x2.j_2.f, boxPolicy, composer)
                m1.b_2.t(x2.j_2.e, boxLocals, composer)
                val boxSetHash: h_2 = x2.j_2.g
                if (composer.O || composer.H() != boxHash) {
                    a0.e_2.r(boxHash, composer, boxHash, boxSetHash)
                }
                m1.b_2.t(x2.j_2.d, boxModifier, composer)
                // Only main's slot (bits 1 to 3) is forwarded, since main is the first parameter
                // both here and in subscriptionCard; item's slot is left for subscriptionCard to
                // compute.
                subscriptionCard(main, item, composer, dirty and 0xe)
                composer.p(true)
            }
            composer.p(false)
            // The local section takes the first-item spacing of 18 when no cards come before it.
            val localSpacing = androidx.compose.foundation.layout.b_2.m(
                modifier, 0.0f, if (subscriptions.isEmpty()) 18f else 14f, 0.0f, 0.0f, 13
            )
            var localRecorder = composer.H()
            if (localRecorder === empty) {
                localRecorder = RecordLocalPosition(13, positions)
                composer.c0(localRecorder)
            }
            val localModifier = enterAnimation(
                androidx.compose.ui.layout.a_2.b(localSpacing, localRecorder as e7.c_2),
                subscriptions.size + 2
            )
            val boxPolicy: g0_2 = b1.n_2.d(topStart, false)
            val boxHash = composer.P
            val boxLocals: i1_2 = composer.m()
            val boxModifier = y1.a_2.c(composer, localModifier)
            val boxFactory = x2.j_2.b
            composer.V()
            if (composer.O) {
                composer.l(boxFactory)
            } else {
                composer.f0()
            }
            m1.b_2.t(x2.j_2.f, boxPolicy, composer)
            m1.b_2.t(x2.j_2.e, boxLocals, composer)
            val boxSetHash: h_2 = x2.j_2.g
            if (composer.O || composer.H() != boxHash) {
                a0.e_2.r(boxHash, composer, boxHash, boxSetHash)
            }
            m1.b_2.t(x2.j_2.d, boxModifier, composer)
            mySubscriptionsSection(main, local, composer, dirty and 0xe)
            composer.p(true)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.N()
    }
    val scope: o1_2? = composer.r()
    if (scope != null) {
        scope.d = SubscriptionsListRestart(main, topPadding, bottomPadding, scroll, changed, 2)
    }
}

/**
 * Shows used traffic as "<used> <unit> / <total> <unit>", with the unit text and separator in the
 * unit style coloured textTertiary. Unlimited plans get an infinity icon in place of the total,
 * and missing traffic info shows value.none. Unlike the other composables here, it asks the
 * composer about an argument only when that argument's slot in changed is zero.
 */
fun trafficUsage(subscription: Subscription, strings: Strings, composer: o_2, changed: Int) {
    composer.T(1586129651)
    // Traced from subscriptionCard, which passes (dirty shr 3) and 0xe: subscription's slot is
    // already 2 or 4, so composer.i(subscription) is skipped, while the strings slot 0x30 is zero,
    // so composer.i(strings) decides.
    var dirty = if ((changed and 6) == 0) {
        changed or (if (composer.i(subscription)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(strings)) 32 else 16)
    }
    if (composer.K(dirty and 1, (dirty and 0x13) != 18)) {
        val fontScale = (composer.k(AppText.LocalFontScale) as Number).toFloat()
        val traffic = subscription.info.traffic
        // This path stores a restart with tag 0 and returns early, skipping the row and the tag 1
        // restart at the end; both tags carry the same arguments.
        if (traffic == null) {
            composer.S(-841618459)
            AppText.text(
                strings.get("value.none"), AppType.value, Palette.textPrimary, null, null, null, null, 0, 0,
                false, composer, 432, 1016
            )
            composer.p(false)
            val scope: o1_2? = composer.r()
            if (scope != null) {
                scope.d = TrafficUsageRestart(subscription, strings, changed, 0)
            }
            return
        }
        composer.S(-857041393)
        composer.p(false)
        val unitStyle: i3.c0_2 = AppType.unit.resolve(fontScale, Palette.textTertiary, null, null).a
        val unit = strings.get("units.gb")
        val builder = i3.d_2()
        // Every builder.d(unitStyle) index is closed by builder.c in finally, so the style span is
        // ended even if the append throws; the span covers the unit and the " / " separator,
        // leaving only the formatGigabytes numbers in the plain value style.
        builder.b(formatGigabytes(traffic.upload + traffic.download))
        val usedIndex = builder.d(unitStyle)
        try {
            builder.b(" $unit / ")
        } finally {
            builder.c(usedIndex)
        }
        // Unlimited plans stop after the separator, leaving "<used> <unit> / " for the infinity
        // icon to follow.
        if (!traffic.isUnlimited()) {
            builder.b(formatGigabytes(traffic.total))
            val totalIndex = builder.d(unitStyle)
            try {
                builder.b(" $unit")
            } finally {
                builder.c(totalIndex)
            }
        }
        val annotated: g_2 = builder.e()
        val centerVertically = y1.c_2.U
        val rowPolicy: j1_2 = h1_2.a(b1.i_2.a, centerVertically, composer, 48)
        val rowHash = composer.P
        val rowLocals: i1_2 = composer.m()
        val rowModifier = y1.a_2.c(composer, y1.m_2.a)
        val factory = x2.j_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(x2.j_2.f, rowPolicy, composer)
        m1.b_2.t(x2.j_2.e, rowLocals, composer)
        val setHash: h_2 = x2.j_2.g
        if (composer.O || composer.H() != rowHash) {
            a0.e_2.r(rowHash, composer, rowHash, setHash)
        }
        m1.b_2.t(x2.j_2.d, rowModifier, composer)
        val valueStyle = AppType.value
        AppText.annotatedText(annotated, valueStyle, Palette.textPrimary, null, null, 2, 0, composer, 197040, 88)
        if (traffic.isUnlimited()) {
            composer.S(1502727270)
            val size = valueStyle.fontSize(fontScale)
            // The icon is 0.94 of the value style's font size at the current fontScale, with 1.75
            // times that size as a further argument, so it scales with the text.
            c0.j_2.m(AppIcons.infinity, 0.94f * size, Palette.accent, null, 1.75f * size, composer, 390, 8)
        } else {
            composer.S(1486727891)
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.N()
    }
    val scope: o1_2? = composer.r()
    if (scope == null) {
        return
    }
    scope.d = TrafficUsageRestart(subscription, strings, changed, 1)
}

/**
 * Renders a warning-tinted pill with a warning icon and the given text. text is the only tracked
 * argument, so (dirty and 3) != 2 is false only when composer.g(text) reported no change and bit 0
 * is clear. The restart is TextRestart tag 3, carrying changed and text.
 */
fun insecureTag(text: String, composer: o_2, changed: Int) {
    composer.T(2090615002)
    val dirty = changed or (if (composer.g(text)) 4 else 2)
    if (composer.K(dirty and 1, (dirty and 3) != 2)) {
        val shape = g1.e_2.a(10f)
        val modifier = y1.m_2.a
        val clipped = b0.e_2.I(modifier, shape)
        val background = androidx.compose.foundation.a_2.a(Palette.warningSoft, clipped)
        val vertical = 4f
        val padded = androidx.compose.foundation.layout.b_2.l(background, 8f, vertical, 9f, vertical)
        val centerVertically = y1.c_2.U
        val rowPolicy: j1_2 = h1_2.a(b1.i_2.a, centerVertically, composer, 48)
        val rowHash = composer.P
        val rowLocals: i1_2 = composer.m()
        val rowModifier = y1.a_2.c(composer, padded)
        val factory = x2.j_2.b
        composer.V()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        m1.b_2.t(x2.j_2.f, rowPolicy, composer)
        m1.b_2.t(x2.j_2.e, rowLocals, composer)
        val setHash: h_2 = x2.j_2.g
        if (composer.O || composer.H() != rowHash) {
            a0.e_2.r(rowHash, composer, rowHash, setHash)
        }
        m1.b_2.t(x2.j_2.d, rowModifier, composer)
        val icon = AppIcons.warning
        val warning = Palette.warning
        c0.j_2.m(icon, 11f, warning, null, 0.0f, composer, 438, 24)
        b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(modifier, 5f))
        AppText.text(
            text, AppType.tag, warning, null, null, null, null, 0, 0, false, composer, (dirty and 0xe) or 0x1b0,
            1016
        )
        composer.p(true)
    } else {
        composer.N()
    }
    val scope: o1_2? = composer.r()
    if (scope != null) {
        scope.d = TextRestart(changed, 3, text)
    }
}

/**
 * Converts position through coordinates.F and checks the result with findLineIndex. On a hit it
 * returns paragraph.g of a point that e2.b_2.a builds from local and the midpoint of
 * paragraph.f(line) and paragraph.b(line); with 100 and 140 that midpoint is 120. It returns -1
 * when there is no layout result, no coordinates, or no line within slop.
 */
fun getLineForOffset(state: b1_2, position: Long, viewConfiguration: y2.o2_2?): Int {
    val layoutResult: h2_2? = state.d()
    if (layoutResult != null) {
        val paragraph: p_2 = layoutResult.a.b
        val coordinates: r_2? = state.c()
        if (coordinates != null) {
            val local = coordinates.F(position)
            val line = findLineIndex(paragraph, local, viewConfiguration)
            if (line != -1) {
                val lineTop = paragraph.f(line)
                return paragraph.g(e2.b_2.a(local, (paragraph.b(line) + lineTop) / 2.0f, 1))
            }
        }
    }
    return -1
}

/**
 * Stops at the first range for which j0_2.b(...) is true, so lineStartOffset is never called for
 * end once start has failed.
 */
fun getSelectionRange(state: b1_2, start: c_2, end: c_2, granularity: Int): Long {
    val startRange = lineStartOffset(state, start, granularity)
    if (j0_2.b(startRange)) {
        return j0_2.b
    }
    val endRange = lineStartOffset(state, end, granularity)
    if (j0_2.b(endRange)) {
        return j0_2.b
    }
    // The result encloses both ranges: the smaller of their starts (high 32 bits) and the larger
    // of their ends (low 32 bits), so an end point before the start point still gives both.
    val min = Math.min((startRange shr 32).toInt(), (endRange shr 32).toInt())
    return y.c_2.n(min, Math.max((startRange and 0xffffffffL).toInt(), (endRange and 0xffffffffL).toInt()))
}

/**
 * At an offset inside a line, the layout.a value there is compared with its value one position
 * earlier. At the line's start (layout.f(line)) or its end (paragraph.c(line, false)), the
 * previous offset may belong to another line. There, layout.g(offset) is compared with
 * layout.a(offset) instead.
 */
fun isGraphemeBoundary(layout: h0_2, offset: Int): Boolean {
    val paragraph: p_2 = layout.b
    val line = paragraph.d(offset)
    return if (offset != layout.f(line) && offset != paragraph.c(line, false)) {
        layout.a(offset) != layout.a(offset - 1)
    } else {
        layout.g(offset) != layout.a(offset)
    }
}

/**
 * Formats len elements of arr from off as "[a, b]". Any element that is self prints as "(this
 * Collection)", which keeps a collection that contains itself from recursing through its own
 * toString. Nulls print as "null", len 0 gives "[]", and off + len past the array throws. Example:
 * [1, self] with len 2 gives "[1, (this Collection)]".
 */
fun collectionToString(arr: Array<Any?>, off: Int, len: Int, self: Collection<*>): String {
    val sb = StringBuilder(2 + len * 3)
    sb.append("[")
    for (i in 0..<len) {
        if (i > 0) sb.append(", ")
        val o = arr[off + i]
        if (o === self) sb.append("(this Collection)")
        else sb.append(o)
    }
    sb.append("]")
    return sb.toString()
}

/**
 * Packs x's raw float bits into the upper 32 bits and y's into the lower, masking y so its sign
 * bit does not spread upward; findLineIndex unpacks points with the same layout. Example: (1f, 2f)
 * gives 0x3F800000_40000000.
 */
fun pointToLong(p: PointF): Long {
    return p.x.toRawBits().toLong() shl 32 or (p.y.toRawBits().toLong() and 4294967295L)
}

/**
 * s[index] is evaluated before require, so an index outside s throws
 * StringIndexOutOfBoundsException, not IllegalArgumentException.
 */
fun checkHyphenAt(s: String, index: Int) {
    require(s[index] == '-') { "Expected '-' (hyphen) at index $index, but was '${s[index]}'" }
}

/**
 * Bounds are tested before order. (5, 2, 1) throws IndexOutOfBoundsException because 2 > 1, while
 * (3, 2, 10) passes the bounds and fails require with IllegalArgumentException. Equal indices, an
 * empty range, are accepted.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    require(fromIndex <= toIndex) { "fromIndex: $fromIndex > toIndex: $toIndex" }
}

/**
 * Both paths answer in PackageManager's terms, 0 for granted and -1 for denied, so callers can
 * compare the result the same way on every API level.
 */
fun checkPermission(context: Context, permission: String): Int {
    // Before API 33 notifications need no runtime permission, so report whether they are enabled
    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
        return if (b4.a_2(context).a.areNotificationsEnabled()) 0 else -1
    }
    return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
}

/**
 * True when current equals s1, or when one outer pair of parentheses wraps all of current and its
 * trimmed inside equals s1. "( a )" matches "a", and "((a))" matches "(a)" because only one layer
 * is stripped. "(a)(b)" fails because the balance returns to 0 before the last character, and "(a"
 * fails with balance 1. A null s1 never matches.
 */
fun matchesParenthesized(current: String, s1: String?): Boolean {
    if (current == s1) return true
    if (current.isNotEmpty()) {
        var balance = 0

        current.forEachIndexed { index, ch ->
            if (index == 0 && ch != '(') {
                return false
            }
            if (ch == '(') {
                balance++
            } else if (ch == ')') {
                // Reaching 0 before the last character means the first parenthesis closed early,
                // so the outer pair does not span the whole string.
                if (--balance == 0 && index != current.length - 1) {
                    return false
                }
            }
        }

        // Balance 0 here means the first '(' closed exactly at the last character, so dropping
        // both ends removes just that pair.
        if (balance == 0) {
            val s = current.substring(1, current.length - 1).trim()
            return s == s1
        }
    }
    return false
}

/**
 * For each key, follows a chain from the ViewTranslationResponse to a stored callback and calls it
 * with the translated text wrapped in g_2. A null at any step, including a response with no text,
 * skips that key without error. Keys are narrowed with toInt before the owner.b() lookup, and the
 * callback's Boolean result is discarded.
 */
fun applyTranslations(owner: a2.e_2, array: LongSparseArray<*>) {
    val size = array.size()
    for (i in 0 until size) {
        val key = array.keyAt(i)
        val response = array.get(key) as ViewTranslationResponse? ?: continue

        val value: TranslationResponseValue = a2.b_2.i(response) ?: continue

        val text = value.text ?: continue
        val node = owner.b().b(key.toInt()) as j2_2? ?: continue
        val semantics = node.a ?: continue
        val action = semantics.d.H.g(f3.h_2.k) as f3.a_2? ?: continue
        val callback = action.b as e7.c_2? ?: continue
        callback.h(g_2(text.toString())) as Boolean?
    }
}

/**
 * Approximates the cube root of f in two stages. The raw bit pattern, widened and masked, is
 * divided by 3 and a fixed constant added to give a first estimate. Two Newton steps for x³ = f,
 * each x − (x − f / x²) / 3, then refine it. One step toward the cube root of 8 from 2.1: 2.1 −
 * (2.1 − 8 / 4.41) / 3 ≈ 2.005.
 */
fun fastCbrt(f: Float): Float {
    val estimate = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(f).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
    )
    val x = estimate - (estimate - f / (estimate * estimate)) * 0.33333334f
    return x - (x - f / (x * x)) * 0.33333334f
}

/**
 * Walks the bytes of value from index 7 - start down to 8 - bytesLong, most significant first.
 * Each byte selects an entry of n7.d_2.a whose high and low bytes are written in that order. Start
 * 0 with bytesLong 8 covers bytes 7 to 0 and writes 16 bytes from doff. Start 2 with bytesLong 4
 * covers bytes 5 and 4, writing 4. When 8 - bytesLong exceeds 7 - start, nothing is written.
 */
fun hexEncodeLong(value: Long, dst: ByteArray, doff: Int, start: Int, bytesLong: Int) {
    var offset = doff
    var shiftIndex = 7 - start
    val lastIndex = 8 - bytesLong

    if (lastIndex <= shiftIndex) {
        while (true) {
            val current = ((value shr (shiftIndex shl 3)) and 0xffL).toInt()
            val v = n7.d_2.a[current]
            dst[offset] = (v shr 8).toByte()
            dst[offset + 1] = v.toByte()
            offset += 2
            if (shiftIndex == lastIndex) {
                return
            }
            shiftIndex--
        }
    }
}

/**
 * Reads one payload written by writeValue: the caller has already read the type byte and must read
 * the key UTF afterwards. Arrays come back boxed, as Array<Int> and the like, which matches what
 * writeValue accepts. Tag 0 gives null, and an unknown tag throws IllegalStateException from
 * error() rather than IOException.
 */
@Throws(IOException::class)
fun readValue(stream: DataInputStream, type: Byte): Serializable? {
    return when (type.toInt()) {
        0 -> null
        TYPE_BOOLEAN -> stream.readBoolean()
        TYPE_BYTE -> stream.readByte()
        TYPE_INTEGER -> stream.readInt()
        TYPE_LONG -> stream.readLong()
        TYPE_FLOAT -> stream.readFloat()
        TYPE_DOUBLE -> stream.readDouble()
        TYPE_STRING -> stream.readUTF()
        // The element count is read first; a negative count makes the Array constructor throw
        // NegativeArraySizeException.
        TYPE_BOOLEAN_ARRAY -> Array(stream.readInt()) { stream.readBoolean() }
        TYPE_BYTE_ARRAY -> Array(stream.readInt()) { stream.readByte() }
        TYPE_INTEGER_ARRAY -> Array(stream.readInt()) { stream.readInt() }
        TYPE_LONG_ARRAY -> Array(stream.readInt()) { stream.readLong() }
        TYPE_FLOAT_ARRAY -> Array(stream.readInt()) { stream.readFloat() }
        TYPE_DOUBLE_ARRAY -> Array(stream.readInt()) { stream.readDouble() }
        // Only string arrays restore nulls, by mapping the NULL_UUID marker back to null; a real
        // string equal to the marker also comes back as null.
        TYPE_STRING_ARRAY -> Array(stream.readInt()) {
            stream.readUTF().let { if (it == NULL_UUID) null else it }
        }

        else -> error("Unsupported type $type")
    }
}

/**
 * Accepts only a z1.e_2, as built by autofillContentType; any other z1.m_2 throws
 * ClassCastException, and element order follows the collection's iteration.
 */
fun toStringArray(m: z1.m_2): Array<String> {
    return ((m as z1.e_2).b as Collection<String>).toTypedArray()
}

/**
 * Unpacks a point in pointToLong's layout, y from the low 32 bits and x from the high 32, and
 * picks a line with p.e(y). The line is kept only when y lies within p.f(line) to p.b(line) and x
 * within 0 to p.d, each range widened by slop on both sides; otherwise -1. Without a
 * viewConfiguration slop is 0. With slop 8 and a line spanning 100 to 140, y = 95 is accepted but
 * y = 90 is not.
 */
fun findLineIndex(p: p_2, l: Long, viewConfiguration: y2.o2_2?): Int {
    val slop: Float = if (viewConfiguration != null) {
        viewConfiguration.f()
    } else {
        0.0f
    }
    val yBits = (0xffffffffL and l).toInt()
    val line = p.e(java.lang.Float.intBitsToFloat(yBits))
    if (!(java.lang.Float.intBitsToFloat(yBits) < p.f(line) - slop) &&
        !(java.lang.Float.intBitsToFloat(yBits) > p.b(line) + slop)
    ) {
        val xBits = (l shr 32).toInt()
        if (!(java.lang.Float.intBitsToFloat(xBits) < -slop) &&
            !(java.lang.Float.intBitsToFloat(xBits) > p.d + slop)
        ) {
            return line
        }
    }
    return -1
}

/**
 * On API 28 and above the executor comes from c4.a_2.d(context); below that, a Handler on
 * context.mainLooper is handed to c0.g_2 with tag 1.
 */
fun mainExecutor(context: Context): Executor {
    if (Build.VERSION.SDK_INT >= 28) {
        return c4.a_2.d(context)
    }
    val handler = Handler(context.mainLooper)
    return c0.g_2(1, handler)
}

/** updateStatus, under the name app.ui3.ConnectAction (the cards' restart group, tag 4) calls it by. */
fun serverCard(main: MainViewModel, subscription: Subscription, strings: Strings, composer: o_2, changed: Int) = updateStatus(main, subscription, strings, composer, changed)
