// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl (obfuscated z7.h_2; j = its type
// parameter descriptors).
package z7;

public final class h_2 implements g_2 {
   public final String serialName;
   public final g_2[] j;

   public h_2(String serialName, g_2[] typeParameters) {
      this.serialName = serialName;
      this.j = typeParameters;
   }
}
