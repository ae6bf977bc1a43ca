package app.subscription;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Carried by NetworkError, which compares problems by identity.
 */
public enum NetworkProblem {
    TIMEOUT,
    DNS,
    TLS,
    CLEARTEXT,
    UNREACHABLE,
    CANCELLED,
    OTHER,
    INSECURE_REDIRECT;

    NetworkProblem() {
    }

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
