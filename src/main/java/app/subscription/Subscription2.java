/*
 * Immutable subscription record. It holds the fetched source URL, provider metadata and server
 * list alongside user-held settings such as custom title, user-agent choices, fallback URLs,
 * routing profile and geo files. Read-only helpers derive the display name, days left, expiry,
 * public URL and refresh interval from the metadata, treating non-positive numbers as absent.
 * Every change produces a new instance through the bitmask-driven copy. mergeWith folds a freshly
 * fetched instance over this one while keeping user settings. withSourceUrl and
 * resolveAlternateUrl handle moving to another address, with the old address kept among the
 * fallbacks.
 */
package app.subscription;

import app.concurrent.ComposeNodes;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import a0.e_2;
import util.AppUtils;

public final class Subscription2 {
    /**
     * The convenience constructor trims this value and hashes it into the id, so the same address
     * always maps to the same id.
     */
    public final String sourceUrl;
    public final ProviderMetadata metadata;
    public final List<Server> servers;
    public final long fetchedAtUnix;
    public final RoutingProfile routingProfile;
    /**
     * Is either "local", which isLocal checks, or "sub-" followed by a hex hash. mergeWith keeps
     * the existing id, so a refetch does not change the subscription's identity.
     */
    public final String id;
    public final String customTitle;
    /**
     * Alternative source addresses, oldest-known order kept. withSourceUrl caps the list at 5 and
     * mergeWith caps it at 6.
     */
    public final List<String> fallbackUrls;
    public final SubscriptionFormat format;
    public final String userAgent;
    public final ProfileType uaMode;
    public final String customUa;
    public final String providerUa;
    public final long linksSinceUnix;
    public final GeoFiles geo;

