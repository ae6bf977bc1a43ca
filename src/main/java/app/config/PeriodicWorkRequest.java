/*
 * A periodic work request, which WorkRequestBuilder creates only when the spec is not expedited.
 */
package app.config;

import app.net.WorkSpec;

import java.util.Set;
import java.util.UUID;

public final class PeriodicWorkRequest extends WorkRequest {

    public PeriodicWorkRequest(UUID uuid, WorkSpec workSpec, Set<String> set) {
        super(uuid, workSpec, set);
    }
}
