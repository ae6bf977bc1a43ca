/*
 * Wraps a throwable as a state value whose text shows FAILURE followed by the throwable's message
 * in parentheses.
 */
package app.config;

import androidx.annotation.NonNull;

import app.collect.AppUtils;

public final class FailureState extends AppUtils {
    public FailureState(@NonNull Throwable throwable) {
        cause = throwable;
    }

    @NonNull
    public final Throwable cause;

    @NonNull
    @Override
    public String toString() {
        return "FAILURE (" + cause.getMessage() + ")";
    }
}
