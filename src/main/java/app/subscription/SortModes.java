/*
 * Maps text to SortOrder values in two ways. findByKey matches an exact stored key, and
 * parseSortMode accepts a list of loose user-typed aliases. Both return null instead of failing
 * when nothing matches.
 */
package app.subscription;

import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class SortModes {
    public static SortOrder findByKey(String key) {
        Object match;
        // This is a linear scan over SortOrder.all() that returns the first order whose key equals
        // the argument. A null key is compared with areEqual, so it only matches a null key.
        Iterator iterator = SortOrder.all().iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                SortOrder order = (SortOrder) element;
                if (Intrinsics.areEqual(order.getKey(), key)) {
                    match = element;
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        return (SortOrder) match;
    }

    public static SortOrder parseSortMode(String raw) {
        // The input is lowercased with Locale.ROOT after n7.n_2.H0, so "PING" and "Ping" both
        // reach the "ping" case.
        String s = n7.n_2.H0(raw).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
        switch (s) {
            case "fastest":
            case "latency":
            case "ping":
            case "delay":
                return SortOrder.PING;
            case "az":
            case "a-z":
            case "abc":
            case "name":
            case "alphabetical":
            case "alphabet":
                return SortOrder.NAME;
            case "off":
            case "none":
            case "without":
            case "original":
            case "default":
                return SortOrder.NONE;
            // An unrecognised word gives null, so callers must handle the absence of a mode.
            default:
                return null;
        }
    }
}
