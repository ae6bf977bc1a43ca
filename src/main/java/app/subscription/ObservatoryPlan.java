/*
 * equals, hashCode and toString compare and print the three fields of the plan.
 */
package app.subscription;

import a0.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Nodes, fallback flag and wait time of an observatory plan. */
public final class ObservatoryPlan {
    public final List nodes;
    public final boolean fallbackBlocks;
    public final long waitMs;

    /**
     * Arguments come in the order wait, nodes, flag, unlike the fields, so new
     * ObservatoryPlan(500, nodes, true) sets waitMs to 500 and fallbackBlocks to true.
     */
    public ObservatoryPlan(long j, List list, boolean z) {
        this.nodes = list;
        this.fallbackBlocks = z;
        this.waitMs = j;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObservatoryPlan)) {
            return false;
        }
        ObservatoryPlan observatoryPlan = (ObservatoryPlan) other;
        // nodes is compared with List equality, so two plans with equal elements in the same order
        // match even if the lists are different objects.
        return Intrinsics.areEqual(this.nodes, observatoryPlan.nodes) && this.fallbackBlocks == observatoryPlan.fallbackBlocks && this.waitMs == observatoryPlan.waitMs;
    }

    public final int hashCode() {
        return Long.hashCode(this.waitMs) + e_2.addBoolean(this.nodes.hashCode() * 31, 31, this.fallbackBlocks);
    }

    public final String toString() {
        return "ObservatoryPlan(nodes=" + this.nodes + ", fallbackBlocks=" + this.fallbackBlocks + ", waitMs=" + this.waitMs + ")";
    }
}
