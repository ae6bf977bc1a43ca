/*
 * Value object describing the requesting device: OS version, model, locale, two hardware ids and a
 * platform field. equals, hashCode and toString are written out by hand over all six fields.
 */
package app.subscription;

import a0.e_2;
import a0.e_2;
import f7.p_2;

public final class SubscriptionRequestContext {
    public final String osVersion;
    public final String deviceModel;
    public final String locale;
    public final String hwid;
    public final String platform;
    public final String deviceHwid;

    /**
     * platform has no parameter and is set to Android for every instance.
     */
    public SubscriptionRequestContext(String osVersion, String deviceModel, String locale, String hwid, String deviceHwid) {
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.locale = locale;
        this.hwid = hwid;
        this.platform = "Android";
        this.deviceHwid = deviceHwid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SubscriptionRequestContext) {
                SubscriptionRequestContext other = (SubscriptionRequestContext)o;
                // osVersion, deviceModel and locale are compared with equals called on this side,
                // so a null in any of them throws here; hwid and deviceHwid are passed to p_2.a
                // instead.
                if (this.osVersion.equals(other.osVersion) && this.deviceModel.equals(other.deviceModel) && this.locale.equals(other.locale) && p_2.a(this.hwid, other.hwid) && this.platform.equals(other.platform) && p_2.a(this.deviceHwid, other.deviceHwid)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = e_2.e(e_2.e(e_2.e(1418305893, 31, this.osVersion), 31, this.deviceModel), 31, this.locale);
        String value = this.hwid;
        int tailHash = 0;
        int combined;
        // A null hwid or deviceHwid adds 0 to the hash instead of throwing.
        if (value != null) {
            combined = value.hashCode();
        } else {
            combined = 0;
        }

        combined = e_2.e((hash + combined) * 31, 31, this.platform);
        value = this.deviceHwid;
        if (value != null) {
            tailHash = value.hashCode();
        }

        return combined + tailHash;
    }

    @Override
    public final String toString() {
        // The appVersion part is a fixed literal, not a field, so it plays no part in equals or
        // hashCode.
        StringBuilder builder = e_2.d("SubscriptionRequestContext(appVersion=0.5.2, osVersion=", osVersion, ", deviceModel=", deviceModel, ", locale=");
        e_2.u(builder, locale, ", hwid=", hwid, ", platform=");
        builder.append(platform);
        builder.append(", deviceHwid=");
        builder.append(deviceHwid);
        builder.append(")");
        return builder.toString();
    }
}
