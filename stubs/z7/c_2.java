// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind.OPEN (obfuscated z7.c_2, instance T).
package z7;

public final class c_2 {
   public static final c_2 T = new c_2();

   private c_2() {
   }

   @Override
   public String toString() {
      return "OPEN";
   }
}
