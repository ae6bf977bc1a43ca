/*
 * A progress state whose text is IN_PROGRESS for code 0 and SUCCESS for any other value, negatives
 * included.
 */
package app.config;

import androidx.annotation.NonNull;

import app.collect.AppUtils;

public final class ProgressState extends AppUtils {

    public final int state;

    public ProgressState(int state) {
        this.state = state;
    }

    @NonNull
    @Override
    public String toString() {
        switch (state) {
            case 0: {
                return "IN_PROGRESS";
            }
            default: {
                return "SUCCESS";
            }
        }
    }
}
