// Stand-in for kotlinx.serialization.json.JsonConfiguration under the renamed name serialconfig.JsonConfiguration,
// with the settings the decompiled Json(from) { } builder reads and passes on as fields.
package serialconfig;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/**
 * Keeps only six of the real configuration's settings; others, such as isLenient, prettyPrint and
 * coerceInputValues, are not kept here.
 */
public final class JsonConfiguration {
   public final boolean ignoreUnknownKeys;
   public final boolean encodeDefaults;
   public final String prettyPrintIndent;
   public final String classDiscriminator;
   public final boolean explicitNulls;
   public final ClassDiscriminatorMode classDiscriminatorMode;

   public JsonConfiguration(boolean ignoreUnknownKeys, boolean encodeDefaults, String prettyPrintIndent,
         String classDiscriminator, boolean explicitNulls, ClassDiscriminatorMode classDiscriminatorMode) {
      this.ignoreUnknownKeys = ignoreUnknownKeys;
      this.encodeDefaults = encodeDefaults;
      this.prettyPrintIndent = prettyPrintIndent;
      this.classDiscriminator = classDiscriminator;
      this.explicitNulls = explicitNulls;
      this.classDiscriminatorMode = classDiscriminatorMode;
   }

   public JsonConfiguration(kotlinx.serialization.json.JsonConfiguration real) {
      this(real.getIgnoreUnknownKeys(), real.getEncodeDefaults(), real.getPrettyPrintIndent(),
            real.getClassDiscriminator(), real.getExplicitNulls(), real.getClassDiscriminatorMode());
   }
}
