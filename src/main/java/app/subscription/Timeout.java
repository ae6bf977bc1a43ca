package app.subscription;

/** A timeout value: exact (Milliseconds) or approximate (ApproxValue). */
public interface Timeout {
}
