/*
 * One function object whose mode picks among eight rewrites used for log redaction: mode 0 maps a
 * whole log line, and the other modes take a regex match and return text that either keeps the
 * match or puts a mask in place of a host or address, using ruleSet.containsHost to decide which
 * hosts stay visible.
 */
package app.core2;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import n7.n_2;
import n7.u_2;

import app.subscription.LogLine;
import app.subscription.LogRedactor;
import app.subscription.SubscriptionUtils;

public final class RedactionTransform implements e7.c_2 {
   /**
    * Fixed at construction, and migrateWithLock passes 0. Values 0 to 6 each have their own
    * branch, and any other value takes the IPv4 branch.
    */
   public final int mode;
   public final LogRedactor ruleSet;

   public RedactionTransform(LogRedactor ruleSet, int mode) {
      this.mode = mode;
      this.ruleSet = ruleSet;
   }

   /** e7.c_2's name for invoke. */
   @Override
   public final Object h(Object value) {
      return invoke(value);
   }

   @Override
   public final Object invoke(Object value) {
      int selected = this.mode;
      // Mode 5, mode 6 and the default branch return this mask alone, replacing the entire match,
      // unless they reassign it below.
      String masked = "\u2022\u2022\u2022";
      LogRedactor redactor = this.ruleSet;
      Object result;
      switch (selected) {
         case 0: {
            LogLine line = (LogLine) value;
            // Only lines from this one source have their text redacted; all other lines are
            // returned unchanged as the same object.
            if (line.source.equals("xray")) {
               line = LogLine.withText(line, redactor.redact(line.text));
            }

            result = line;
            break;
         }
         case 1: {
            MatchResult match = (MatchResult) value;
            // Group 2 is the host and groups 1 and 3 are the text around it; an accepted host
            // keeps the whole match, otherwise only the host part is replaced by the mask.
            if (redactor.containsHost((String) match.getGroupValues().get(2))) {
               result = match.getValue();
            } else {
               result = match.getGroupValues().get(1) + "\u2022\u2022\u2022" + match.getGroupValues().get(3);
            }

            break;
         }
         case 2: {
            MatchResult match = (MatchResult) value;
            if (redactor.containsHost((String) match.getGroupValues().get(2))) {
               result = match.getValue();
            } else {
               result = match.getGroupValues().get(1) + "\u2022\u2022\u2022" + match.getGroupValues().get(3);
            }

            break;
         }
         case 3: {
            MatchResult match = (MatchResult) value;
            // Differs from modes 1 and 2 only in also masking, even for an accepted host, when
            // u_2.Z applied to group 1 and "local" with flag true is true.
            if (redactor.containsHost((String) match.getGroupValues().get(2)) && !u_2.Z((String) match.getGroupValues().get(1), "local", true)) {
               result = match.getValue();
            } else {
               result = match.getGroupValues().get(1) + "\u2022\u2022\u2022" + match.getGroupValues().get(3);
            }

            break;
         }
         case 4: {
            MatchResult match = (MatchResult) value;
            String quoted = (String) match.getGroupValues().get(2);
            int length = quoted.length();
            int start = 0;

            // Skip leading quotes.
            while (true) {
               if (start >= length) {
                  start = -1;
                  break;
               }

               char current = quoted.charAt(start);
               if (current != '"' && current != '\'') {
                  break;
               }

               ++start;
            }

            // A group made only of quotes runs the loop off the end; start is reset to 0 and the
            // trailing loop then trims everything, giving an empty host that keeps the match.
            if (start < 0) {
               start = 0;
            }

            // Skip trailing quotes and semicolons.
            int end = quoted.length();
            while (end > start && n_2.d0("\"');", quoted.charAt(end - 1))) {
               --end;
            }

            // A single trailing colon is not part of the host.
            if (end > start + 1 && quoted.charAt(end - 1) == ':') {
               // Counts colons over the whole group, quotes included; only a lone colon is
               // stripped, so text with more colons, such as an IPv6 form, keeps its final colon.
               int colons = 0;
               for (int index = 0; index < quoted.length(); ++index) {
                  if (quoted.charAt(index) == ':') {
                     ++colons;
                  }
               }

               if (colons == 1) {
                  --end;
               }
            }

            // Example: a group of 10 characters, example: in double quotes, gives start 1 and end
            // 9 after the closing quote, then 8 after the lone colon, so host is example; if
            // masked, the opening quote and the trailing colon and quote survive around the mask.
            String host = quoted.substring(start, end);
            if (host.length() == 0 || redactor.containsHost(host)) {
               result = match.getValue();
            } else {
               result = match.getGroupValues().get(1) + quoted.substring(0, start) + "\u2022\u2022\u2022" + quoted.substring(end);
            }

            break;
         }
         case 5: {
            MatchResult match = (MatchResult) value;
            // Masks only when group 1 is a valid IPv6 address that ruleSet does not accept;
            // anything else keeps the match.
            if (!SubscriptionUtils.isValidIpv6((String) match.getGroupValues().get(1)) || redactor.containsHost((String) match.getGroupValues().get(1))) {
               masked = match.getValue();
            }

            result = masked;
            break;
         }
         case 6: {
            MatchResult match = (MatchResult) value;
            // Same test as mode 5, but on the whole match instead of group 1.
            if (!SubscriptionUtils.isValidIpv6(match.getValue()) || redactor.containsHost(match.getValue())) {
               masked = match.getValue();
            }

            result = masked;
            break;
         }
         default: {
            MatchResult match = (MatchResult) value;
            // IPv4 counterpart of mode 6, applied to the whole match.
            if (!SubscriptionUtils.isValidIpv4(match.getValue()) || redactor.containsHost(match.getValue())) {
               masked = match.getValue();
            }

            result = masked;
         }
      }

      return result;
   }
}
