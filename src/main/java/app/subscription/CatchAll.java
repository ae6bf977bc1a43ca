/*
 * Value pairing a tag with a balancer flag; the constructor takes the tag first.
 */
package app.subscription;

public final class CatchAll {
    public final String tag;
    public final boolean balancer;

    public CatchAll(String str, boolean z) {
        this.balancer = z;
        this.tag = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatchAll)) {
            return false;
        }
        CatchAll catchAll = (CatchAll) other;
        return this.balancer == catchAll.balancer && this.tag.equals(catchAll.tag);
    }

    public final int hashCode() {
        // Both fields count: tag "a" (hash 97) with true gives 97 + 1231×31 = 38258, and with
        // false gives 97 + 1237×31 = 38444.
        return this.tag.hashCode() + (Boolean.hashCode(this.balancer) * 31);
    }

    public final String toString() {
        return "CatchAll(balancer=" + this.balancer + ", tag=" + this.tag + ")";
    }
}
