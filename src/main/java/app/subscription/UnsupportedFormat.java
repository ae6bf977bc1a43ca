/*
 * Subscription error carrying one format string as its whole identity; equality compares that
 * string, and hashCode uses its own hash, so format must be non-null.
 */
package app.subscription;

public final class UnsupportedFormat extends SubscriptionError {
   public final String format;

   public UnsupportedFormat(String format) {
      this.format = format;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof UnsupportedFormat) {
         UnsupportedFormat that = (UnsupportedFormat)other;
         return f7.p_2.a(this.format, that.format);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.format.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed text is identical to UnsupportedFormatError's.
      builder.append("UnsupportedFormat(format=");
      builder.append(this.format);
      builder.append(")");
      return builder.toString();
   }
}
