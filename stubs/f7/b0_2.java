// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (obfuscated f7.b0_2; H = element).
package f7;

public final class b0_2 {
   public Object H;

   @Override
   public String toString() {
      return String.valueOf(H);
   }
}
