/*
 * Keeps translation data in maps keyed by string, whose values are maps from language code to
 * text. lookup returns the text for the language, falling back to the Russian text and then to the
 * key itself. lookupCountry lower-cases the code and returns null when the country or the language
 * is missing. The constructor passes a DispatchFunction holding this table to a_2.register.
 */
package app.localization;

import kotlin.jvm.internal.Intrinsics;
import app.core2.DispatchFunction;
import app.json.JsonConfig;
import c8.m_2;
import q6.a_2;
import app.subscription.JsonBuilders;
import app.subscription.Language;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

/**
 * Localization system that handles multi-language translations, country names,
 * plural rules, and other localization extras.
 */
public final class TranslationTable {
  public final HashMap extras;
  public final HashMap countries;
  public final HashMap pluralRules;
  public final LinkedHashMap entries;
  public final HashMap listsByKey;
  public static final m_2 DEFAULT =
      (m_2) JsonBuilders.json(new JsonConfig(11));

  public TranslationTable(
          LinkedHashMap entries,
          HashMap listsByKey,
          HashMap pluralRules,
          HashMap countries,
          HashMap extras,
          JsonObject services) {
    this.entries = entries;
    this.listsByKey = listsByKey;
    this.pluralRules = pluralRules;
    this.countries = countries;
    this.extras = extras;
    // Runs after every field is assigned, so the function holds a table whose maps are all set.
    a_2.register(
        new DispatchFunction(2, this));
  }


  /** Country name in the requested language, or null if absent. */
  public String lookupCountry(String code, Language lang) {
    Intrinsics.checkNotNullParameter(lang, "language");
    // The root locale keeps lower-casing independent of the device locale, so a Turkish device
    // still maps "IT" to "it".
    String key = code.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
    Map map = (Map) this.countries.get(key);
    return map != null ? (String) map.get(lang.getCode()) : null;
  }

  public final String lookup(String key, Language language) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(language, "language");
    String result = key;
    // A key with no entry returns the key itself; an entry without text for the language uses its
    // ru text, and if that is missing too, the key is returned.
    Map map = (Map) this.entries.get(key);
    if (map != null) {
      result = (String) map.get(language.getCode());
      if (result == null) result = (String) map.get("ru");
      if (result == null) return key;
    }
    return result;
  }
}
