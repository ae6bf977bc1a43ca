package app.subscription;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesList;

/**
 * Kinds of outbound; ENTRIES keeps them in declaration order.
 */
public enum OutboundType {
    PROXY,
    BALANCER,
    DIRECT,
    BLOCK,
    DNS;

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

    OutboundType() {
    }
}
