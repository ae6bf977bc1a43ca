/*
 * Lists three IP strategies, each pairing a lowercase raw name with a second strategy string
 * exposed by getXrayStrategy. The entries list is built once from values() and handed out by
 * getEntries.
 */
package app.subscription;

import kotlin.enums.EnumEntries;
import x6.b_2;

public enum IpStrategy {
    IPV4("ipv4", "UseIPv4"),
    IPV6("ipv6", "UseIPv6"),
    HYBRID("hybrid", "UseIP");

    public static final IpStrategyCompanion Companion = new IpStrategyCompanion();
    private static final EnumEntries<IpStrategy> entries = new b_2(values());
    private final String raw;
    private final String xrayStrategy;

    public static EnumEntries<IpStrategy> getEntries() {
        return entries;
    }

    /**
     * Both strings are fixed per constant at declaration and never change afterwards.
     */
    IpStrategy(String str, String str2) {
        this.raw = str;
        this.xrayStrategy = str2;
    }

    public final String getRaw() {
        return this.raw;
    }

    public final String getXrayStrategy() {
        return this.xrayStrategy;
    }
}
