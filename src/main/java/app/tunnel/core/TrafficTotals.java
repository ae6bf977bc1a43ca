/*
 * Immutable pair of uplink and downlink counters with value equality.
 */
package app.tunnel.core;

public final class TrafficTotals {
    public final long uplink;
    public final long downlink;
    public TrafficTotals(long uplink, long downlink) {
        this.uplink = uplink;
        this.downlink = downlink;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficTotals)) {
            return false;
        }
        TrafficTotals trafficTotals = (TrafficTotals) obj;
        if (this.uplink != trafficTotals.uplink) {
            return false;
        }
        return this.downlink == trafficTotals.downlink;
    }
    /**
     * Equal totals hash alike: the result is downlink's hash plus 31 times uplink's, so totals (1,
     * 2) give 2 + 31 = 33.
     */
    public final int hashCode() {
        return Long.hashCode(this.downlink) + (Long.hashCode(this.uplink) * 31);
    }
    /**
     * Renders as TrafficTotals(uplink=1, downlink=2) for those same values.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrafficTotals(uplink=");
        sb.append(this.uplink);
        sb.append(", downlink=");
        sb.append(this.downlink);
        sb.append(")");
        return sb.toString();
    }
}
