/*
 * Checks the static helpers that shape subscription request headers. The filter drops
 * device-identifying headers in any letter case and keeps the rest in order; language tags lose
 * encoding and modifier suffixes and get dashes; the user agent keeps only printable ASCII from
 * the OS version and falls back when nothing is left.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** The headers a subscription request carries: device headers are dropped, the language and agent are cleaned. */
public class RequestHeadersTest {
    @Test
    public void deviceHeadersAreDroppedWhateverTheirCase() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("X-HWID", "abc");
        headers.put("x-ver-os", "14");
        headers.put("X-Device-Model", "Pixel");
        headers.put("Accept-Language", "ru");
        headers.put("x-client", "app");
        // LinkedHashMap keeps insertion order, so the expected string also checks that the filter
        // keeps the order of the remaining headers.
        assertEquals("{Accept-Language=ru, x-client=app}", RequestHeaders.filterHeaders(headers).toString());
    }

    @Test
    public void languageTagsAreNormalised() {
        assertEquals("ru-RU", RequestHeaders.normalizeLanguageTag("ru_RU.UTF-8"));
        assertEquals("de-DE", RequestHeaders.normalizeLanguageTag(" de_DE@euro\n"));
        // Only the leading language part is kept, in lower case; text with no Latin letters falls
        // back to en.
        assertEquals("ru", RequestHeaders.extractLanguage("RU_ru"));
        assertEquals("en", RequestHeaders.extractLanguage("\u0444\t"));
    }

    @Test
    public void userAgentKeepsPrintableAsciiAndFallsBack() {
        // The non-ASCII character and the newline are dropped, leaving 14; when nothing printable
        // is left, the next case shows Android in its place.
        assertEquals("Ovvy/0.5.2/14", RequestHeaders.userAgent("1\u00e44\n"));
        assertEquals("Ovvy/0.5.2/Android", RequestHeaders.userAgent("\u0444"));
    }
}
