/*
 * Wraps a ConfirmationContent as one ConfigResult outcome with value semantics, so equality and
 * hashing depend only on the wrapped content, and toString labels it NeedsConfirmation.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationResult implements ConfigResult {
    public final ConfirmationContent content;

    public ConfirmationResult(ConfirmationContent confirmationContent) {
        this.content = confirmationContent;
    }

    public final String toString() {
        return "NeedsConfirmation(content=" + this.content + ")";
    }

    public final int hashCode() {
        return this.content.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationResult)) {
            return false;
        }
        // Two results are equal exactly when their contents are equal, with null contents compared
        // through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.content, ((ConfirmationResult) other).content);
    }
}
