/*
 * Immutable value describing a balancer: its tag, the list of nodes it spreads over, an optional
 * fallback tag and a fallbackBlocks flag. Equality compares all four fields, and hashing folds
 * them in declaration order with multiplier 31.
 */
package app.subscription;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Balancer {
    public final boolean fallbackBlocks;
    public final String fallbackTag;
    public final ArrayList nodes;
    public final String tag;

    /**
     * Nothing is null-checked, and the nodes list is kept by reference, so later changes to the
     * caller's list alter equals and hashCode.
     */
    public Balancer(String tag, ArrayList nodes, String fallbackTag, boolean fallbackBlocks) {
        this.tag = tag;
        this.nodes = nodes;
        this.fallbackTag = fallbackTag;
        this.fallbackBlocks = fallbackBlocks;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Balancer)) return false;
        Balancer balancer = (Balancer) other;
        return this.tag.equals(balancer.tag) && this.nodes.equals(balancer.nodes) && Intrinsics.areEqual(this.fallbackTag, balancer.fallbackTag) && this.fallbackBlocks == balancer.fallbackBlocks;
    }

    public final int hashCode() {
        int hashCode = (this.nodes.hashCode() + (this.tag.hashCode() * 31)) * 31;
        String str = this.fallbackTag;
        // A null fallbackTag contributes 0; fallbackBlocks is added last through Boolean.hashCode,
        // which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.fallbackBlocks) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "Balancer(tag=" + this.tag + ", nodes=" + this.nodes + ", fallbackTag=" + this.fallbackTag + ", fallbackBlocks=" + this.fallbackBlocks + ")";
    }
}
