// Stand-in for the group values of a kotlin.text.MatchResult (obfuscated n7.i_2): group i's text, ""
// for a group that did not take part.
package n7;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public final class i_2 extends AbstractList<String> {
   private final MatchResult match;

   public i_2(MatchResult match) {
      this.match = match;
   }

   @Override
   public String get(int index) {
      String group = match.group(index);
      return group == null ? "" : group;
   }

   @Override
   public int size() {
      return match.groupCount() + 1;
   }
}
