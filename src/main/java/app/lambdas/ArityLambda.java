package app.lambdas;

import app.subscriptions.LogEntry;

/**
 * Small one-argument lambdas merged into one class; kind picks the body. 5 and 7 give the offset a
 * panel slides in from (its full height, from below), 6 and 8 the offset it slides out to (the
 * same), 9 and 10 the content key of the toast and sheet hosts (the state itself), 22 one copied
 * line (a log entry as "HH:mm:ss L source: text", any other item, such as the system page's lines, as its text); 17 the pulse keyframes and 18 the splash's semantics block
 * (configure nothing here: Unit).
 */
public final class ArityLambda implements e7.c_2 {
    public final int kind;

    public ArityLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object arg) {
        switch (this.kind) {
            case 5:
            case 6:
            case 7:
            case 8:
                return (Integer) arg;
            case 17:
            case 18:
                return q6.c0_2.a;
            case 22: {
                if (!(arg instanceof LogEntry)) {
                    return String.valueOf(arg);
                }
                LogEntry entry = (LogEntry) arg;
                return String.format(java.util.Locale.ROOT, "%tT %c %s: %s", entry.timeMillis, entry.level,
                        entry.source, entry.text);
            }
            default:
                return arg;
        }
    }
}
