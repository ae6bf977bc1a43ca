package app.subscription;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ChangeKind {
    ADDED,
    UPDATED;

    /**
     * Built once from values() when the class initializes.
     */
    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    ChangeKind() {}
}
