/*
 * Wraps one int as a Timeout variant, with equality, hash and text based only on that value.
 */
package app.subscription;

public final class ApproxValue implements Timeout {
    public final int value;

    public ApproxValue(final int value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ApproxValue)) {
            // Any object that is not an ApproxValue lands here, including a Milliseconds holding
            // the same number.
            return false;
        } else {
            ApproxValue other = (ApproxValue) o;
            return this.value == other.value;
        }
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so ApproxValue(5) hashes to 5, in line with
        // equals.
        return Integer.hashCode(this.value);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Approx(value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }
}
