/*
 * An IOException subtype built from a message string alone.
 */
package app.subscription;

import java.io.IOException;

public final class ImportException extends IOException {
    public ImportException(String message) {
        super(message);
    }
}
