/*
 * Thin static wrappers over android.os.Trace: async sections are opened and closed by name plus
 * cookie, and named counters can be set.
 */
package app.trace;

import android.os.Trace;

public abstract class TraceHelper {
    /**
     * Close a section with endSection using the same name and cookie, because the cookie tells
     * apart overlapping sections that share one name.
     */
    public static void beginSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endSection(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(String counterName, int counterValue) {
        Trace.setCounter(counterName, counterValue);
    }
}
