/*
 * Lifecycle phases; TunnelStatus falls back to DISCONNECTED when its phase mask bit is set.
 */
package app.tunnel.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TunnelPhase {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    STOPPING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
