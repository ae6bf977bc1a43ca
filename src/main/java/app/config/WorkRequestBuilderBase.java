package app.config;

import app.net.WorkSpec;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Holds what a request is built from: a new id, a spec naming the worker class, and the tags
 * (the worker's class name is the first one).
 */
public abstract class WorkRequestBuilderBase {

    public final UUID id;
    public final WorkSpec workSpec;
    public final Set<String> tags = new LinkedHashSet<>();

    public WorkRequestBuilderBase(Class workerClass) {
        id = UUID.randomUUID();
        workSpec = new WorkSpec(id.toString(), workerClass.getName());
        tags.add(workerClass.getName());
    }

    public abstract WorkRequest build();
}
