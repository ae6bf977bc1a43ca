package app.config;

import app.net.WorkSpec;

import java.util.Set;
import java.util.UUID;

/**
 * A request to run a worker: its id, its spec and its tags.
 */
public abstract class WorkRequest {

    public final UUID id;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    public WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
