package app.subscription;

import c8.JsonSupport;
import f7.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import n7.StringsKt;
import n7.StringsKt2;
import app.config2.JsonConfigLambda;
import r6.CollectionUtils;
import r6.ListUtils;
import r6.MapsKt;
import app.subscription.JsonBuilders;

public abstract class JsonUtil {
    public static final JsonSupport json = JsonBuilders.json(new JsonConfigLambda(6));

    /**
     * Returns a copy whose object keys are ordered by KindComparator(1), at every nesting level.
     * Array element order is kept, and primitives are returned unchanged.
     */
    public static JsonElement sortKeysRecursively(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        if (element instanceof JsonObject) {
            Iterable sortedWith = ListUtils.sortedWith((Iterable) ((JsonObject) element).entrySet(), new KindComparator(1));
            int mapCapacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(sortedWith, 10));
            // The map capacity is never below 16.
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedWith) {
                linkedHashMap.put(entry.getKey(), sortKeysRecursively((JsonElement) entry.getValue()));
            }
            return new JsonObject(linkedHashMap);
        } else if (element instanceof JsonArray) {
            Iterable<JsonElement> list = (Iterable<JsonElement>) element;
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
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
        String obj = StringsKt2.trim(text).toString();
        // Only trimmed text starting with '{' or '[' is decoded. Bare primitives such as "42"
        // return null without a parse attempt, and any decode exception also yields null.
        if (StringsKt.startsWith(obj, "{", false) || StringsKt.startsWith(obj, "[", false)) {
            try {
                return json.decode(obj);
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }

    public static JsonObject parseJsonObjectOrNull(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        JsonElement parseJsonOrNull = parseJsonOrNull(text);
        // A valid JSON array also yields null here.
        if (parseJsonOrNull instanceof JsonObject) {
            return (JsonObject) parseJsonOrNull;
        }
        return null;
    }
}
