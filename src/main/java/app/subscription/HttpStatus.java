/*
 * A subscription error that carries an HTTP status code; equality and hashing use only that code.
 */
package app.subscription;

import a0.e_2;

public final class HttpStatus extends SubscriptionError {
    public final int status;

    public HttpStatus(int i) {
        this.status = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HttpStatus) && this.status == ((HttpStatus) obj).status;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.status);
    }

    @Override
    public final String toString() {
        // The code is placed between the literal prefix and suffix, so 404 gives Http(status=404).
        return e_2.formatWrapped(this.status, "Http(status=", ")");
    }
}
