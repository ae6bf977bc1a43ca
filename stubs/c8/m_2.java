// Stand-in for kotlinx.serialization.json.JsonImpl (obfuscated c8.m_2): the Json made from a configuration and a
// module, built through the real Json { } builder.
package c8;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

public final class m_2 extends c_2 {
   public m_2(serialconfig.JsonConfiguration settings, SerializersModule module) {
      super(JsonKt.Json(Json.Default, builder -> {
         builder.setIgnoreUnknownKeys(settings.ignoreUnknownKeys);
         builder.setEncodeDefaults(settings.encodeDefaults);
         builder.setExplicitNulls(settings.explicitNulls);
         builder.setClassDiscriminator(settings.classDiscriminator);
         builder.setClassDiscriminatorMode(settings.classDiscriminatorMode);
         builder.setSerializersModule(module);
         return kotlin.Unit.INSTANCE;
      }));
   }
}
