// Stand-in for kotlinx.serialization.descriptors.ContextDescriptor (obfuscated z7.b_2): a descriptor with the
// class it was captured for (b).
package z7;

public final class b_2 implements g_2 {
   public final g_2 a;
   public final l7.b_2 b;

   public b_2(g_2 original, l7.b_2 kClass) {
      this.a = original;
      this.b = kClass;
   }
}
