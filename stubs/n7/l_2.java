// Stand-in for kotlin.text.Regex (obfuscated n7.l_2; H = the compiled Pattern, b = find,
// d = replace with a transform).
package n7;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class l_2 {
   public final Pattern H;

   public l_2(Pattern pattern) {
      this.H = pattern;
   }

   public l_2(String pattern) {
      this(Pattern.compile(pattern));
   }

   public l_2(String pattern, m_2 option) {
      this(Pattern.compile(pattern, (option.H & Pattern.CASE_INSENSITIVE) != 0 ? option.H | Pattern.UNICODE_CASE : option.H));
   }

   /** find(input): the first match, or null. */
   public j_2 b(CharSequence input) {
      Matcher matcher = H.matcher(input);
      return matcher.find() ? new j_2(matcher, input) : null;
   }

   /** matches(input): the whole input matches. */
   public boolean matches(CharSequence input) {
      return H.matcher(input).matches();
   }

   /** replace(input, transform): each match replaced by transform(match). */
   public String d(CharSequence input, kotlin.jvm.functions.Function1<? super j_2, ? extends CharSequence> transform) {
      j_2 match = b(input);
      if (match == null) {
         return input.toString();
      }
      StringBuilder out = new StringBuilder(input.length());
      int last = 0;
      do {
         out.append(input, last, match.H.start());
         out.append(transform.invoke(match));
         last = match.H.end();
         match = match.next();
      } while (last < input.length() && match != null);
      if (last < input.length()) {
         out.append(input, last, input.length());
      }
      return out.toString();
   }

   @Override
   public String toString() {
      return H.toString();
   }
}
