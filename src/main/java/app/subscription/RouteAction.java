/*
 * Three route actions, block, proxy and direct, with getEntries returning them as EnumEntries.
 */
package app.subscription;

import kotlin.enums.EnumEntries;
import x6.b_2;

public enum RouteAction {
    BLOCK,
    PROXY,
    DIRECT;

    RouteAction() {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = new b_2(values());
}
