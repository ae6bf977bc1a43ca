/*
 * Holds a subscription provider's profile details as sixteen final fields, plus two static sets of
 * lower-case header names built with z_2.of. The full constructor sets every field. The
 * no-argument constructor sets every reference field to null, hideUrl to false and extras to
 * t_2.EMPTY. copy builds a new instance from an existing one with caller-supplied extras and
 * always drops newUrl and newDomain. equals, hashCode and toString all walk the same sixteen
 * fields in declaration order, so a new field has to be added to the constructor and to all three
 * methods, or equal instances could hash differently.
 */
package app.subscription;

import a0.e_2;
import r6.t_2;
import r6.z_2;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import strings.Formatter;

public final class ProviderMetadata {
    // Provider profile header keys.
    public static final Set<String> profileHeaderKeys = z_2.of(new String[]{
            "profile-title",
            "subscription-name",
            "profile-description",
            "subscription-userinfo",
            "profile-update-interval",
            "announce",
            "announce-url",
            "support-url",
            "profile-web-page-url",
            "homepage",
            "support-email",
            "hide-url",
            "sort-order",
            "subscriptions-sort-type",
            "new-url",
            "new-domain",
            "routing",
            "autorouting",
            "content-disposition",
    });

    // Standard HTTP response headers.
    public static final Set<String> responseHeaderKeys = z_2.of(new String[]{
            "date",
            "server",
            "connection",
            "keep-alive",
            "transfer-encoding",
            "cache-control",
            "etag",
            "last-modified",
            "vary",
            "set-cookie",
            "expires",
            "pragma",
            "strict-transport-security",
            "alt-svc",
            "report-to",
            "nel",
            "age",
            "via",
            "accept-ranges",
            "location",
            "retry-after",
            "referrer-policy",
            "permissions-policy",
            "upgrade",
            "trailer",
    });

    /**
     * Every reference field may be null except extras, and the no-argument constructor leaves all
     * of them null.
     */
    public final java.lang.String title;

    public final java.lang.String profileDescription;

    public final app.subscription.TrafficInfo traffic;

    /**
     * Boxed rather than a primitive long, so an absent value can be null, and two nulls compare
     * equal in equals.
     */
    public final java.lang.Long expiresAtUnix;

    public final java.lang.Integer updateIntervalHours;

    public final java.lang.String announce;

    public final java.lang.String announceUrl;

    public final java.lang.String supportUrl;

    public final java.lang.String webPageUrl;

    public final java.lang.String supportEmail;

    /**
     * A primitive, so the no-argument constructor sets it to false and equals compares it with !=.
     */
    public final boolean hideUrl;

    /**
     * equals compares sortOrder by reference (!=), not through areEqual, so two instances match
     * only when they hold the same SortOrder object or both hold null.
     */
    public final app.subscription.SortOrder sortOrder;

    /**
     * copy always writes null here and into newDomain, so these two values exist only in instances
     * built directly through the constructor.
     */
    public final java.lang.String newUrl;

    public final java.lang.String newDomain;

    public final app.subscription.ProfileSource routing;

    /**
     * Must be non-null, because hashCode calls extras.hashCode() without a null check. The
     * no-argument constructor supplies t_2.EMPTY.
     */
    public final java.util.Map<String, String> extras;

    /**
     * Stores each argument as given, with no checks, and keeps extras as the same map reference
     * the caller passed in.
     */
    public ProviderMetadata(java.lang.String title, java.lang.String profileDescription, app.subscription.TrafficInfo traffic, java.lang.Long expiresAtUnix, java.lang.Integer updateIntervalHours, java.lang.String announce, java.lang.String announceUrl, java.lang.String supportUrl, java.lang.String webPageUrl, java.lang.String supportEmail, boolean hideUrl, app.subscription.SortOrder sortOrder, java.lang.String newUrl, java.lang.String newDomain, app.subscription.ProfileSource routing, java.util.Map extras) {
        this.title = title;
        this.profileDescription = profileDescription;
        this.traffic = traffic;
        this.expiresAtUnix = expiresAtUnix;
        this.updateIntervalHours = updateIntervalHours;
        this.announce = announce;
        this.announceUrl = announceUrl;
        this.supportUrl = supportUrl;
        this.webPageUrl = webPageUrl;
        this.supportEmail = supportEmail;
        this.hideUrl = hideUrl;
        this.sortOrder = sortOrder;
        this.newUrl = newUrl;
        this.newDomain = newDomain;
        this.routing = routing;
        this.extras = extras;
    }

