/*
 * Reasons a tunnel can fail, with NONE used when there is no failure.
 */
package app.tunnel.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TunnelFailure {
    NONE, START, TUN, NO_RESPONSE,
    PERMISSION,
    CONFIG,
    LOST,
    REFUSED,
    NO_NODES;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
