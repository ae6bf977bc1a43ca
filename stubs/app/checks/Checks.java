// Stand-in for Compose's internal InlineClassHelper precondition failure (the name app/ui/TextInputModifierNode
// uses: app.checks.Checks): require(message) throws IllegalStateException with the message.
package app.checks;

public final class Checks {
    private Checks() {
    }

    public static void require(String message) {
        throw new IllegalStateException(message);
    }
}
