// Stand-in for a Compose foundation holder (obfuscated e1.n0_2) as PulseLoop (kind 2) reads it: Z.a is the
// lazy-list state that is scrolled to an item.
package e1;

public class n0_2 {
   public final Target Z;

   public n0_2(d1.a0_2 listState) {
      this.Z = new Target(listState);
   }

   public static final class Target {
      public final d1.a0_2 a;

      Target(d1.a0_2 a) {
         this.a = a;
      }
   }
}
