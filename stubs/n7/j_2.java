// Stand-in for kotlin.text.MatcherMatchResult (obfuscated n7.j_2): one match of a Regex in input;
// a() = groupValues.
package n7;

import java.util.regex.Matcher;

public final class j_2 {
   public final Matcher H;
   public final CharSequence L;

   public j_2(Matcher matcher, CharSequence input) {
      this.H = matcher;
      this.L = input;
   }

   /** groupValues. */
   public i_2 a() {
      return new i_2(H.toMatchResult());
   }

   /** groupValues under its Kotlin name. */
   public i_2 getGroupValues() {
      return a();
   }

   /** The matched text. */
   public String getValue() {
      return H.group();
   }

   /** The next match after this one, or null. */
   public j_2 next() {
      int end = H.end() + (H.end() == H.start() ? 1 : 0);
      if (end > L.length()) {
         return null;
      }
      Matcher next = H.pattern().matcher(L);
      return next.find(end) ? new j_2(next, L) : null;
   }
}
