/*
 * Link-error counterpart of UnsupportedFormat carrying the format string; equality and hash use
 * only that string. Because equals tests for this class, it never equals an UnsupportedFormat with
 * the same format.
 */
package app.subscription;

public final class UnsupportedFormatError extends LinkError {
   public final String format;

   public UnsupportedFormatError(String format) {
      this.format = format;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof UnsupportedFormatError) {
         UnsupportedFormatError that = (UnsupportedFormatError)other;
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
      // The printed name leaves out "Error", so this output matches UnsupportedFormat's exactly.
      builder.append("UnsupportedFormat(format=");
      builder.append(this.format);
      builder.append(")");
      return builder.toString();
   }
}
