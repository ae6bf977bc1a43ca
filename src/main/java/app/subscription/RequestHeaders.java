/*
 * Stateless static helpers that turn raw text into header values. sanitizeText is the base step:
 * normalizeLanguageTag runs it first, extractLanguage builds on normalizeLanguageTag, and
 * userAgent sanitizes both of its parts. filterHeaders copies a header map while leaving out a
 * fixed set of names. Wherever a result would be empty, the language helpers fall back to "en" and
 * userAgent falls back to fixed defaults.
 */
package app.subscription;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestHeaders {
    public static final Set allowedHeaders = r6.z_2.T(new String[]{"x-client", "x-app-version", "accept-language"});

    // Keeps only printable ASCII characters and trims the result.
    public static final String sanitizeText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The range check keeps code points 32 through 126 only. For example, "en\tUS" becomes
        // "enUS", and letters such as 'é' are dropped.
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (' ' <= c && c < 127) {
                builder.append(c);
            }
        }
        return n7.n_2.H0(builder.toString()).toString();
    }

    public static final String extractLanguage(String currentLocaleTag) {
        String normalizedTag = normalizeLanguageTag(currentLocaleTag);
        String primaryLanguage = null;
        // The sanitized tag goes through n7.n_2.y0 with '-', and r6.l_2.p0 picks the element taken
        // as the primary language.
        String first = (String) r6.l_2.p0(n7.n_2.y0(normalizedTag, new char[]{'-'}, 6));
        if (first != null) {
            // Locale.ROOT keeps the lowercasing the same on every device locale, for example under
            // Turkish case rules.
            String locale = first.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(locale, "toLowerCase(...)");
            primaryLanguage = locale;
        }
        String language = primaryLanguage == null ? "" : primaryLanguage;
        // A null or empty primary part gives "en", so callers never receive an empty language.
        if (language.length() == 0) {
            return "en";
        }
        return language;
    }

    public static final String normalizeLanguageTag(String value) {
        String normalized = sanitizeText(value);
        int length = normalized.length();
        int i = 0;
        // Cut off any encoding (".UTF-8") or modifier ("@euro") suffix.
        while (true) {
            // When the scan reaches the end, i is set to -1 to mean that no '.' or '@' was found.
            // The String is then left whole.
            if (i >= length) {
                i = -1;
                break;
            }
            char it = normalized.charAt(i);
            if (it == '.' || it == '@') {
                break;
            } else {
                i++;
            }
        }
        Integer separatorIndex = i;
        if (!(separatorIndex.intValue() >= 0)) {
            separatorIndex = null;
        }
        if (separatorIndex != null) {
            // Only the text before the first separator is kept, for example "de_DE.UTF-8" cut at
            // index 5 gives "de_DE".
            String strSubstring = normalized.substring(0, separatorIndex.intValue());
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            normalized = strSubstring;
        }
        String replacedValue = n7.u_2.X(normalized, '_', '-');
        String normalizedTag = n7.n_2.I0(replacedValue, '-');
        String language = normalizedTag;
        // An input that is empty after the cut and the calls above, such as ".UTF-8", ends up as
        // "en".
        if (language.length() == 0) {
            normalizedTag = "en";
        }
        return normalizedTag;
    }

    public static final String userAgent(String osVersion) {
        // Each part is sanitized first, so control or non-ASCII characters cannot reach the header
        // value.
        String safeVersion = TextUtils2.nullIfEmpty(sanitizeText("0.5.2"));
        if (safeVersion == null) {
            safeVersion = "0";
        }
        String safeOsVersion = TextUtils2.nullIfEmpty(sanitizeText(osVersion));
        // A null, empty or fully stripped osVersion falls back to "Android".
        if (safeOsVersion == null) {
            safeOsVersion = "Android";
        }
        return "Ovvy/" + safeVersion + "/" + safeOsVersion;
    }

    // Drops device-identifying headers.
    public static final LinkedHashMap filterHeaders(Map headers) {
        LinkedHashMap result = new LinkedHashMap();
        // Entries are copied in the source map's iteration order, and the LinkedHashMap keeps that
        // order.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            String name = (String) entry.getKey();
            Intrinsics.checkNotNullParameter(name, "name");
            // Names are compared in lowercase, so "X-HWID" is matched too, but the result stores
            // the original key and value unchanged.
            String nameLower = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(nameLower, "toLowerCase(...)");
            String key = nameLower;
            if (!key.equals("x-hwid") && !key.equals("x-ver-os") && !n7.u_2.Z(key, "x-device-", false)) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
