// Stand-in for a cancellable scheduled task as the code names it (app.net.RoutingRule; not
// app.subscription.RoutingRule): its cancelled flag and its future.
package app.net;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RoutingRule {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final ScheduledFuture future;

    public RoutingRule(ScheduledFuture future) {
        this.future = future;
    }
}
