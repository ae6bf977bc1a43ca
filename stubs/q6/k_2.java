// Stand-in for kotlin.Result.Failure (obfuscated q6.k_2; H = the exception).
package q6;

import java.io.Serializable;

/**
 * Holds a failed result's exception in H; equality, hash and text all follow H.
 */
public final class k_2 implements Serializable {
   public final Throwable H;

   public k_2(Throwable exception) {
      this.H = exception;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof k_2 && H.equals(((k_2) other).H);
   }

   @Override
   public int hashCode() {
      return H.hashCode();
   }

   @Override
   public String toString() {
      return "Failure(" + H + ")";
   }
}
