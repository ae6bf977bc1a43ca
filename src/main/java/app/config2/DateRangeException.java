package app.config2;

import kotlin.jvm.internal.Intrinsics;

// IllegalArgumentException thrown when a parsed date exceeds representable range.

public final class DateRangeException extends IllegalArgumentException {
    public DateRangeException(final String message) {
        super(message);
        // A null message fails this check only after the superclass constructor has run.
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
