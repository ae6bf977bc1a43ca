/*
 * Static logging front end: each message passes through the replaceable sanitizer, then is
 * appended with a timestamp, level and tag to logFile, or dropped when no log file has been set.
 */
package app.core2;

import app.subscription.LogLine;
import app.subscription.SecretRedactor;

public final class Log2 {
   public static final Log2 instance = new Log2();
   public static volatile RotatingLogFile logFile = null;
   public static volatile SecretRedactor sanitizer = new SecretRedactor();

   public static void logError(String message) {
      log('E', "app", message);
   }

   public static void logInfo(String message) {
      log('I', "app", message);
   }

   public static void log(char level, String tag, String message) {
      String redacted = sanitizer.redact(message);
      RotatingLogFile file = logFile;
      if (file != null) {
         file.appendLine(new LogLine(System.currentTimeMillis(), level, tag, redacted));
      }

   }
}
