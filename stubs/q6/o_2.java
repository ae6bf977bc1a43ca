// Stand-in for kotlin.Triple (obfuscated q6.o_2; H = first, L = second, M = third).
package q6;

import java.io.Serializable;
import java.util.Objects;

/**
 * Unlike kotlin.Triple, which is a final data class, this class is open and has no component1 to
 * component3 or copy.
 */
public class o_2<A, B, C> implements Serializable {
   public final A H;
   public final B L;
   public final C M;
   public final A first;
   public final B second;
   public final C third;

   public o_2(A first, B second, C third) {
      this.H = first;
      this.L = second;
      this.M = third;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof o_2)) {
         return false;
      }
      o_2<?, ?, ?> o = (o_2<?, ?, ?>) other;
      return Objects.equals(H, o.H) && Objects.equals(L, o.L) && Objects.equals(M, o.M);
   }

   @Override
   public int hashCode() {
      return (Objects.hashCode(H) * 31 + Objects.hashCode(L)) * 31 + Objects.hashCode(M);
   }

   @Override
   public String toString() {
      return "(" + H + ", " + L + ", " + M + ")";
   }
}
