/*
 * Carries one scheme string as its whole identity: two instances are equal when their schemes
 * match, and hashCode uses the scheme's own hash, so the scheme must be non-null.
 */
package app.subscription;

/**
 * The link scheme is not supported.
 */
public final class UnsupportedScheme extends LinkError {
   public final String scheme;

   public UnsupportedScheme(String scheme) {
      this.scheme = scheme;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof UnsupportedScheme) {
         UnsupportedScheme that = (UnsupportedScheme)other;
         return f7.p_2.a(this.scheme, that.scheme);
      } else {
         // Other LinkError types, such as UnsupportedFormatError, end here.
         return false;
      }
   }

   public int hashCode() {
      return this.scheme.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UnsupportedScheme(scheme=");
      builder.append(this.scheme);
      builder.append(")");
      return builder.toString();
   }
}
