package app.probe;

/** Outcome of a connection check through the tunnel: whether a target answered, in how long, and why not. */
public final class CaptureOptions {
    public final boolean success;
    public final long elapsedMillis;
    public final String error;

    public CaptureOptions(boolean success, long elapsedMillis, String error) {
        this.success = success;
        this.elapsedMillis = elapsedMillis;
        this.error = error;
    }
}
