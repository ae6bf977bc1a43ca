/*
 * Value for one routing rule: its conditions, a target string, the outbound kind and a flag
 * marking the catch-all row; toString prints it as Row(…).
 */
package app.subscription;

import a0.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** One row of the rule list. */
public final class RoutingRule {
    public final Object conditions;
    public final String target;
    public final OutboundType kind;
    public final boolean catchAll;

    public RoutingRule(List list, String str, OutboundType outboundType, boolean z) {
        // Only kind is checked for null; conditions is kept as an Object even though a List is
        // passed in.
        Intrinsics.checkNotNullParameter(outboundType, "kind");
        this.conditions = list;
        this.target = str;
        this.kind = outboundType;
        this.catchAll = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutingRule)) {
            return false;
        }
        RoutingRule routingRule = (RoutingRule) other;
        // All four fields must match, with conditions compared through its own equals, so for the
        // List passed in, the elements in order decide.
        return this.conditions.equals(routingRule.conditions) && this.target.equals(routingRule.target) && this.kind == routingRule.kind && this.catchAll == routingRule.catchAll;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.catchAll) + ((this.kind.hashCode() + e_2.addString(this.conditions.hashCode() * 31, 31, this.target)) * 31);
    }

    public final String toString() {
        return "Row(conditions=" + this.conditions + ", target=" + this.target + ", kind=" + this.kind + ", catchAll=" + this.catchAll + ")";
    }
}
