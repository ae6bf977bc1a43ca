/*
 * Shortens two kinds of connected status lines. A vpn line starting with "connected · tunnel up ·
 * " becomes "connected · tunnel up", and a tun line starting with "connected, exit address"
 * becomes "connected"; any other line is returned as it is.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StatusLineNormalizer {
    public static final StatusLineNormalizer INSTANCE = new StatusLineNormalizer();

    // Strips the trailing details from "connected" status lines
    public static LogLine normalize(LogLine line) {
        Intrinsics.checkNotNullParameter(line, "line");
        boolean tunnelConnected = false;
        if (Intrinsics.areEqual(line.source, "vpn") && StringsKt.startsWith(line.text, "connected · tunnel up · ", false)) {
            return LogLine.withText(line, "connected · tunnel up");
        }
        // Source and prefix must both match and the prefix test is case-sensitive; a tun line with
        // the vpn prefix stays unchanged.
        if (Intrinsics.areEqual(line.source, "tun") && StringsKt.startsWith(line.text, "connected, exit address", false)) {
            tunnelConnected = true;
        }
        return tunnelConnected ? LogLine.withText(line, "connected") : line;
    }
}
