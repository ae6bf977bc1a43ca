/*
 * Holds a message with its confirmation content as a ConfigResult, and compares, hashes and prints
 * both as one value.
 */
package app.subscription;

public final class Done implements ConfigResult {
    public final ConfirmationContent content;
    public final String message;

    public Done(String message, ConfirmationContent content) {
        f7.p_2.e(content, "content");
        this.message = message;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Done)) {
            return false;
        }
        Done done = (Done) obj;
        return f7.p_2.a(this.message, done.message) && f7.p_2.a(this.content, done.content);
    }

    /**
     * Mixes the two field hashes as message hash times 31 plus content hash, so hashes 2 and 5
     * give 67.
     */
    public final int hashCode() {
        return this.content.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "Done(message=" + this.message + ", content=" + this.content + ')';
    }
}
