/*
 * Shared constants for routing: six tags in RESERVED_TAGS, twelve condition field names, and
 * sourceKind, which sorts a rule string into geosite, geoip or ext.
 */
package app.subscription;

import app.collect.AppUtils;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class RoutingRules {
    public final static Set RESERVED_TAGS = SetsKt.setOf("nova-probe", "nova-doh3-ip", "nova-doh3-domain", "nova-metrics", "nova-dns", "nova-dns-direct");
    public final static List CONDITION_FIELDS = AppUtils.listOfArgs("domain", "domains", "ip", "port", "sourcePort", "source", "sourceIP", "network", "protocol", "user", "attrs", "process");

    /** Which kind of rule source backs {@code rule}: {@code geosite}, {@code geoip}, or {@code ext} otherwise. */
    public static String sourceKind(String rule) {
        // Locale.ROOT keeps the lowering stable under any device language; under a Turkish locale
        // "GEOIP" would otherwise lowercase to a dotless ı and miss the checks.
        String lowerCase = rule.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (n7.u_2.Z(lowerCase, "geosite:", false)) {
            return "geosite";
        }
        if (n7.u_2.Z(lowerCase, "geoip:", false) || n7.n_2.c0(n7.n_2.E0(':', n7.n_2.z0(':', lowerCase, lowerCase)), "geoip", false)) {
            return "geoip";
        }
        // ext is the answer whenever none of the geoip or geosite checks hit.
        return n7.n_2.c0(n7.n_2.E0(':', n7.n_2.z0(':', lowerCase, lowerCase)), "geosite", false) ? "geosite" : "ext";
    }
}
