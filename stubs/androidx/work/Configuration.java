// Stand-in for androidx.work.Configuration: holds the tracer (m, app.config.WorkCallable) handed to enqueue operations.
package androidx.work;

public final class Configuration {

    public final app.config.WorkCallable m = new app.config.WorkCallable();
}
