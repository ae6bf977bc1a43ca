/*
 * Immutable value describing one tunnel start: config and safeConfig, server name, kill-switch and
 * IPv6 preferences, request id, notification texts, excluded routes, notification quietness, geo
 * hashes and subscription id. It has no behaviour beyond value equality, hashing and a
 * field-by-field toString. Two requests with identical fields are therefore interchangeable as map
 * keys or in comparisons.
 */
package app.tunnel.core;

import a0.e_2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Запрос на запуск туннеля. [safeConfig] — конфиг для записи в лог,
 * [null] — не писать.
 */
public final class TunnelRequest {
    public final boolean killSwitch;
    public final boolean preferIpv6;
    public final long requestId;
    public final String config;
    public final String safeConfig;
    public final String serverName;
    public final NotificationTexts texts;
    /**
     * Compared and hashed by the list's own equals and hashCode, so the same routes in a different
     * order make a different request.
     */
    public final List excludedRoutes;
    public final boolean quietNotification;
    /**
     * May be null; compared with Map equality, so entry order does not affect equals.
     */
    public final Map geoHashes;
    public final String subscriptionId;
    /**
     * Only config, serverName and excludedRoutes are checked for null; safeConfig, texts,
     * geoHashes and subscriptionId may be null, and the list and map are stored by reference
     * without copying.
     */
    public TunnelRequest(String config, String safeConfig, String serverName, boolean killSwitch, boolean preferIpv6, long requestId, NotificationTexts texts, List excludedRoutes, boolean quietNotification, Map geoHashes, String subscriptionId) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        Intrinsics.checkNotNullParameter(excludedRoutes, "excludedRoutes");
        this.config = config;
        this.safeConfig = safeConfig;
        this.serverName = serverName;
        this.killSwitch = killSwitch;
        this.preferIpv6 = preferIpv6;
        this.requestId = requestId;
        this.texts = texts;
        this.excludedRoutes = excludedRoutes;
        this.quietNotification = quietNotification;
        this.geoHashes = geoHashes;
        this.subscriptionId = subscriptionId;
    }
    /**
     * Compares all eleven fields in declaration order with null-safe equality and returns at the
     * first difference; requestId takes part, so otherwise identical requests with different ids
     * are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelRequest)) {
            return false;
        }
        TunnelRequest tunnelRequest = (TunnelRequest) obj;
        if (!Intrinsics.areEqual(this.config, tunnelRequest.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.safeConfig, tunnelRequest.safeConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverName, tunnelRequest.serverName)) {
            return false;
        }
        if (this.killSwitch != tunnelRequest.killSwitch) {
            return false;
        }
        if (this.preferIpv6 != tunnelRequest.preferIpv6) {
            return false;
        }
        if (this.requestId != tunnelRequest.requestId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.texts, tunnelRequest.texts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.excludedRoutes, tunnelRequest.excludedRoutes)) {
            return false;
        }
        if (this.quietNotification != tunnelRequest.quietNotification) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geoHashes, tunnelRequest.geoHashes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionId, tunnelRequest.subscriptionId)) {
            return false;
        }
        return true;
    }
    /**
     * Uses 31-multiplier chaining over the same eleven fields as equals. A null safeConfig, texts,
     * geoHashes or subscriptionId contributes 0, while excludedRoutes is hashed directly
     * and must be non-null here.
     */
    public final int hashCode() {
        int hashCode = this.config.hashCode() * 31;
        String safe = this.safeConfig;
        // Example of the null rule: with safeConfig null the running value passed on here is
        // config.hashCode() * 31 * 31, before serverName is folded in.
        int combineString = e_2.combineString((hashCode + (safe == null ? 0 : safe.hashCode())) * 31, 31, this.serverName);
        int combineLong = e_2.combineLong(e_2.combineBoolean(e_2.combineBoolean(combineString, 31, this.killSwitch), 31, this.preferIpv6), 31, this.requestId);
        int combineBoolean = e_2.combineBoolean((this.excludedRoutes.hashCode() + ((this.texts == null ? 0 : this.texts.hashCode()) + combineLong) * 31) * 31, 31, this.quietNotification);
        String subscription = this.subscriptionId;
        return ((this.geoHashes == null ? 0 : this.geoHashes.hashCode()) + combineBoolean) * 31 + (subscription != null ? subscription.hashCode() : 0);
    }
    /**
     * Lists all eleven fields in the constructor's parameter order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TunnelRequest(config=");
        sb.append(this.config);
        sb.append(", safeConfig=");
        sb.append(this.safeConfig);
        sb.append(", serverName=");
        sb.append(this.serverName);
        sb.append(", killSwitch=");
        sb.append(this.killSwitch);
        sb.append(", preferIpv6=");
        sb.append(this.preferIpv6);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", texts=");
        sb.append(this.texts);
        sb.append(", excludedRoutes=");
        sb.append(this.excludedRoutes);
        sb.append(", quietNotification=");
        sb.append(this.quietNotification);
        sb.append(", geoHashes=");
        sb.append(this.geoHashes);
        sb.append(", subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(")");
        return sb.toString();
    }
}
