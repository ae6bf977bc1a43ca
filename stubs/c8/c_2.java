// Stand-in for kotlinx.serialization.json.Json (obfuscated c8.c_2; a = parseToJsonElement), handing on to a real
// Json (the real class is sealed, so this holds one). Default, configuration and serializersModule are the fields
// the decompiled Json(from) { } builder reads.
package c8;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.modules.SerializersModule;

public class c_2 {
   public static final c_2 Default = new c_2(Json.Default);

   public final Json json;
   public final serialconfig.JsonConfiguration configuration;
   public final SerializersModule serializersModule;

   public c_2(Json json) {
      this.json = json;
      this.configuration = new serialconfig.JsonConfiguration(json.getConfiguration());
      this.serializersModule = json.getSerializersModule();
   }

   public final JsonElement a(String text) {
      return json.parseToJsonElement(text);
   }
}
