// Stand-in for androidx.collection's error helper: illegalState gives the exception its caller throws.
package platform;

public final class Errors {

    private Errors() {
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
