/*
 * Represents one Xray log line as a level character, an optional session and the message text.
 * Instances are compared and hashed on all three.
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class XrayLogLine {
    /**
     * This pattern is created once when the class loads and is shared by every use.
     */
    public static final n7.l_2 emptyRegex = new n7.l_2("");
    public final char level;
    public final String session;
    public final String text;

    public XrayLogLine(char level, String session, String text) {
        // Only text is required; session may be null and then hashes as 0.
        Intrinsics.checkNotNullParameter(text, "text");
        this.level = level;
        this.session = session;
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XrayLogLine)) return false;
        XrayLogLine xrayLogLine = (XrayLogLine) other;
        if (this.level != xrayLogLine.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, xrayLogLine.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, xrayLogLine.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The level's char code is multiplied by 31, the session hash is added, the sum is
        // multiplied by 31 again, and the text hash is added. For example, level 'I' (73) starts
        // the sum at 2263.
        int hashCode = Character.hashCode(this.level) * 31;
        String str = this.session;
        return this.text.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("XrayLogLine(level=");
        sb.append(this.level);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", text=");
        return e_2.appendRest(sb, this.text, ")");
    }
}
