// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (obfuscated f7.x_2; H = element).
package f7;

public final class x_2 {
   public boolean H;

   @Override
   public String toString() {
      return String.valueOf(H);
   }
}
