/*
 * A constraint state reporting that constraints are not met, carrying an int reason code; equality
 * and hashing use that code alone.
 */
package constraints;

import a0.e_2;

public final class ConstraintsNotMet extends ConstraintState {
    /**
     * NetworkCallbackMonitor reports code 7 both when a request cannot be satisfied and when the
     * network is lost.
     */
    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) other).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return e_2.formatIntField(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
