// Stand-in for kotlinx.serialization.json.JsonPrimitive(String) and JsonPrimitive(Boolean) under the renamed holder c8.JsonValueFactory.
package c8;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonValueFactory {
   private JsonValueFactory() {
   }

   public static JsonPrimitive ofString(String value) {
      return JsonElementKt.JsonPrimitive(value);
   }

   public static JsonPrimitive ofBoolean(Boolean value) {
      return JsonElementKt.JsonPrimitive(value);
   }
}
