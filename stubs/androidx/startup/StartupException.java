// Stand-in for androidx.startup.StartupException: a start-up component failed.
package androidx.startup;

public final class StartupException extends RuntimeException {

    public StartupException(Throwable cause) {
        super(cause);
    }
}
