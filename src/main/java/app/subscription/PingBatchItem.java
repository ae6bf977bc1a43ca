/*
 * Pairs an Xray JSON config string with the outbound tag to test in it. PingBatchRequest turns
 * each item into one JSON object with the keys xrayJson and outboundTag.
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class PingBatchItem {
    public final String outboundTag;
    public final String xrayJson;

    public PingBatchItem(String xrayJson, String outboundTag) {
        // Only xrayJson is null-checked; outboundTag is stored as passed.
        Intrinsics.checkNotNullParameter(xrayJson, "xrayJson");
        this.xrayJson = xrayJson;
        this.outboundTag = outboundTag;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PingBatchItem)) return false;
        PingBatchItem pingBatchItem = (PingBatchItem) other;
        if (!Intrinsics.areEqual(this.xrayJson, pingBatchItem.xrayJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outboundTag, pingBatchItem.outboundTag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The xrayJson hash is multiplied by 31 and the outboundTag hash is added.
        return this.outboundTag.hashCode() + (this.xrayJson.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PingBatchItem(xrayJson=");
        sb.append(this.xrayJson);
        sb.append(", outboundTag=");
        return e_2.appendRest(sb, this.outboundTag, ")");
    }
}
