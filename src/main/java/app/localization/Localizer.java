/*
 * Turns translation keys into display text for one Language through a TranslationTable: lookups
 * with {name} substitution, plural selection, styled text with spans around chosen placeholders,
 * country names, dates and a milliseconds string. Russian gets its own locale, date pattern and
 * plural rules, and every other language uses US conventions. The overloads that take Kotlin pairs
 * convert their arguments and delegate to the methods based on i_2.
 */
package app.localization;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import r6.s_2;
import r6.l_2;
import q6.a_2;
import q6.k_2;
import q6.i_2;
import i3.c0_2;
import i3.d_2;
import i3.g_2;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import app.subscription.Language;
import a0.e_2;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Composes [TranslationTable] format/lookup with [Language]. */
public final class Localizer {

  public final TranslationTable table;

  public final Language language;

  public Localizer(TranslationTable table, Language language) {
    Intrinsics.checkNotNullParameter(table, "table");

    Intrinsics.checkNotNullParameter(language, "language");

    this.table = table;

    this.language = language;
  }

  /**
   * Tries the table first, then the platform display name of the upper-cased code in this locale;
   * a blank name, a name equal to the code, or any throwable gives null.
   */
  public String getCountryName(String code) {
    String lookupCountry = table.lookupCountry(code, language);
    if (lookupCountry != null) return lookupCountry;
    Object cf = null;
    try {
      cf = code.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(cf, "toUpperCase(...)");
      cf = new Locale("", (String) cf).getDisplayCountry(getLocale());
      if (cf != null && (!StringsKt.isBlank((CharSequence) cf)) && !((String) cf).equalsIgnoreCase(code)) {
        // keep the resolved display name
      } else cf = null;
    } catch (Throwable th) {
      cf = a_2.createFailure(th);
    }
    // A k_2 value is returned as null; any other value is the resolved String.
    return (String) (!(cf instanceof k_2) ? cf : null);
  }

  public final @NonNull String formatDate(long timestampSeconds) {
    String fmt =
        language == Language.RU ? "dd.MM.yyyy" : "MMM d, yyyy";
    // The input is in seconds, so it is scaled to milliseconds; the date is rendered in the
    // device's default time zone.
    String result =
        new SimpleDateFormat(fmt, getLocale()).format(new Date(timestampSeconds * 1000L));
    Intrinsics.checkNotNullExpressionValue(result, "format(...)");
    return result;
  }

  public final @NonNull Locale getLocale() {
    // A new Russian Locale is built on each call; all other languages map to Locale.US.
    return language == Language.RU
        ? new Locale("ru", "RU")
        : Locale.US;
  }

  @NonNull
  public String format2(String key, i_2... replacements) {
    Intrinsics.checkNotNullParameter(key, "key");

    String ff;
    String shortResult = table.lookup(key, language);
    // Each pair is applied in turn to the running text through n7.n_2.replace, using the name
    // between "{" and "}" from e_2.wrap and the value's string, or an empty string for a null
    // value; later pairs see text inserted by earlier ones.
    for (i_2<?, ?> pair : replacements) {
      ff = (String)((i_2<?, ?>) pair).first;
      shortResult = n7.n_2.replace(shortResult,e_2.wrap("{", ff, "}"), 
              pair.second != null ? pair.second.toString() : "");
    }
    return shortResult;
  }

  @NonNull
  public String formatUnits(int value) {
    // If the table has no units.ms entry, lookup returns the key itself, so the text stays
    // units.ms.
    return format2("units.ms", new i_2<>("ms", value));
  }

  public @NonNull String pluralize(String key, int n) {
    TranslationTable translations = this.table;

    Language lang = language;

    Intrinsics.checkNotNullParameter(lang, "language");

    Map map;
    Map pluralForm = (Map) translations.pluralRules.get(key);
    if (pluralForm != null
            && (map = (Map) pluralForm.get(lang.getCode())) != null) {

      // Russian uses the last two digits: 11 to 19 give many, a last digit of 1 gives one, 2 to 4
      // give few, and anything else gives many. So 21 is one, 22 is few, 112 is many and -1 is
      // many, because Java remainders keep the sign. Other languages give one only for exactly 1.
      String ruPlural = "other";
      if (lang == Language.RU) {
        int n100 = n % 100;
        int n10 = n % 10;
        if (11 <= n100 && n100 < 20) {
          ruPlural = "many";
        } else if (n10 == 1) {
          ruPlural = "one";
        } else {
          ruPlural =
              (2 <= n10 && n10 < 5) ? "few" : "many";
        }
      } else if (n == 1) {
        ruPlural = "one";
      }
      String str = (String) map.get(ruPlural);
      // A missing form falls back to other and then to a bare {n}, so the number still appears.
      if (str == null) {
        str = (String) map.get("other");
        if (str == null) str = "{n}";
      }
      return n7.n_2.replace(str, "{n}", String.valueOf(n));
    }
    // Without rules for the key or for the language, the result is just the digits of n.
    return String.valueOf(n);
  }

