// Stand-in for kotlinx.serialization.internal.SerialDescriptorForNullable (obfuscated b8.m1_2; a = the
// descriptor it makes nullable).
package b8;

public final class m1_2 implements z7.g_2 {
   public final z7.g_2 a;

   public m1_2(z7.g_2 original) {
      this.a = original;
   }
}
