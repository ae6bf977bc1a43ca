/*
 * Builds a Localizer over a translation table that holds only plural forms for one key, servers,
 * in Russian and English, and checks that pluralize picks the form by each language's plural
 * category and replaces {n} with the number. A key with no plural entry yields just the number as
 * text.
 */
package app.localization;

import static org.junit.Assert.assertEquals;

import app.subscription.Language;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** Plural forms of the two languages: Russian one/few/many, English one/other, the bare number without rules. */
public class LocalizerTest {
    /**
     * Plurals are nested as key, then language code, then category; the other table arguments are
     * empty maps or null, so only the plural table matters here.
     */
    private static Localizer localizer(Language language) {
        Map<String, String> ru = new HashMap<>();
        ru.put("one", "{n} сервер");
        ru.put("few", "{n} сервера");
        ru.put("many", "{n} серверов");
        Map<String, String> en = new HashMap<>();
        en.put("one", "{n} server");
        en.put("other", "{n} servers");
        HashMap<String, Object> forms = new HashMap<>();
        forms.put("ru", ru);
        forms.put("en", en);
        HashMap<String, Object> plurals = new HashMap<>();
        plurals.put("servers", forms);
        return new Localizer(new TranslationTable(new LinkedHashMap(), new HashMap(), plurals, new HashMap(), new HashMap(), null), language);
    }

    @Test
    public void pluralFormsFollowEachLanguage() {
        Localizer ru = localizer(Language.RU);
        // Russian categories: 21 ends in 1 but not 11, so one; 12 is a teen, so many; 23 ends in 2
        // to 4 outside the teens, so few; 25 is many.
        assertEquals("21 сервер", ru.pluralize("servers", 21));
        assertEquals("12 серверов", ru.pluralize("servers", 12));
        assertEquals("23 сервера", ru.pluralize("servers", 23));
        assertEquals("25 серверов", ru.pluralize("servers", 25));
        Localizer en = localizer(Language.EN);
        assertEquals("1 server", en.pluralize("servers", 1));
        // English uses one only for 1; 21 takes other.
        assertEquals("21 servers", en.pluralize("servers", 21));
        // days has no plural entry, so only the number comes back.
        assertEquals("7", en.pluralize("days", 7));
    }
}