  @NonNull
  public g_2 formatWithPlaceholders(String key, c0_2 format, i_2<String, ?>... args) {

    Language lang = language;
    String template;
    template = table.lookup(key, lang);

    List formattable = (List) table.listsByKey.get(key);

    Set formattableSet = l_2.toSet(formattable != null ? formattable : s_2.INSTANCE);

    d_2 result = new d_2();
    // Only letters may appear between the braces, so {n1} or {first_name} stay as plain text.
    Regex placeholder = new Regex("\\{([a-zA-Z]+)\\}");
    Sequence<MatchResult> matches = placeholder.findAll(template, 0);
    Iterator<MatchResult> matchIterator = matches.iterator();
    int cursor = 0;

    while (matchIterator.hasNext()) {
      MatchResult mr = matchIterator.next();
      int startIndex = cursor;
      // For example, in "Hi {name}!" the match covers 3..8, so "Hi " is copied, the value is
      // appended, the cursor becomes 9 and the tail "!" is added at the end.
      int endIndex = mr.getRange().getFirst();

      String plainSegment = template.substring(startIndex, endIndex);
      Intrinsics.checkNotNullExpressionValue(plainSegment, "substring(...)");

      result.b(plainSegment);
      String argName = mr.getGroupValues().get(1);

      // The first argument with this name decides; without a usable value the placeholder stays.
      String valStr = null;
      int argIndex = 0;

      while (argIndex < args.length) {
        i_2<?, ?> it = args[argIndex];
        if (Intrinsics.areEqual(it.first, argName)) {
          Object value = it.second;

          if (value != null) {
            valStr = value.toString();
          }
          break;
        }
        ++argIndex;
      }

      String valueStr = valStr;
      if (valueStr == null) {
        valueStr = mr.getValue();
      }

      // Listed names are appended between result.d(format) and result.c with the index that d
      // returned; the finally block makes c run even if the append throws.
      if (formattableSet.contains(argName)) {
        int spanIndex = result.d(format);
        try {
          result.b(String.valueOf(valueStr));
        } finally {
          result.c(spanIndex);
        }
      } else {
        result.b(valueStr);
      }
      // The range's last index is inclusive, hence the +1.
      cursor = mr.getRange().getLast() + 1;
    }

    String stringFinal0 = template.substring(cursor);
    Intrinsics.checkNotNullExpressionValue(stringFinal0, "substring(...)");
    result.b(stringFinal0);

    return result.e();
  }

  // The calls of the subscription cards (subscription.util.MiscUtils), which pass Kotlin pairs.

  /** The text for key with each {name} replaced: format2. */
  @NonNull
  public String get(String key, kotlin.Pair<String, ?>... params) {
    return format2(key, toPairs(params));
  }

  /** "n days" and the like: pluralize. */
  @NonNull
  public String plural(String key, int n) {
    return pluralize(key, n);
  }

  /** The text for key with the named arguments in the given span style: formatWithPlaceholders. */
  @NonNull
  public g_2 styled(String key, c0_2 format, kotlin.Pair<String, ?>... params) {
    return formatWithPlaceholders(key, format, toPairs(params));
  }

  /** A latency in milliseconds: formatUnits. */
  @NonNull
  public String ms(int value) {
    return formatUnits(value);
  }

  /** An int formatted for display, as the function references on a Localizer take it: formatUnits (milliseconds). */
  @NonNull
  public String getString(int value) {
    return formatUnits(value);
  }

  /** getLocale. */
  @NonNull
  public Locale locale() {
    return getLocale();
  }

  /**
   * Copies each Kotlin pair into an i_2 with the same first and second values, keeping their
   * order.
   */
  private static i_2[] toPairs(kotlin.Pair<String, ?>[] params) {
    i_2[] pairs = new i_2[params.length];
    for (int i = 0; i < params.length; i++) {
      pairs[i] = new i_2<>(params[i].getFirst(), params[i].getSecond());
    }
    return pairs;
  }
}
