/*
 * Holds ping configuration: a mode, an optional URL and a timeout in seconds, plus a fixed list of
 * three named probe URLs. copy rebuilds an instance, taking each field from the old one when its
 * bit is set in the mask. The stored timeout is never read raw by the getters: in OVVY mode the
 * core-ping timeout only has a floor of 5 s, while every TCP-ping timeout is clamped to 1..10 s.
 */
package app.subscription;

import a.a_2;
import app.collect.AppUtils;
import a0.e_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import q6.i_2;

public final class PingSettings {

    /**
     * Three probe targets, each built from a display name and a URL, in a fixed order.
     */
    public static final List PING_TARGETS = AppUtils.listOfArgs(new i_2[]{new i_2("Google", "https://www.gstatic.com/generate_204"), new i_2("Cloudflare", "https://cp.cloudflare.com/generate_204"), new i_2("Apple", "https://captive.apple.com/hotspot-detect.html")});

    public final PingMode mode;

    public final String url;
    public final int timeoutSec;

    public PingSettings(PingMode mode, String url, int i) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.url = url;
        this.timeoutSec = i;
    }

    public static PingSettings copy(PingSettings pingSettings, PingMode mode, String str, int i, int i2) {
        // Bit 1 keeps mode, bit 2 keeps url and bit 4 keeps timeoutSec; e.g. mask 5 keeps mode and
        // timeoutSec and takes the passed url.
        if ((i2 & 1) != 0) {
            mode = pingSettings.mode;
        }
        if ((i2 & 2) != 0) {
            str = pingSettings.url;
        }
        if ((i2 & 4) != 0) {
            i = pingSettings.timeoutSec;
        }
        Intrinsics.checkNotNullParameter(mode, "mode");
        return new PingSettings(mode, str, i);
    }

    /** The name the decompiled callers use for copy. */
    public static PingSettings copy$default(PingSettings pingSettings, PingMode mode, String str, int i, int i2) {
        return copy(pingSettings, mode, str, i, i2);
    }

    public final int getTimeoutSec() {
        // E.g. in OVVY mode 3 gives 5 and 30 stays 30, with no upper cap; in other modes 30 gives
        // 10 and 0 gives 1.
        return this.mode == PingMode.OVVY ? Math.max(this.timeoutSec, 5) : a_2.clamp(this.timeoutSec, 1, 10);
    }

    public final int getTimeoutMillis() {
        // Ignores mode: a setting of 30 in OVVY mode still yields 10000 ms here.
        return a_2.clamp(this.timeoutSec, 1, 10) * 1000;
    }

    /** Timeout of a direct TCP ping: the setting clamped to 1..10 s. */
    public final int tcpTimeoutMs() {
        return getTimeoutMillis();
    }

    /** Timeout of a ping through the core: at least 5 s in OVVY mode. */
    public final int realTimeoutMs() {
        return getTimeoutSec() * 1000;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PingSettings) {
            PingSettings pingSettings = (PingSettings) obj;
            if (this.mode != pingSettings.mode || !Intrinsics.areEqual(this.url, pingSettings.url) || this.timeoutSec != pingSettings.timeoutSec) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mode.hashCode();
        return Integer.hashCode(this.timeoutSec) + e_2.combine(hashCode * 31, 31, this.url);
    }

    @Override
    public final String toString() {
        return "PingSettings(mode=" + this.mode + ", url=" + this.url + ", timeoutSec=" + this.timeoutSec + ")";
    }
}
