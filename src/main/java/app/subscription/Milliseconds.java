/*
 * Wraps one int as the Milliseconds variant of Timeout, with equality, hash and text based only on
 * that count.
 */
package app.subscription;

public final class Milliseconds implements Timeout {
   public final int value;

   public Milliseconds(int value) {
      this.value = value;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Milliseconds)) {
         // Another Timeout variant such as ApproxValue fails here even when it holds the same
         // number.
         return false;
      } else {
         Milliseconds other = (Milliseconds)o;
         return this.value == other.value;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Milliseconds(value=");
      builder.append(this.value);
      builder.append(")");
      return builder.toString();
   }
}
