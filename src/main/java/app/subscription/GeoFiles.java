/*
 * Records which geosite and geoip files in the geodata directory are in use, when they were last
 * checked, and their hash strings. The hashes may be null until GeoFileManager.withChecksums fills
 * them in. Equality and hashing cover all five fields.
 */
package app.subscription;

import a0.e_2;

public final class GeoFiles {
    /**
     * Unix time of the last check; GeoFileManager reuses the entry only while less than 86400
     * seconds have passed since it.
     */
    public final long checkedAtUnix;
    public final String geoip;
    public final String geoipSha256;
    public final String geosite;
    public final String geositeSha256;

    public GeoFiles(String geosite, String geoip, long checkedAtUnix, String geositeSha256, String geoipSha256) {
        f7.p_2.e(geosite, "geosite");
        f7.p_2.e(geoip, "geoip");
        this.geosite = geosite;
        this.geoip = geoip;
        this.checkedAtUnix = checkedAtUnix;
        this.geositeSha256 = geositeSha256;
        this.geoipSha256 = geoipSha256;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoFiles)) {
            return false;
        }
        GeoFiles geoFiles = (GeoFiles) obj;
        return f7.p_2.a(this.geosite, geoFiles.geosite) && f7.p_2.a(this.geoip, geoFiles.geoip) && this.checkedAtUnix == geoFiles.checkedAtUnix && f7.p_2.a(this.geositeSha256, geoFiles.geositeSha256) && f7.p_2.a(this.geoipSha256, geoFiles.geoipSha256);
    }

    public final int hashCode() {
        // Only the two checksums may be null, and each adds 0, so an entry still waiting for
        // checksums can be hashed.
        int result = e_2.mixLong(e_2.mixString(this.geosite.hashCode() * 31, 31, this.geoip), 31, this.checkedAtUnix);
        String geositeSha256 = this.geositeSha256;
        result = (result + (geositeSha256 == null ? 0 : geositeSha256.hashCode())) * 31;
        String geoipSha256 = this.geoipSha256;
        return result + (geoipSha256 != null ? geoipSha256.hashCode() : 0);
    }

    public final String toString() {
        return "GeoFiles(geosite=" + this.geosite + ", geoip=" + this.geoip + ", checkedAtUnix=" + this.checkedAtUnix + ", geositeSha256=" + this.geositeSha256 + ", geoipSha256=" + this.geoipSha256 + ')';
    }
}