    /**
     * Only sourceUrl, metadata, servers, id and uaMode are checked for null. Every other reference
     * field may be null.
     */
    public Subscription2(String sourceUrl, ProviderMetadata metadata, List<Server> servers, long fetchedAtUnix, RoutingProfile routingProfile, String id, String customTitle, List<String> fallbackUrls, SubscriptionFormat format, String userAgent, ProfileType uaMode, String customUa, String providerUa, long linksSinceUnix, GeoFiles geo) {
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(servers, "servers");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uaMode, "uaMode");
        this.sourceUrl = sourceUrl;
        this.metadata = metadata;
        this.servers = servers;
        this.fetchedAtUnix = fetchedAtUnix;
        this.routingProfile = routingProfile;
        this.id = id;
        this.customTitle = customTitle;
        this.fallbackUrls = fallbackUrls;
        this.format = format;
        this.userAgent = userAgent;
        this.uaMode = uaMode;
        this.customUa = customUa;
        this.providerUa = providerUa;
        this.linksSinceUnix = linksSinceUnix;
        this.geo = geo;
    }

    // FNV-1a 64-bit hash of the trimmed source URL
    private static String subscriptionId(String str) {
        Intrinsics.checkNotNullParameter(str, "sourceUrl");
        // Trimming first gives addresses that differ only by surrounding whitespace the same id.
        byte[] bytes = StringsKt.trim(str).toString().getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        long j = -3750763034362895579L;
        for (byte b2 : bytes) {
            // Masking with 255 turns a signed byte such as -1 into 255, so UTF-8 bytes above 127
            // enter the hash as unsigned values.
            j = (((long) b2) & 255) ^ j;
            j *= 1099511628211L;
        }
        // The unsigned hex form keeps a hash with the top bit set from printing a minus sign.
        // Leading zeros are dropped, so the suffix has at most 16 hex digits.
        return e_2.concat("sub-", Long.toUnsignedString(j, 16));
    }

    /**
     * Each set bit in i keeps this field from the given subscription, and a clear bit takes the
     * matching argument. The bits are 1 sourceUrl, 2 metadata, 4 servers, 8 fetchedAtUnix, 16
     * routingProfile, 32 id, 64 customTitle, 128 fallbackUrls, 512 userAgent, 1024 uaMode, 2048
     * customUa, 4096 providerUa, 8192 linksSinceUnix and 16384 geo. A mask of 0 uses every
     * argument as given.
     */
    public static Subscription2 copy(Subscription2 subscription2, String str, ProviderMetadata providerMetadata, List list, long j, RoutingProfile routingProfile, String str2, String str3, List list2, String str4, ProfileType profileType, String str5, String str6, long j2, GeoFiles geoFiles, int i) {
        RoutingProfile routingProfile2;
        String str7;
        String str8;
        List list3;
        String str9 = str;
        ProviderMetadata providerMetadata2;
        ProviderMetadata providerMetadata3 = providerMetadata;
        if ((i & 1) != 0) {
            str9 = subscription2.sourceUrl;
        }
        List list4 = list;
        if ((i & 2) != 0) {
            providerMetadata2 = subscription2.metadata;
        } else {
            providerMetadata2 = providerMetadata3;
        }
        if ((i & 4) != 0) {
            list4 = subscription2.servers;
        }
        long j3 = (i & 8) != 0 ? subscription2.fetchedAtUnix : j;
        if ((i & 16) != 0) {
            routingProfile2 = subscription2.routingProfile;
        } else {
            routingProfile2 = routingProfile;
        }
        if ((i & 32) != 0) {
            str7 = subscription2.id;
        } else {
            str7 = str2;
        }
        String str10 = (i & 64) != 0 ? subscription2.customTitle : str3;
        if ((i & 128) != 0) {
            list3 = subscription2.fallbackUrls;
        } else {
            list3 = list2;
        }
        // There is no format argument and bit 256 is never read, so a copy always keeps the base
        // subscription's format.
        SubscriptionFormat configFormat = subscription2.format;
        if ((i & 512) != 0) {
            str8 = subscription2.userAgent;
        } else {
            str8 = str4;
        }
        ProfileType profileType2 = (i & 1024) != 0 ? subscription2.uaMode : profileType;
        return new Subscription2(str9, providerMetadata2, list4, j3, routingProfile2, str7, str10, list3, configFormat, str8, profileType2, (i & 2048) != 0 ? subscription2.customUa : str5, (i & 4096) != 0 ? subscription2.providerUa : str6, (i & 8192) != 0 ? subscription2.linksSinceUnix : j2, (i & 16384) != 0 ? subscription2.geo : geoFiles);
    }

    /**
     * Returns null when there is no usable expiry, and 0 once the expiry time j has been reached
     * or passed. Otherwise it returns the whole days remaining, rounded up.
     */
    public final Integer daysLeft(long j) {
        Long l = this.metadata.expiresAtUnix;
        if (l == null) {
            return null;
        }
        long longValue = l.longValue();
        Long valueOf = Long.valueOf(longValue);
        // An expiry of zero or less counts as no expiry, the same rule isExpired applies.
        if (longValue <= 0) {
            valueOf = null;
        }
        if (valueOf == null) {
            return null;
        }
        long longValue2 = valueOf.longValue() - j;
        if (longValue2 <= 0) {
            return 0;
        }
        // Rounds up by adding 86399 before dividing. For example, 1 second left gives 1, 86400
        // gives 1 and 86401 gives 2.
        return Integer.valueOf((int) ((longValue2 + 86399) / 86400));
    }

    /**
     * Counts the servers whose isServer() returns true, and returns 0 for an empty list without
     * looping.
     */
    public final int countActiveServers() {
        List<Server> list = this.servers;
        if (list == null || !list.isEmpty()) {
            int i = 0;
            for (Server isServer : list) {
                if (isServer.isServer()) {
                    i++;
                    // The count can only turn negative through int overflow, and in that case
                    // CollectionsKt.throwCountOverflow throws.
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            return i;
        }
        return 0;
    }

    /**
     * Tries four sources in order: the custom title, the provider title, the host parsed from
     * sourceUrl, then sourceUrl unchanged. A candidate is skipped when TextUtils2.nullIfEmpty
     * returns null for it.
     */
    public final String displayName() {
        String str;
        String str2;
        String str3 = this.customTitle;
        // The custom title is trimmed before the emptiness test, but the provider title at the
        // next step is not.
        if (!(str3 == null || (str2 = TextUtils2.nullIfEmpty(StringsKt.trim(str3).toString())) == null)) {
            return str2;
        }
        String str4 = this.metadata.title;
        if (!(str4 == null || (str = TextUtils2.nullIfEmpty(str4)) == null)) {
            return str;
        }
        // Used only when neither title produced a value. If parsing fails or yields no host, the
        // raw address is returned as is.
        UrlParts parseLink = ComposeNodes.parseLink(this.sourceUrl);
        if (parseLink != null) {
            String str6 = TextUtils2.nullIfEmpty(parseLink.host);
            if (str6 != null) {
                return str6;
            }
        }
        return this.sourceUrl;
    }

    /**
     * Returns null when the metadata sets hideUrl, when the "hide-settings" extra passes
     * TextUtilsKt.isTruthy, or when this is the local subscription. Otherwise it returns sourceUrl
     * filtered through TextUtils2.nullIfEmpty.
     */
    public final String getPublicUrl() {
        if (!this.metadata.hideUrl) {
            Set set = TextUtilsKt.punctuation;
            if (!TextUtilsKt.isTruthy((String) this.metadata.extras.get("hide-settings")) && !isLocal()) {
                return TextUtils2.nullIfEmpty(this.sourceUrl);
            }
        }
        return null;
    }

    /**
     * An expiry equal to j already counts as expired, which matches daysLeft returning 0 at that
     * moment. A missing or non-positive expiry is never expired.
     */
    public final boolean isExpired(long j) {
        Long l = this.metadata.expiresAtUnix;
        if (l == null) {
            return false;
        }
        long longValue = l.longValue();
        Long valueOf = Long.valueOf(longValue);
        if (longValue <= 0) {
            valueOf = null;
        }
        if (valueOf == null) {
            return false;
        }
        if (valueOf.longValue() <= j) {
            return true;
        }
        return false;
    }

    /**
     * True only for the literal id "local", which the convenience constructor assigns when bit 32
     * of its mask is clear.
     */
    public final boolean isLocal() {
        return Intrinsics.areEqual(this.id, "local");
    }

    /**
     * Builds the result from fresh, taking its sourceUrl, metadata, servers, fetchedAtUnix,
     * userAgent and linksSinceUnix. This instance's id, customTitle, uaMode and customUa are kept.
     * providerUa and geo come from fresh unless fresh has null, in which case this instance's
     * values are kept.
     */
    public final Subscription2 mergeWith(Subscription2 subscription2) {
        Subscription2 subscription22 = subscription2;
        Intrinsics.checkNotNullParameter(subscription22, "fresh");
        String str2 = subscription22.sourceUrl;
        RoutingProfile routingProfile = subscription22.routingProfile;
        ProviderMetadata providerMetadata = subscription22.metadata;
        ProfileSource profileSource = providerMetadata.routing;
        ProfileSource profileSource2 = this.metadata.routing;
        // If fresh has no routing profile but both metadata point to the same remote routing URL,
        // the profile already loaded here is reused instead of being dropped.
        if (routingProfile == null && (profileSource instanceof RemoteSource) && (profileSource2 instanceof RemoteSource) && ((RemoteSource) profileSource).url.equals(((RemoteSource) profileSource2).url)) {
            routingProfile = this.routingProfile;
        }
        String str = (String) providerMetadata.extras.get("fallback-url");
        String normalized = str != null ? AppUtils.normalizeHttpsUrl(str) : null;
        List list = CollectionsKt.listOfNotNull(StringsKt.startsWith(StringsKt.trim(str2).toString(), "https://", true) ? normalized : null);
        // The existing fallbacks come first and distinct keeps the first occurrence, so the
        // provider URL is appended only if it is new. Any entry equal to fresh's sourceUrl is then
        // removed.
        Iterable distinct = CollectionsKt.distinct(CollectionsKt.plus(this.fallbackUrls, list));
        ArrayList arrayList = new ArrayList();
        for (Object next : distinct) {
            if (!Intrinsics.areEqual((Object) (String) next, (Object) str2)) {
                arrayList.add(next);
            }
        }
        // At most 6 fallbacks survive. Older ones win because they sit earlier in the list.
        List<String> takeFirst = CollectionsKt.take(arrayList, 6);
        String str3 = subscription22.providerUa;
        // Mask 8975 sets bits 1, 2, 4, 8, 256, 512 and 8192, so those fields are copied from fresh
        // itself. Every other field takes the argument passed here.
        return copy(subscription22, (String) null, (ProviderMetadata) null, (List<Server>) null, 0, routingProfile, this.id, this.customTitle, takeFirst, (String) null, this.uaMode, this.customUa, str3 == null ? this.providerUa : str3, 0, subscription22.geo == null ? this.geo : subscription22.geo, 8975);
    }

    /**
     * Returns a new address for this subscription, or null when there is none or it would be
     * equivalent to the current one. Local subscriptions and addresses that are not https always
     * give null. A normalized newUrl takes priority over newDomain.
     */
    public final String resolveAlternateUrl() {
        String str;
        if (isLocal()) {
            return null;
        }
        String str2 = this.sourceUrl;
        ProviderMetadata providerMetadata = this.metadata;
        providerMetadata.getClass();
        Intrinsics.checkNotNullParameter(str2, "currentUrl");
        String str4 = providerMetadata.newUrl;
        String str6 = providerMetadata.newDomain;
        String trimmed = StringsKt.trim(str2).toString();
        UrlParts parseLink = ComposeNodes.parseLink(trimmed);
        if (parseLink == null) {
            return null;
        }
        String str3 = parseLink.scheme;
        String lowerCase = str3.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Scheme matching ignores case, but the rebuilt address below keeps the scheme exactly as
        // it was parsed.
        if (!Intrinsics.areEqual((Object) lowerCase, (Object) "https") || parseLink.host.length() == 0) {
            return null;
        }
        // When newUrl normalizes to something equivalent to the current address, the method falls
        // through to newDomain instead of returning null.
        if (str4 != null && (str = AppUtils.normalizeHttpsUrl(str4)) != null) {
            if (!AppUtils.urlsEquivalent(str, trimmed)) {
                return str;
            }
        }
        if (str6 == null) {
            return null;
        }
        String extractHost = AppUtils.extractHost(str6);
        if (extractHost == null) {
            return null;
        }
        // The host and optional port come from newDomain. If newDomain has no port, the original
        // port is kept, and if neither has one, no port is written.
        q6.i_2 splitHostPort = AppUtils.splitHostPort(extractHost);
        String component1 = (String) splitHostPort.component1();
        Number number = (Integer) splitHostPort.component2();
        if (number == null) {
            number = parseLink.port;
        }
        String str7 = parseLink.userInfo;
        String str8 = parseLink.scheme;
        String str9 = parseLink.path;
        String str10 = parseLink.query;
        String str11 = parseLink.fragment;
        Intrinsics.checkNotNullParameter(component1, "host");
        StringBuilder sb = new StringBuilder();
        sb.append(str8);
        sb.append("://");
        if (str7 != null) {
            sb.append(str7);
            sb.append('@');
        }
        // A host containing ':' is wrapped in brackets so its colons are not read as a port
        // separator.
        boolean containsColon = StringsKt.contains((CharSequence) component1, ':', false);
        if (containsColon) {
            component1 = "[" + component1 + ']';
        }
        sb.append(component1);
        if (number != null) {
            int intValue = number.intValue();
            sb.append(':');
            sb.append(intValue);
        }
        // Only the host and port change. For example, with host h2 and port 8443 from newDomain,
        // an address with path /sub and query t=1 keeps both. A non-null query always gets its
        // '?', even when it is empty.
        sb.append(str9);
        if (str10 != null) {
            sb.append('?');
            sb.append(str10);
        }
        if (str11 != null) {
            sb.append('#');
            sb.append(str11);
        }
        String sb2 = sb.toString();
        // Returns null rather than an address that urlsEquivalent considers the same as the
        // current one.
        if (AppUtils.urlsEquivalent(sb2, trimmed)) {
            return null;
        }
        return sb2;
    }

    /**
     * Returns this unchanged when the trimmed new address is empty or equals sourceUrl. Otherwise
     * it switches to the new address and moves the old one to the front of the fallbacks.
     */
    public final Subscription2 withSourceUrl(String str) {
        String trim = StringsKt.trim(str).toString();
        String str2 = this.sourceUrl;
        // Only the argument is trimmed before this comparison, so a stored sourceUrl with stray
        // spaces never matches here.
        if (Intrinsics.areEqual((Object) trim, (Object) str2)) {
            return this;
        }
        if (trim.length() == 0) {
            return this;
        }
        // The old address goes first, then the existing fallbacks, with the new address and empty
        // strings removed. For example, current A with fallbacks [B, C] switched to B gives
        // fallbacks [A, C].
        List<String> plus = CollectionsKt.plus(CollectionsKt.listOf(str2), this.fallbackUrls);
        ArrayList arrayList = new ArrayList();
        for (Object next : plus) {
            String str3 = (String) next;
            if (!Intrinsics.areEqual((Object) str3, (Object) trim) && str3.length() > 0) {
                arrayList.add(next);
            }
        }
        // Mask 32638 sets every bit except 1 and 128, so only sourceUrl and fallbackUrls change.
        // The list is capped at 5 and duplicates are not removed.
        return copy(this, trim, (ProviderMetadata) null, (List<Server>) null, 0, (RoutingProfile) null, (String) null, (String) null, CollectionsKt.take(arrayList, 5), (String) null, (ProfileType) null, (String) null, (String) null, 0, (GeoFiles) null, 32638);
    }

    // Set bits of i select the default value for the matching parameter
    public Subscription2(String str, ProviderMetadata providerMetadata, List list, long j, RoutingProfile routingProfile, SubscriptionFormat configFormat, ProfileType profileType, int i) {
        // The id depends on bit 32: when it is set, the id is hashed from str, and when it is
        // clear, the id is "local". customTitle, userAgent, customUa, providerUa and geo are
        // always null, fallbackUrls is empty and linksSinceUnix is 0.
        this(str, (i & 2) != 0 ? new ProviderMetadata() : providerMetadata, (i & 4) != 0 ? EmptyList.INSTANCE : list, (i & 8) != 0 ? 0L : j, (i & 16) != 0 ? null : routingProfile, (i & 32) != 0 ? subscriptionId(str) : "local", (String) null, EmptyList.INSTANCE, (i & 256) != 0 ? null : configFormat, (String) null, (i & 1024) != 0 ? ProfileType.AUTO : profileType, (String) null, (String) null, 0L, (GeoFiles) null);
    }

    /**
     * Feeds in the same fifteen fields that equals compares, in declaration order, so equal
     * subscriptions hash alike. Null nullable fields contribute 0.
     */
    public int hashCode() {
        int hashCode = this.sourceUrl.hashCode() * 31;
        int hashCode2 = (this.metadata.hashCode() + hashCode) * 31;
        int i = e_2.mixLong((this.servers.hashCode() + hashCode2) * 31, 31, this.fetchedAtUnix);
        int i3 = 0;
        RoutingProfile routingProfile = this.routingProfile;
        int i2 = e_2.mixString((i + (routingProfile == null ? 0 : routingProfile.hashCode())) * 31, 31, this.id);
        String str = this.customTitle;
        int i4 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        int i5 = (this.fallbackUrls.hashCode() + i4) * 31;
        SubscriptionFormat configFormat = this.format;
        int i6 = (i5 + (configFormat == null ? 0 : configFormat.hashCode())) * 31;
        String str2 = this.userAgent;
        int i7 = (i6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int i8 = (this.uaMode.hashCode() + i7) * 31;
        String str3 = this.customUa;
        int i9 = (i8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.providerUa;
        int i10 = e_2.mixLong((i9 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.linksSinceUnix);
        GeoFiles geoFiles = this.geo;
        return i10 + (geoFiles != null ? geoFiles.hashCode() : i3);
    }

    /**
     * Labels the output "Subscription(" and prints all fifteen fields, including every server and
     * the whole metadata.
     */
    public final String toString() {
        String str = this.sourceUrl;
        ProviderMetadata providerMetadata = this.metadata;
        List<Server> list = this.servers;
        long j = this.fetchedAtUnix;
        RoutingProfile routingProfile = this.routingProfile;
        String str2 = this.id;
        String str3 = this.customTitle;
        List<String> list2 = this.fallbackUrls;
        SubscriptionFormat configFormat = this.format;
        String str4 = this.userAgent;
        ProfileType profileType = this.uaMode;
        String str5 = this.customUa;
        String str6 = this.providerUa;
        long j2 = this.linksSinceUnix;
        GeoFiles geoFiles = this.geo;
        StringBuilder sb = new StringBuilder("Subscription(sourceUrl=");
        sb.append(str);
        sb.append(", metadata=");
        sb.append(providerMetadata);
        sb.append(", servers=");
        sb.append(list);
        sb.append(", fetchedAtUnix=");
        sb.append(j);
        sb.append(", routingProfile=");
        sb.append(routingProfile);
        sb.append(", id=");
        sb.append(str2);
        sb.append(", customTitle=");
        sb.append(str3);
        sb.append(", fallbackUrls=");
        sb.append(list2);
        sb.append(", format=");
        sb.append(configFormat);
        sb.append(", userAgent=");
        sb.append(str4);
        sb.append(", uaMode=");
        sb.append(profileType);
        sb.append(", customUa=");
        sb.append(str5);
        sb.append(", providerUa=");
        sb.append(str6);
        sb.append(", linksSinceUnix=");
        sb.append(j2);
        sb.append(", geo=");
        sb.append(geoFiles);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Falls back to 24 hours when the provider gives no interval or an interval of zero or less.
     */
    public final int updateIntervalHours() {
        Integer num = this.metadata.updateIntervalHours;
        if (num == null) {
            return 24;
        }
        int intValue = num.intValue();
        Integer num2 = Integer.valueOf(intValue);
        if (intValue <= 0) {
            num2 = null;
        }
        if (num2 == null) {
            return 24;
        }
        return num2.intValue();
    }

    /**
     * Compares all fifteen fields. format and uaMode are compared by reference and the rest with
     * Intrinsics.areEqual or ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription2)) {
            return false;
        }
        Subscription2 subscription2 = (Subscription2) obj;
        if (!Intrinsics.areEqual((Object) this.sourceUrl, (Object) subscription2.sourceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.metadata, (Object) subscription2.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.servers, (Object) subscription2.servers)) {
            return false;
        }
        if (this.fetchedAtUnix != subscription2.fetchedAtUnix) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.routingProfile, (Object) subscription2.routingProfile)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.id, (Object) subscription2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.customTitle, (Object) subscription2.customTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fallbackUrls, (Object) subscription2.fallbackUrls)) {
            return false;
        }
        if (this.format != subscription2.format) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.userAgent, (Object) subscription2.userAgent)) {
            return false;
        }
        if (this.uaMode != subscription2.uaMode) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.customUa, (Object) subscription2.customUa)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.providerUa, (Object) subscription2.providerUa)) {
            return false;
        }
        if (this.linksSinceUnix != subscription2.linksSinceUnix) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.geo, (Object) subscription2.geo)) {
            return false;
        }
        return true;
    }
}
