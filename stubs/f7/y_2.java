// Stand-in for kotlin.jvm.internal.Ref.FloatRef (obfuscated f7.y_2; H = element).
package f7;

public final class y_2 {
   public float H;

   @Override
   public String toString() {
      return String.valueOf(H);
   }
}