    public ProviderMetadata() {
        this(null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, t_2.EMPTY);
    }

    // Copies the metadata with new extras; newUrl and newDomain are always cleared,
    // routing is kept only when bit 0x4000 of the mask is set.
    public static app.subscription.ProviderMetadata copy(app.subscription.ProviderMetadata providerMetadata, java.util.Map extras, int mask) {
        // Each carried-over field is read from the source. Nothing is taken from the source's own
        // extras, newUrl or newDomain.
        java.lang.String title = providerMetadata.title;
        java.lang.String profileDescription = providerMetadata.profileDescription;
        app.subscription.TrafficInfo traffic = providerMetadata.traffic;
        java.lang.Long expiresAtUnix = providerMetadata.expiresAtUnix;
        java.lang.Integer updateIntervalHours = providerMetadata.updateIntervalHours;
        java.lang.String announce = providerMetadata.announce;
        java.lang.String announceUrl = providerMetadata.announceUrl;
        java.lang.String supportUrl = providerMetadata.supportUrl;
        java.lang.String webPageUrl = providerMetadata.webPageUrl;
        java.lang.String supportEmail = providerMetadata.supportEmail;
        boolean hideUrl = providerMetadata.hideUrl;
        app.subscription.SortOrder sortOrder = providerMetadata.sortOrder;
        // Only bit 0x4000 of mask is tested. For mask 0x4001, 0x4001 & 0x4000 = 0x4000, so routing
        // is kept; for mask 0x3FFF the result is 0, so routing becomes null.
        app.subscription.ProfileSource routing = (mask & 0x4000) != 0 ? providerMetadata.routing : null;
        // Arguments follow the constructor's field order, so the two nulls land in newUrl and
        // newDomain.
        return new app.subscription.ProviderMetadata(title, profileDescription, traffic, expiresAtUnix, updateIntervalHours, announce, announceUrl, supportUrl, webPageUrl, supportEmail, hideUrl, sortOrder, null, null, routing, extras);
    }

