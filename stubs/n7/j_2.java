// Stand-in for kotlin.text.MatcherMatchResult (obfuscated n7.j_2): one match of a Regex in input;
// a() = groupValues. Implements the real kotlin.text.MatchResult so Kotlin-typed callers can take it.
package n7;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class j_2 implements MatchResult {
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
   public java.util.List<String> getGroupValues() {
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

   /** The range of the match (end inclusive). */
   public IntRange getRange() {
      return new IntRange(H.start(), H.end() - 1);
   }

   /** groups: group i, or null for a group that did not take part. */
   public MatchGroupCollection getGroups() {
      return new Groups();
   }

   public MatchResult.Destructured getDestructured() {
      return new MatchResult.Destructured(this);
   }

   private final class Groups extends AbstractCollection<MatchGroup> implements MatchGroupCollection {
      public int size() {
         return H.groupCount() + 1;
      }

      public MatchGroup get(int index) {
         String text = H.group(index);
         return text == null ? null : new MatchGroup(text, new IntRange(H.start(index), H.end(index) - 1));
      }

      public Iterator<MatchGroup> iterator() {
         return new Iterator<MatchGroup>() {
            private int next;

            public boolean hasNext() {
               return next < size();
            }

            public MatchGroup next() {
               return get(next++);
            }
         };
      }
   }
}
