/*
 * Text helpers for subscription data. decodeText trims its input and unwraps base64 payloads,
 * either marked with a base64: prefix or, when asked, detected by shape and readability; otherwise
 * it falls back to decodeLatin1 to repair mis-decoded UTF-8. sanitizeLink runs decodeText and then
 * keeps only mailto, tg and parseable http or https links, turning Telegram handles into https
 * links. truncate shortens text by grapheme units, isTruthy reads flag words, and the punctuation
 * set feeds decodeText's readability test.
 */
package app.subscription;

import app.collect.AppUtils;

import app.concurrent.ComposeNodes;

import app.prepare.PrepareImportKt;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptySet;

import kotlin.collections.MapsKt;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

public final class TextUtilsKt {
    /**
     * Code points that decodeText's readability check counts as readable even though they fail its
     * alphabetic, number and whitespace tests.
     */
    public static final Set punctuation;

    static {
        // Each character of this literal becomes one code point. The branches below only choose an
        // empty, single or linked set for zero, one or many elements, so the membership is the
        // same in each case.
        int[] codePoints = ".,!?-:()'\"«»—–_/|•+".codePoints().toArray();
        Intrinsics.checkNotNullExpressionValue(codePoints, "toArray(...)");
        int length = codePoints.length;
        Set set;
        if (length != 0) {
            int i = 0;
            if (length != 1) {
                set = new LinkedHashSet(MapsKt.mapCapacity(codePoints.length));
                int length2 = codePoints.length;
                for (; i < length2; i++) {
                    set.add(codePoints[i]);
                }
            } else {
                set = JsonBuilders.setOf(codePoints[0]);
            }
        } else {
            set = EmptySet.INSTANCE;
        }
        punctuation = set;
    }

