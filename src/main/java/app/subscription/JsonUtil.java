/*
 * Helpers over kotlinx.serialization JSON trees that share one parser built from JsonConfig(6).
 * sortKeysRecursively rebuilds every object at every depth with its entries reordered by
 * KindComparator(1), rebuilds arrays element by element and returns other elements as they are.
 * parseJsonOrNull parses only trimmed text that begins with { or [ and turns any parse failure
 * into null; parseJsonObjectOrNull narrows that result to objects.
 */
package app.subscription;

import c8.c_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import app.json.JsonConfig;
import r6.m_2;
import r6.l_2;
import r6.w;
import app.subscription.JsonBuilders;

public abstract class JsonUtil {
    public static final c_2 json = JsonBuilders.json(new JsonConfig(6));

    public static JsonElement sortKeysRecursively(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        if (element instanceof JsonObject) {
            Iterable sortedWith = l_2.sortedWith((Iterable) ((JsonObject) element).entrySet(), new KindComparator(1));
            int mapCapacity = w.mapCapacity(m_2.sizeOrDefault(sortedWith, 10));
            // The capacity is never below 16, and LinkedHashMap keeps insertion order, so the
            // sorted order survives in the new JsonObject.
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedWith) {
                linkedHashMap.put(entry.getKey(), sortKeysRecursively((JsonElement) entry.getValue()));
            }
            return new JsonObject(linkedHashMap);
        } else if (element instanceof JsonArray) {
            Iterable<JsonElement> list = (Iterable<JsonElement>) element;
            // Array order is kept; only objects nested inside get their keys reordered.
            ArrayList arrayList = new ArrayList(m_2.sizeOrDefault(list, 10));
            for (JsonElement jsonElement : list) {
                arrayList.add(sortKeysRecursively(jsonElement));
            }
            return new JsonArray(arrayList);
        } else {
            return element;
        }
    }

    public static JsonElement parseJsonOrNull(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String obj = StringsKt.trim(text).toString();
        // Bare scalars are rejected without parsing, e.g. "  42 " trims to "42", which starts with
        // neither brace nor bracket, so null is returned.
        if (StringsKt.startsWith(obj, "{", false) || StringsKt.startsWith(obj, "[", false)) {
            try {
                return json.a(obj);
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }

    public static JsonObject parseJsonObjectOrNull(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        JsonElement parseJsonOrNull = parseJsonOrNull(text);
        // Text that parses to an array, such as "[1]", also yields null here.
        if (parseJsonOrNull instanceof JsonObject) {
            return (JsonObject) parseJsonOrNull;
        }
        return null;
    }
}
