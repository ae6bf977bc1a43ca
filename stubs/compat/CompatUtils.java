// Stand-in for androidx.core's small helpers the tasks call: sectionName makes a trace section name fit
// android.os.Trace's 127-character limit; checkState is Preconditions.checkState(condition, message).
package compat;

public final class CompatUtils {

    private CompatUtils() {
    }

    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    public static void checkState(Object message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message == null ? null : String.valueOf(message));
        }
    }
}
