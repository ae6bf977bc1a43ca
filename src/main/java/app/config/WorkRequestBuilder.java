/*
 * Builds a one-time or a periodic request from the base builder's id, spec and tags, choosing by
 * the mode given at construction.
 */
package app.config;

import androidx.annotation.NonNull;

public final class WorkRequestBuilder extends WorkRequestBuilderBase {

    public WorkRequestBuilder(@NonNull Class workerClass, int mode) {
        super(workerClass);
        this.type = mode;
    }

    // 0 builds a one-time request, any other value a periodic one.
    public final int type;

    @NonNull
    @Override
    public WorkRequest build() {
        switch (type) {
            case 0: {
                return new OneTimeWorkRequest(id, workSpec, tags);
            }
            default: {
                // Expedited specs are rejected only on the periodic branch; one-time requests
                // accept them.
                if (workSpec.expedited) {
                    throw new IllegalArgumentException("PeriodicWorkRequests cannot be expedited");
                }
                return new PeriodicWorkRequest(id, workSpec, tags);
            }
        }
    }
}
