/*
 * Traffic counters holding bytes uploaded, bytes downloaded and a total figure. Instances are
 * compared and hashed on all three values.
 */
package app.subscription;

import a0.e_2;

public final class TrafficInfo {
    public final long downloadBytes;
    public final long totalBytes;
    public final long uploadBytes;

    public TrafficInfo(long uploadBytes, long downloadBytes, long totalBytes) {
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.totalBytes = totalBytes;
    }

    /**
     * A total of zero or below means unlimited, so both 0 and -1 mean no cap, while any positive
     * total, even 1, is a limit.
     */
    public final boolean isUnlimited() {
        return this.totalBytes <= 0;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficInfo)) return false;
        TrafficInfo trafficInfo = (TrafficInfo) other;
        if (this.uploadBytes != trafficInfo.uploadBytes) {
            return false;
        }
        if (this.downloadBytes != trafficInfo.downloadBytes) {
            return false;
        }
        if (this.totalBytes != trafficInfo.totalBytes) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The upload hash is scaled by 31 and the download value is mixed in next. The total's
        // Long.hashCode, which XORs its high and low 32 bits, is added last.
        return Long.hashCode(this.totalBytes) + e_2.combineLong(Long.hashCode(this.uploadBytes) * 31, 31, this.downloadBytes);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TrafficInfo(uploadBytes=");
        sb.append(this.uploadBytes);
        sb.append(", downloadBytes=");
        sb.append(this.downloadBytes);
        sb.append(", totalBytes=");
        sb.append(this.totalBytes);
        sb.append(")");
        return sb.toString();
    }
}
