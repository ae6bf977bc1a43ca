// Stand-in for kotlinx.serialization.json.JsonElementKt (obfuscated c8.h_2; e = jsonObject, f = jsonPrimitive).
package c8;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class h_2 {
   private h_2() {
   }

   public static JsonObject e(JsonElement element) {
      return JsonElementKt.getJsonObject(element);
   }

   public static JsonPrimitive f(JsonElement element) {
      return JsonElementKt.getJsonPrimitive(element);
   }
}
