/*
 * Value for one log entry holding a time in milliseconds, a one-character level, an optional
 * source and the text. withText rebuilds an entry with new text, format renders it as one line for
 * output, and equals, hashCode and toString cover all four fields.
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One log entry. Only text is null-checked here; format() prints a null source like an empty
 * one.
 */
public final class LogLine {
    public final long timeMillis;
    public final char level;
    public final String source;
    public final String text;

    public LogLine(long timeMillis, char level, String source, String text) {
        // A null text fails here at construction, so format can append text without its own check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.timeMillis = timeMillis;
        this.level = level;
        this.source = source;
        this.text = text;
    }

    /** Copy of {@code logLine} with its text replaced by {@code text}. */
    public static LogLine withText(LogLine logLine, String text) {
        // Time, level and source are carried over unchanged; only the text differs from the given
        // entry.
        long timeMillis = logLine.timeMillis;
        char level = logLine.level;
        String source = logLine.source;
        logLine.getClass();
        Intrinsics.checkNotNullParameter(text, "text");
        return new LogLine(timeMillis, level, source, text);
    }

    /** Single-line form: time, level, source ("app" when empty) and text with line breaks flattened. */
    public final String format() {
        // Fields are joined by single spaces in the order time, level, source, text.
        StringBuilder sb = new StringBuilder();
        sb.append(this.timeMillis);
        sb.append(' ');
        sb.append(this.level);
        sb.append(' ');
        String s = this.source;
        if (s == null || s.length() == 0) {
            s = "app";
        }
        sb.append(s);
        sb.append(' ');
        sb.append(n7.u_2.Y(n7.u_2.Y(this.text, "\r", ""), "\n", " \u23ce "));
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogLine)) {
            return false;
        }
        LogLine logLine = (LogLine) other;
        return this.timeMillis == logLine.timeMillis && this.level == logLine.level && Intrinsics.areEqual(this.source, logLine.source) && Intrinsics.areEqual(this.text, logLine.text);
    }

    public final int hashCode() {
        return this.text.hashCode() + e_2.addString((Character.hashCode(this.level) + (Long.hashCode(this.timeMillis) * 31)) * 31, 31, this.source);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LogLine(timeMillis=");
        sb.append(this.timeMillis);
        sb.append(", level=");
        sb.append(this.level);
        e_2.appendAll(sb, ", source=", this.source, ", text=", this.text);
        sb.append(")");
        return sb.toString();
    }
}
