// Stand-in for kotlin.Pair (obfuscated q6.i_2; H = first, L = second).
package q6;

import java.io.Serializable;
import java.util.Objects;

/**
 * Open to subclassing here, unlike kotlin.Pair, which is final.
 */
public class i_2<A, B> implements Serializable {
   public final A H;
   public final B L;
   public final A first;
   public final B second;

   public i_2(A first, B second) {
      this.H = first;
      this.L = second;
      this.first = first;
      this.second = second;
   }

   public final A getFirst() {
      return H;
   }

   public final B getSecond() {
      return L;
   }

   public final A component1() {
      return H;
   }

   public final B component2() {
      return L;
   }

   public final kotlin.Pair<A, B> toKotlin() {
      return new kotlin.Pair<>(H, L);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof i_2 && Objects.equals(H, ((i_2<?, ?>) other).H) && Objects.equals(L, ((i_2<?, ?>) other).L);
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(H) * 31 + Objects.hashCode(L);
   }

   @Override
   public String toString() {
      return "(" + H + ", " + L + ")";
   }
}
