package app.tasks;

/** An error from the Xray core or from building its config; the message is the text shown to the user. */
public final class LibXrayException extends RuntimeException {
    public LibXrayException(String message) {
        super(message);
    }
}