    // Repairs text whose UTF-8 bytes were read as single-byte characters.
    public static final String decodeLatin1(String str) {
        int i = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            // Pure ASCII text, with no char at 128 or above, is returned unchanged without any
            // decoding attempt.
            if (str.charAt(i2) >= 128) {
                for (int i3 = 0; i3 < str.length(); i3++) {
                    // A char above 255 cannot come from a single byte, so the text cannot be
                    // mis-read UTF-8 and is returned as is.
                    if (str.charAt(i3) > 255) {
                        return str;
                    }
                }
                int length = str.length();
                byte[] bArr = new byte[length];
                for (; i < length; i++) {
                    // Each char 0 to 255 becomes one byte. For example, 'Ã' (195) and '©' (169)
                    // give bytes C3 A9, which decode back to 'é'.
                    bArr[i] = (byte) str.charAt(i);
                }
                CharsetDecoder newDecoder = Charsets.UTF_8.newDecoder();
                CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                // REPORT makes malformed or unmappable bytes throw instead of producing
                // replacement chars, so invalid UTF-8 keeps the original string.
                CharsetDecoder onUnmappableCharacter = newDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
                String str3 = null;
                try {
                    str3 = onUnmappableCharacter.decode(ByteBuffer.wrap(bArr)).toString();
                } catch (CharacterCodingException unused) {
                }
                if (str3 == null) {
                    return str;
                }
                return str3;
            }
        }
        return str;
    }

    /**
     * Returns null for null, blank or undecodable input. A base64: prefix in any case forces
     * decoding of the rest; otherwise, when z is true, the whole trimmed text is tried as base64
     * and kept only if the result reads as text. Text that is not decoded goes through
     * decodeLatin1.
     */
    public static final String decodeText(String str, boolean z) {
        String decoded = null;
        if (str != null) {
            String obj = StringsKt.trim(str).toString();
            if (obj != null) {
                String nullIfEmpty = TextUtils2.nullIfEmpty(obj);
                if (nullIfEmpty != null) {
                    String lowerCase = nullIfEmpty.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // The prefix check uses the lower-cased copy, so Base64: and BASE64: also
                    // match, but the payload is cut from the original text to keep its case.
                    if (!StringsKt.startsWith(lowerCase, "base64:", false)) {
                        if (z) {
                            // Shape guard for guessing base64: at least 4 chars, a length mod 4
                            // other than 1, and either 8 or more chars or a trailing '='. For
                            // example, 'abcd' is skipped, while 'ab==' is tried.
                            if (nullIfEmpty.length() >= 4 && nullIfEmpty.length() % 4 != 1 && (nullIfEmpty.length() >= 8 || StringsKt.endsWith(nullIfEmpty, "=", false))) {
                                int i = 0;
                                // Every char is scanned before decoding; one char failing
                                // isBase64Char abandons the guess.
                                while (true) {
                                    if (i >= nullIfEmpty.length()) {
                                        // Reached only after every char passed; a failed decode or
                                        // invalid UTF-8 leaves decoded null.
                                        byte[] base64UrlDecode2 = AppUtils.base64UrlDecode(nullIfEmpty);
                                        String str3;
                                        if (base64UrlDecode2 != null) {
                                            CharsetDecoder newDecoder2 = Charsets.UTF_8.newDecoder();
                                            CodingErrorAction codingErrorAction2 = CodingErrorAction.REPORT;
                                            CharsetDecoder onUnmappableCharacter2 = newDecoder2.onMalformedInput(codingErrorAction2).onUnmappableCharacter(codingErrorAction2);
                                            try {
                                                str3 = onUnmappableCharacter2.decode(ByteBuffer.wrap(base64UrlDecode2)).toString();
                                            } catch (CharacterCodingException unused2) {
                                                str3 = null;
                                            }
                                        } else {
                                            str3 = null;
                                        }
                                        if (str3 != null) {
                                            String obj3 = StringsKt.trim(str3).toString();
                                            if (obj3 != null) {
                                                String nullIfEmpty2 = TextUtils2.nullIfEmpty(obj3);
                                                if (nullIfEmpty2 == null) {
                                                    // A payload that is blank after trimming is
                                                    // rejected.
                                                    break;
                                                }
                                                // i2 counts code points, i4 counts readable ones and
                                                // z2 records whether any letter appeared. For
                                                // example, 10 code points need at least 8 readable
                                                // ones, since 8*10 >= 10*8.
                                                int i3 = 0;
                                                boolean z2 = false;
                                                int i2 = 0;
                                                int i4 = 0;
                                                // The decoded payload is accepted only if it has a letter and
                                                // at least 80% of its code points look readable.
                                                while (true) {
                                                    if (i3 >= nullIfEmpty2.length()) {
                                                        if (z2 && i4 * 10 >= i2 * 8) {
                                                            decoded = nullIfEmpty2;
                                                        }
                                                        break;
                                                    }
                                                    int codePointAt = nullIfEmpty2.codePointAt(i3);
                                                    i3 += Character.charCount(codePointAt);
                                                    i2++;
                                                    int type = Character.getType(codePointAt);
                                                    // A control character other than newline, carriage
                                                    // return or tab, or U+FFFD, rejects the whole
                                                    // payload at once.
                                                    if (type == 15 && codePointAt != 10 && codePointAt != 13
                                                            && codePointAt != 9 || codePointAt == 65533) {
                                                        break;
                                                    }
                                                    if (Character.isLetter(codePointAt)) {
                                                        z2 = true;
                                                    }
                                                    // Character types 9, 10 and 11 are decimal digits,
                                                    // letter numbers and other numbers.
                                                    boolean z3 = type == 9 || type == 10 || type == 11;
                                                    // A code point is readable if it is alphabetic, a
                                                    // number, whitespace or a space char, above 255 and
                                                    // inside one of the listed ranges or values, or in
                                                    // punctuation; anything else is skipped uncounted.
                                                    // For example, '$' passes no test and is not
                                                    // counted.
                                                    if (!Character.isAlphabetic(codePointAt) && !z3
                                                            && !Character.isWhitespace(codePointAt)
                                                            && !Character.isSpaceChar(codePointAt) && ((126976
                                                            > codePointAt || codePointAt >= 129792)
                                                            && (9728 > codePointAt || codePointAt >= 10176)
                                                            && (8960 > codePointAt || codePointAt >= 9216)
                                                            && (11008 > codePointAt || codePointAt >= 11264)
                                                            && (8592 > codePointAt || codePointAt >= 8704)
                                                            && (9632 > codePointAt || codePointAt >= 9728)
                                                            && (10548 > codePointAt || codePointAt >= 10550)
                                                            && (12336 > codePointAt || codePointAt >= 12350)
                                                            && codePointAt != 12951 && codePointAt != 12953
                                                            && (65024 > codePointAt || codePointAt >= 65040)
                                                            && codePointAt != 8205 && codePointAt != 8419
                                                            && (917536 > codePointAt || codePointAt >= 917632)
                                                            && codePointAt != 8482 && codePointAt != 8505
                                                            || codePointAt <= 255) && !punctuation.contains(codePointAt)) {
                                                        continue;
                                                    }
                                                    i4++;
                                                }
                                            }
                                        }
                                        // Each exit from the scan ends here, with decoded set only
                                        // when the readability test passed.
                                        break;
                                    }
                                    if (!isBase64Char(nullIfEmpty.charAt(i))) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // A rejected guess is not an error; the original text goes on to
                            // decodeLatin1.
                            if (decoded != null) {
                                return decoded;
                            }
                        }
                        return decodeLatin1(nullIfEmpty);
                    }
                    // Drops the 7-char base64: prefix. Unlike the guess path, there is no shape or
                    // readability check, and any failure returns null rather than the raw text.
                    String substring = nullIfEmpty.substring(7);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    byte[] base64UrlDecode = AppUtils.base64UrlDecode(substring);
                    String str2;
                    if (base64UrlDecode != null) {
                        CharsetDecoder newDecoder = Charsets.UTF_8.newDecoder();
                        CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                        CharsetDecoder onUnmappableCharacter = newDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
                        try {
                            str2 = onUnmappableCharacter.decode(ByteBuffer.wrap(base64UrlDecode)).toString();
                        } catch (CharacterCodingException unused) {
                            str2 = null;
                        }
                    } else {
                        str2 = null;
                    }
                    if (str2 != null) {
                        String obj2 = StringsKt.trim(str2).toString();
                        if (obj2 != null) {
                            return TextUtils2.nullIfEmpty(obj2);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Accepts ASCII letters and digits plus + / = _ -, so both standard and URL-safe base64 text
     * pass the scan.
     */
    public static final boolean isBase64Char(char c) {
        return TextUtils2.isAsciiAlphanumeric(c) || StringsKt.contains("+/=_-", c, false);
    }

    /**
     * Trims and lower-cases first, so ' Yes ' and 'ON' are true; null and any other word,
     * including 'y', give false.
     */
    public static final boolean isTruthy(String str) {
        if (str == null) {
            return false;
        }
        String obj = StringsKt.trim(str).toString();
        if (obj == null) {
            return false;
        }
        String lowerCase = obj.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return SetsKt.setOf(new String[]{"1", "true", "yes", "on"}).contains(lowerCase);
    }

    /**
     * Returns the link or null. Passing false means only an explicit base64: prefix is unwrapped,
     * and a single invalid link char rejects the whole text.
     */
    public static final String sanitizeLink(String str) {
        String decodeText = decodeText(str, false);
        if (decodeText == null) {
            return null;
        }
        for (int i = 0; i < decodeText.length(); i++) {
            if (AppUtils.isInvalidLinkChar(decodeText.charAt(i))) {
                return null;
            }
        }
        Locale locale = Locale.ROOT;
        String lowerCase = decodeText.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Handles and bare Telegram links become https links.
        if (StringsKt.startsWith(decodeText, "@", false) && decodeText.length() > 1) {
            decodeText = "https://t.me/".concat(StringsKt.drop(decodeText, 1));
        } else if (StringsKt.startsWith(lowerCase, "t.me/", false) || StringsKt.startsWith(lowerCase, "telegram.me/", false)) {
            decodeText = "https://".concat(decodeText);
        }
        Intrinsics.checkNotNullParameter(decodeText, "text");
        String str2 = null;
        // The scheme is the text before the first ':', kept only when it is non-empty and
        // isValidScheme accepts it; no ':' or a leading ':' gives null.
        int indexOf$default = n7.n_2.indexOf$default(decodeText, ':', 0, false, 6, null);
        if (indexOf$default > 0) {
            String substring = decodeText.substring(0, indexOf$default);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            if (ComposeNodes.isValidScheme(substring)) {
                String lowerCase2 = substring.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                str2 = lowerCase2;
            }
        }
        if (str2 == null) {
            return null;
        }
        // Only mailto, tg and parseable http(s) links are kept.
        int hashCode = str2.hashCode();
        // The hash constants pair with the equals checks beside them, so a hash collision still
        // has to match the exact lower-cased name.
        if (hashCode != -1081572750) {
            if (hashCode != 3699) {
                // http and https also need parseWebUrl to succeed; mailto and tg are accepted with
                // no further check.
                if ((hashCode != 3213448 ? hashCode != 99617003 || !str2.equals("https") : !str2.equals("http"))
                        || ComposeNodes.parseWebUrl(decodeText) == null) {
                    return null;
                }
            } else if (!str2.equals("tg")) {
                return null;
            }
        } else if (!str2.equals("mailto")) {
            return null;
        }
        return decodeText;
    }

    /**
     * Length is measured in the units splitGraphemeClusters returns, not in chars. At or under i,
     * the trimmed text is returned; otherwise the first i units are joined with no separator,
     * trimmed again and passed through nullIfEmpty, so i of 0 yields null for any text.
     */
    public static final String truncate(String str, int i) {
        String obj = StringsKt.trim(str).toString();
        if (PrepareImportKt.splitGraphemeClusters(obj).size() <= i) {
            return TextUtils2.nullIfEmpty(obj);
        }
        return TextUtils2.nullIfEmpty(StringsKt.trim(CollectionsKt.joinToString(CollectionsKt.take(PrepareImportKt.splitGraphemeClusters(obj), i), "", "", "", -1, "...", null)).toString());
    }
}
