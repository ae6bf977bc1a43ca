package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The repository's log as the store writer uses it: a warning goes to the same log function the
 * repository was given.
 */
public final class StoreLogger {

    public final Function1<String, Unit> log;

    public StoreLogger(Function1<String, Unit> log) {
        this.log = log;
    }

    public void warn(String message) {
        log.invoke(message);
    }
}
