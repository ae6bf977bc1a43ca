// Stand-in for kotlinx.serialization.modules' EmptySerializersModule under the renamed holder
// modules.EmptySerializersModuleKt.
package modules;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class EmptySerializersModuleKt {
   public static final SerializersModule EmptySerializersModule = SerializersModuleKt.getEmptySerializersModule();

   private EmptySerializersModuleKt() {
   }
}
