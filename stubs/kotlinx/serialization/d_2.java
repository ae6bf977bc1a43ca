// Stand-in for kotlinx.serialization.PolymorphicSerializer (obfuscated kotlinx.serialization.d_2; a = baseClass).
package kotlinx.serialization;

public final class d_2 {
   public final l7.b_2 a;

   public d_2(l7.b_2 baseClass) {
      this.a = baseClass;
   }
}
