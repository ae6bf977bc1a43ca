package app.subscription;

import java.util.Arrays;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How servers are pinged. OVVY measures through the core with each server's own test URL; TCP times
 * a connect to each server; GET and HEAD request the user's ping URL through the core with that
 * method; ICMP sends echo requests.
 * The key is what prefs "ping.mode" stores and what the strings "android.ping.mode.KEY.*" name.
 */
public enum PingMode {
    OVVY("ovvy", "Ovvy", false),
    TCP("tcp", "TCP", false),
    GET("get", "GET", true),
    HEAD("head", "HEAD", true),
    ICMP("icmp", "ICMP", false);

    private final String key;
    private final String label;
    private final boolean usesUrl;

    PingMode(String key, String label, boolean usesUrl) {
        this.key = key;
        this.label = label;
        this.usesUrl = usesUrl;
    }

    public final String getKey() {
        return key;
    }

    public final String storageKey() {
        return key;
    }

    public final String label() {
        return label;
    }

    /** True for the modes that request the user's ping URL, so a changed URL reruns the test. */
    public final boolean getUsesUrl() {
        return usesUrl;
    }

    public static List<PingMode> all() {
        return Arrays.asList(values());
    }

    public static EnumEntries<PingMode> getEntries() {
        return EnumEntriesKt.enumEntries(values());
    }
}
