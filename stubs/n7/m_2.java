// Stand-in for kotlin.text.RegexOption (obfuscated n7.m_2; H = the java.util.regex.Pattern flag).
package n7;

import java.util.regex.Pattern;

public enum m_2 {
   IGNORE_CASE(Pattern.CASE_INSENSITIVE),
   MULTILINE(Pattern.MULTILINE),
   LITERAL(Pattern.LITERAL),
   UNIX_LINES(Pattern.UNIX_LINES),
   COMMENTS(Pattern.COMMENTS),
   DOT_MATCHES_ALL(Pattern.DOTALL),
   CANON_EQ(Pattern.CANON_EQ);

   public final int H;

   m_2(int flag) {
      this.H = flag;
   }
}
