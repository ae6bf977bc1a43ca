/*
 * Lists five outbound kinds; ENTRIES wraps values() once for listing them.
 */
package app.subscription;

import kotlin.enums.EnumEntries;

import x6.b_2;

public enum OutboundType {
    PROXY,
    BALANCER,
    DIRECT,
    BLOCK,
    DNS;

    private static final EnumEntries ENTRIES = new b_2(values());

    OutboundType() {
    }
}
