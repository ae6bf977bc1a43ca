/*
 * Pairs a ping delay with a success flag as a value; the constructor takes delay first, while
 * equality, hashing and toString put success first.
 */
package app.subscription;

public final class PingBatchResult {
    public final boolean success;
    public final int delay;

    public PingBatchResult(int delay, boolean success) {
        this.success = success;
        this.delay = delay;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PingBatchResult)) {
            return false;
        }
        PingBatchResult pingBatchResult = (PingBatchResult) obj;
        return this.success == pingBatchResult.success && this.delay == pingBatchResult.delay;
    }

    public final int hashCode() {
        // For example, success true with delay 10 gives 1231 * 31 + 10 = 38171.
        return Integer.hashCode(this.delay) + (Boolean.hashCode(this.success) * 31);
    }

    public final String toString() {
        return "PingBatchResult(success=" + this.success + ", delay=" + this.delay + ')';
    }
}