    /**
     * Compares the sixteen fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.subscription.ProviderMetadata)) {
            return false;
        }
        app.subscription.ProviderMetadata providerMetadata = (app.subscription.ProviderMetadata)other;
        if (!Intrinsics.areEqual(this.title, providerMetadata.title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.profileDescription, providerMetadata.profileDescription)) {
            return false;
        } else if (!Intrinsics.areEqual(this.traffic, providerMetadata.traffic)) {
            return false;
        } else if (!Intrinsics.areEqual(this.expiresAtUnix, providerMetadata.expiresAtUnix)) {
            return false;
        } else if (!Intrinsics.areEqual(this.updateIntervalHours, providerMetadata.updateIntervalHours)) {
            return false;
        } else if (!Intrinsics.areEqual(this.announce, providerMetadata.announce)) {
            return false;
        } else if (!Intrinsics.areEqual(this.announceUrl, providerMetadata.announceUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.supportUrl, providerMetadata.supportUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.webPageUrl, providerMetadata.webPageUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.supportEmail, providerMetadata.supportEmail)) {
            return false;
        } else if (this.hideUrl != providerMetadata.hideUrl) {
            return false;
        } else if (this.sortOrder != providerMetadata.sortOrder) {
            return false;
        } else if (!Intrinsics.areEqual(this.newUrl, providerMetadata.newUrl)) {
            return false;
        } else if (!Intrinsics.areEqual(this.newDomain, providerMetadata.newDomain)) {
            return false;
        } else if (!Intrinsics.areEqual(this.routing, providerMetadata.routing)) {
            return false;
        } else if (!Intrinsics.areEqual(this.extras, providerMetadata.extras)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the usual 31-multiplier polynomial over the fields in the same order as equals, with
     * a null field adding 0. It must stay in step with equals so that equal instances produce the
     * same hash.
     */
    @Override
    public final int hashCode() {
        java.lang.String title = this.title;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        java.lang.String profileDescription = this.profileDescription;
        int hashCode2 = (hashCode + (profileDescription == null ? 0 : profileDescription.hashCode())) * 31;
        app.subscription.TrafficInfo trafficInfo = this.traffic;
        int hashCode3 = (hashCode2 + (trafficInfo == null ? 0 : trafficInfo.hashCode())) * 31;
        java.lang.Long l = this.expiresAtUnix;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        java.lang.Integer num = this.updateIntervalHours;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        java.lang.String announce = this.announce;
        int hashCode6 = (hashCode5 + (announce == null ? 0 : announce.hashCode())) * 31;
        java.lang.String announceUrl = this.announceUrl;
        int hashCode7 = (hashCode6 + (announceUrl == null ? 0 : announceUrl.hashCode())) * 31;
        java.lang.String supportUrl = this.supportUrl;
        int hashCode8 = (hashCode7 + (supportUrl == null ? 0 : supportUrl.hashCode())) * 31;
        java.lang.String webPageUrl = this.webPageUrl;
        int hashCode9 = (hashCode8 + (webPageUrl == null ? 0 : webPageUrl.hashCode())) * 31;
        java.lang.String supportEmail = this.supportEmail;
        // hideUrl is folded in by passing the running value and 31 to e_2.combineBoolean, not by
        // an inline term like the other fields.
        int hashCode10 = e_2.combineBoolean((hashCode9 + (supportEmail == null ? 0 : supportEmail.hashCode())) * 31, 31, this.hideUrl);
        app.subscription.SortOrder sortOrder = this.sortOrder;
        int hashCode11 = (hashCode10 + (sortOrder == null ? 0 : sortOrder.hashCode())) * 31;
        java.lang.String newUrl = this.newUrl;
        int hashCode12 = (hashCode11 + (newUrl == null ? 0 : newUrl.hashCode())) * 31;
        java.lang.String newDomain = this.newDomain;
        int hashCode13 = (hashCode12 + (newDomain == null ? 0 : newDomain.hashCode())) * 31;
        app.subscription.ProfileSource routing = this.routing;
        int hashCode14 = (hashCode13 + (routing == null ? 0 : routing.hashCode())) * 31;
        // extras is added as the last term, with no further multiply by 31.
        return this.extras.hashCode() + hashCode14;
    }

    /**
     * Lists every field in declaration order as name=value inside ProviderMetadata(...). Fields
     * passed straight to sb.append print a null as the text null.
     */
    @Override
    public final java.lang.String toString() {
        StringBuilder sb = Formatter.startBuilder("ProviderMetadata(title=", this.title, ", profileDescription=", this.profileDescription, ", traffic=");
        sb.append(this.traffic);
        sb.append(", expiresAtUnix=");
        sb.append(this.expiresAtUnix);
        sb.append(", updateIntervalHours=");
        sb.append(this.updateIntervalHours);
        sb.append(", announce=");
        sb.append(this.announce);
        sb.append(", announceUrl=");
        e_2.appendAll(sb, this.announceUrl, ", supportUrl=", this.supportUrl, ", webPageUrl=");
        e_2.appendAll(sb, this.webPageUrl, ", supportEmail=", this.supportEmail, ", hideUrl=");
        sb.append(this.hideUrl);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", newUrl=");
        e_2.appendAll(sb, this.newUrl, ", newDomain=", this.newDomain, ", routing=");
        sb.append(this.routing);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(")");
        return sb.toString();
    }
}
