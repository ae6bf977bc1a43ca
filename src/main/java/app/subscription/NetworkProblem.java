/*
 * Eight kinds of network failure that a NetworkError can carry, with a private entries list.
 */
package app.subscription;

import kotlin.enums.EnumEntries;
import x6.b_2;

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

    private static final EnumEntries $ENTRIES = new b_2(values());
}
