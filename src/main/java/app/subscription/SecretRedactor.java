/*
 * Masks secrets in free text. A redactor is built from a list of literal secrets, and a replaces
 * those literals first, followed by six regex passes for proxy links, http(s) URLs, key=value
 * pairs, JSON string fields, UUIDs and long tokens, each pass rewriting the output of the one
 * before. The regexes and key sets are static and shared by every instance.
 */
package app.subscription;

import app.config2.ProxyLinkMapper;
import app.format.Ellipsizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class SecretRedactor {
    public static final Regex UUID_PATTERN = new Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    /** UUID_PATTERN under the name ProxyLinkMapper reads. */
    public static final Regex uuidPattern = UUID_PATTERN;
    public static final Regex LINK_PATTERN;
    public static final Regex HTTP_PATTERN;
    public static final Regex KEY_VALUE_PATTERN;
    public static final Regex JSON_SECRET_PATTERN;
    public static final Regex TOKEN_PATTERN;
    public static final Set SECRET_KEYS;
    public static final Set PATH_KEYS;

    public final List secrets;

    static {
        RegexOption regexOption = RegexOption.IGNORE_CASE;
        LINK_PATTERN = new Regex("\\b(vless|vmess|trojan|ss|ssr|hy2|hysteria2|hysteria|tuic|socks|wireguard)://([^\\s\"'<>]+)", regexOption);
        HTTP_PATTERN = new Regex("\\b(https?)://([^\\s\"'<>]+)", regexOption);
        // The key and "=" form group 1 and the value group 2; in "?password=abc123&x=1" the value
        // is "abc123", ending at &, whitespace, a quote, comma or semicolon.
        KEY_VALUE_PATTERN = new Regex("\\b((?:id|uuid|password|pass|pwd|auth|token|pbk|publickey|public_key|sid|shortid|short_id|psk|secret|key|privatekey)=)([^&\\s\"',;]+)", regexOption);
        // Only string values match: in "token": "xyz" group 2 is xyz, while a number after the
        // colon is left alone.
        JSON_SECRET_PATTERN = new Regex("(\"(?:id|uuid|password|pass|pwd|auth|token|pbk|publickey|public_key|sid|shortid|short_id|psk|secret|key|privatekey)\"\\s*:\\s*\")([^\"]+)\"", regexOption);
        // Matches runs of 24 or more characters from letters, digits, +, =, _ and -, with
        // lookarounds so the run is never part of a longer one; a 23-character run never matches.
        TOKEN_PATTERN = new Regex("(?<![A-Za-z0-9+=_-])[A-Za-z0-9+=_-]{24,}(?![A-Za-z0-9+=_-])");
        SECRET_KEYS = SetsKt.setOf("id", "password", "auth", "publicKey", "shortId", "pass", "psk", "secretKey", "privateKey", "preSharedKey", "mldsa65Verify");
        PATH_KEYS = SetsKt.setOf("path", "serviceName");
    }

    /** A character allowed in a hostname label besides '-': an ASCII letter or digit. */
    public static boolean isHostnameChar(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }

    public SecretRedactor() {
        this(EmptyList.INSTANCE);
    }

    public SecretRedactor(Collection collection) {
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(n7.n_2.H0((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // Strings shorter than 6 characters are dropped after the mapping step, so a secret
            // like "abc" is never searched for literally.
            if (((String) next).length() >= 6) {
                arrayList2.add(next);
            }
        }
        this.secrets = r6.l_2.B0(r6.l_2.l0(arrayList2), new KindComparator(2));
    }

    /** Masks the known secrets, proxy links, URLs, secret values, UUIDs and long tokens in {@code str}. */
    /** The name the log writers call a by. */
    public final String redact(String text) {
        return a(text);
    }

    public final String a(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String redacted = text;
        // Literal secrets go first, while the text is still untouched by the regex passes; each
        // replacement feeds the next, so list order decides which overlapping secret wins.
        for (String secret : (List<String>) this.secrets) {
            if (n7.n_2.c0(redacted, secret, false)) {
                redacted = n7.u_2.Y(redacted, secret, Ellipsizer.ellipsize(secret));
            }
        }
        String links = LINK_PATTERN.replace(redacted, new ProxyLinkMapper(7));
        String urls = HTTP_PATTERN.replace(links, new ProxyLinkMapper(8));
        String keyValues = KEY_VALUE_PATTERN.replace(urls, new ProxyLinkMapper(9));
        String jsonSecrets = JSON_SECRET_PATTERN.replace(keyValues, new ProxyLinkMapper(10));
        String uuids = UUID_PATTERN.replace(jsonSecrets, new ProxyLinkMapper(11));
        return TOKEN_PATTERN.replace(uuids, new ProxyLinkMapper(12));
    }
}
