/*
 * Two-value enum telling an added entry apart from an updated one.
 */
package app.subscription;

import kotlin.enums.EnumEntries;
import x6.b_2;

public enum ChangeKind {
    ADDED,
    UPDATED;

    private static final EnumEntries $ENTRIES = new b_2(values());

    ChangeKind() {}
}
