/*
 * Provides static JSON helpers for Java callers, mostly forwarding to JsonAccessors under several
 * alias names. As a result the readers return null instead of throwing on a missing or wrongly
 * typed element, and the writers return changed copies. The rest builds a Json instance from a
 * builder action, emits a drawing node through a composer, makes single-element sets, reads the
 * clock in unix seconds, reads and writes whole files and forwards getFuture. No method keeps
 * state, so calls may come in any order.
 */
package app.subscription;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * JSON readers and builders (the same work as JsonAccessors, under the names these callers use),
 * plus the small text-file helpers and the unix clock.
 */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    /**
     * Null for a missing element and for an array or primitive; only a JSON object passes through.
     */
    public static JsonObject asObject(JsonElement element) {
        return JsonAccessors.objectOrNull(element);
    }

    public static JsonObject asObjectOrNull(JsonElement element) {
        return JsonAccessors.objectOrNull(element);
    }

    public static JsonObject getAsJsonObject(JsonElement element) {
        return JsonAccessors.objectOrNull(element);
    }

    public static JsonArray asArray(JsonElement element) {
        return JsonAccessors.arrayOrNull(element);
    }

    public static JsonArray asArrayOrNull(JsonElement element) {
        return JsonAccessors.arrayOrNull(element);
    }

    public static JsonArray getAsJsonArray(JsonElement element) {
        return JsonAccessors.arrayOrNull(element);
    }

    /** A JSON string's text, else null. */
    public static String asString(JsonElement element) {
        // Only JSON strings yield text: the number 5 gives null here, while asStringOrNull gives
        // "5".
        return JsonAccessors.stringOrNull(element);
    }

    /** The text of any JSON primitive but null (so a number comes back as its digits), else null. */
    public static String asStringOrNull(JsonElement element) {
        // JsonNull is itself a JsonPrimitive, so it has to be excluded separately or a JSON null
        // would come back as the text "null".
        if (!(element instanceof JsonPrimitive) || element instanceof JsonNull) {
            return null;
        }
        return ((JsonPrimitive) element).getContent();
    }

    public static String getPrimitiveString(JsonElement element) {
        return asStringOrNull(element);
    }

    public static String asPrimitiveContent(JsonElement element) {
        return asStringOrNull(element);
    }

    public static String getPrimitiveContent(JsonElement element) {
        return asStringOrNull(element);
    }

    /**
     * Numeric strings that fit also parse, so "42" gives 42, while 3000000000 is beyond Int and
     * gives null.
     */
    public static Integer asInt(JsonElement element) {
        return JsonAccessors.asInt(element);
    }

    /** The strings under key: one string, or the strings of an array; empty otherwise. */
    public static List<String> stringsAt(JsonObject json, String key) {
        // A string "a" gives ["a"]; an array ["a", 1, "b"] gives ["a", "b"]; a missing key, a
        // number or an object gives an empty list. The one-string result cannot be modified, but
        // the array result is a new ArrayList.
        JsonElement value = json.get(key);
        String single = JsonAccessors.stringOrNull(value);
        if (single != null) {
            return Collections.singletonList(single);
        }
        List<String> strings = new ArrayList<>();
        JsonArray array = JsonAccessors.arrayOrNull(value);
        if (array != null) {
            for (JsonElement item : array) {
                String text = JsonAccessors.stringOrNull(item);
                if (text != null) {
                    strings.add(text);
                }
            }
        }
        return strings;
    }

    /**
     * Returns a new object and leaves json untouched; an existing key keeps its position and gets
     * the new value.
     */
    public static JsonObject putKey(JsonObject json, String key, JsonElement value) {
        return JsonAccessors.with(json, key, value);
    }

    /**
     * A copy without key; when key is absent the copy simply holds the same entries.
     */
    public static JsonObject removeKey(JsonObject json, String key) {
        return JsonAccessors.without(json, key);
    }

    public static JsonPrimitive jsonPrimitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive jsonPrimitive(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive jsonPrimitive(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /**
     * Unsupported values such as an arbitrary object throw IllegalArgumentException rather than
     * returning null.
     */
    public static JsonElement toJsonValue(Object value) {
        return JsonAccessors.toElement(value);
    }

    public static JsonElement toJsonElement(Object value) {
        return JsonAccessors.toElement(value);
    }

    /**
     * The block's return value is ignored; only what it put into the fresh FieldCollector ends up
     * in the object.
     */
    public static JsonObject jsonObject(Function1 block) {
        return JsonAccessors.build(block);
    }

    public static JsonObject buildJsonObject(Function1 block) {
        return JsonAccessors.build(block);
    }

    public static JsonObject buildObject(Function1 block) {
        return JsonAccessors.build(block);
    }

    /**
     * Json { builderAction }: the default Json with what the builder changed (only
     * ignoreUnknownKeys is read back).
     */
    public static c8.c_2 json(Function1 builderAction) {
        c8.c_2 from = c8.c_2.Default;
        serialconfig.JsonConfiguration defaults = from.configuration;
        json.JsonBuilder builder = new json.JsonBuilder();
        // Seeding from Default before the action runs means an action that never touches
        // ignoreUnknownKeys keeps Default's setting.
        builder.ignoreUnknownKeys = defaults.ignoreUnknownKeys;
        builderAction.invoke(builder);
        // Only ignoreUnknownKeys is taken from the builder; the other five configuration values
        // and the serializers module are copied from Default unchanged.
        return new c8.m_2(new serialconfig.JsonConfiguration(builder.ignoreUnknownKeys, defaults.encodeDefaults,
                defaults.prettyPrintIndent, defaults.classDiscriminator, defaults.explicitNulls,
                defaults.classDiscriminatorMode), from.serializersModule);
    }

    /**
     * Compose's Canvas(modifier, onDraw) (merged here by R8): a node whose modifier draws onDraw behind it
     * (the draw block is kept, not run).
     */
    public static void canvas(int changed, e7.c_2 onDraw, m1.o_2 composer, y1.p_2 modifier) {
        // A null modifier is replaced by y1.m_2.a before onDraw is attached.
        composer.emitLeaf(androidx.compose.ui.draw.a_2.a(modifier == null ? y1.m_2.a : modifier, onDraw));
    }

    public static <T> Set<T> setOf(T value) {
        return Collections.singleton(value);
    }

    /** Now in unix seconds. */
    public static long currentUnix() {
        // Integer division truncates, so 12345678 ms becomes 12345 s.
        return System.currentTimeMillis() / 1000L;
    }

    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static String readText(File file, Charset charset) throws IOException {
        // The whole file is read into memory and decoded with the given charset.
        return new String(Files.readAllBytes(file.toPath()), charset);
    }

    public static String readFileText(File file, Charset charset) throws IOException {
        return readText(file, charset);
    }

    /** Writes text as UTF-8, replacing the file. */
    public static void writeText(File file, String text) throws IOException {
        writeFileText(file, text, StandardCharsets.UTF_8);
    }

    public static void writeFileText(File file, String text, Charset charset) throws IOException {
        // The text is encoded first, then written; Files.write with no options creates the file or
        // truncates an existing one.
        Files.write(file.toPath(), text.getBytes(charset));
    }

    /** CallbackToFutureAdapter.getFuture (as app/concurrent/DelayedTask calls it; the same as p6.e1_2.t). */
    public static z3.l_2 getFuture(z3.j_2 resolver) {
        return p6.e1_2.t(resolver);
    }
}
