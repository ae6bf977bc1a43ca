/*
 * Holds one parsed Server with its tag list and a nullable Integer priority, stored without any
 * checks.
 */
package app.subscription;

import java.util.List;

public final class ParseResult {

    public final Server proxy;
    public final List tags;
    public final Integer priority;

    public ParseResult(Server proxy, List tags, Integer priority) {
        this.proxy = proxy;
        this.tags = tags;
        this.priority = priority;
    }
}
