package app.localization;

import androidx.annotation.NonNull;

import app.checks.Intrinsics;
import app.collections.EmptyLists;
import app.collections.ListUtils;
import app.lang.ErrorLogger;
import app.lang.Failure;
import app.lang.Pair;
import app.richtext.DialerProxyInfo;
import app.richtext.EncryptedLinkError;
import app.richtext.FormattedText;
import app.sequences.MatchIterator;
import app.sequences.MatchSequence;
import app.subscription.Language;
import app.tasks.HashCombiner;
import app.text.MatchGroup;
import app.text.MatchItem;
import app.text.Regex;
import app.text.StringsKt;
import app.text.StringsKt2;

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
   * Uses the table first, then the platform's country name. Returns null when that name is blank
   * or just echoes the code, or when lookup throws.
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
      cf = ErrorLogger.createFailure(th);
    }
    return (String) (!(cf instanceof Failure) ? cf : null);
  }

  public final @NonNull String formatDate(long timestampSeconds) {
    String fmt =
        language == Language.RU ? "dd.MM.yyyy" : "MMM d, yyyy";
    String result =
        new SimpleDateFormat(fmt, getLocale()).format(new Date(timestampSeconds * 1000L));
    Intrinsics.checkNotNullExpressionValue(result, "format(...)");
    return result;
  }

  public final @NonNull Locale getLocale() {
    return language == Language.RU
        ? new Locale("ru", "RU")
        : Locale.US;
  }

  /**
   * Replaces every "{name}" occurrence, pair by pair in order, so later pairs also see text
   * inserted by earlier ones. A null value removes the placeholder, and names without a pair stay
   * as written.
   */
  @NonNull
  public String format2(String key, Pair... replacements) {
    Intrinsics.checkNotNullParameter(key, "key");

    String ff;
    String shortResult = table.lookup(key, language);
    for (Pair<?, ?> pair : replacements) {
      ff = (String)((Pair<?, ?>) pair).first;
      shortResult = StringsKt2.replace(shortResult,HashCombiner.wrap("{", ff, "}"), 
              pair.second != null ? pair.second.toString() : "");
    }
    return shortResult;
  }

  @NonNull
  public String formatUnits(int value) {
    return format2("units.ms", new Pair<>("ms", value));
  }

  public @NonNull String pluralize(String key, int n) {
    TranslationTable translations = this.table;

    Language lang = language;

    Intrinsics.checkNotNullParameter(lang, "language");

    Map map;
    Map pluralForm = (Map) translations.pluralRules.get(key);
    if (pluralForm != null
            && (map = (Map) pluralForm.get(lang.getCode())) != null) {

      String ruPlural = "other";
      if (lang == Language.RU) {
        // Russian rules: n%100 from 11 to 19 gives many, then a last digit of 1 gives one and 2–4
        // gives few. So 21→one, 12→many, 23→few, 25→many.
        int n100 = n % 100;
        // Java's % keeps the sign, so negative n never matches one or few here.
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
      // Falls back to "other", then to the bare number.
      if (str == null) {
        str = (String) map.get("other");
        if (str == null) str = "{n}";
      }
      return StringsKt2.replace(str, "{n}", String.valueOf(n));
    }
    // A key or language without plural rules gives just the number.
    return String.valueOf(n);
  }

  @NonNull
  public FormattedText formatWithPlaceholders(String key, EncryptedLinkError format, Pair<String, ?>... args) {

    Language lang = language;
    String template;
    template = table.lookup(key, lang);

    List formattable = (List) table.listsByKey.get(key);

    // Arguments whose names are listed for this key get wrapped in the format span.
    Set formattableSet = ListUtils.toSet(formattable != null ? formattable : EmptyLists.INSTANCE);

    DialerProxyInfo result = new DialerProxyInfo();
    Regex placeholder = new Regex("\\{([a-zA-Z]+)\\}");
    MatchSequence matches = Regex.find(placeholder, template);
    MatchIterator matchIterator = new MatchIterator(matches);
    int cursor = 0;

    while (matchIterator.hasNext()) {
      MatchItem mr = (MatchItem) matchIterator.next();
      int startIndex = cursor;
      int endIndex = mr.range().start;

      String plainSegment = template.substring(startIndex, endIndex);
      Intrinsics.checkNotNullExpressionValue(plainSegment, "substring(...)");

      result.append(plainSegment);
      String argName = (String) ((MatchGroup) mr.groups()).get(1);

      // The first argument with this name decides; without a usable value the placeholder stays.
      String valStr = null;
      int argIndex = 0;

      while (argIndex < args.length) {
        Pair<?, ?> it = args[argIndex];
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
        // With no usable argument, the literal "{name}" text is kept.
        valueStr = mr.value();
      }

      if (formattableSet.contains(argName)) {
        int spanIndex = result.pushFormat(format);
        try {
          result.append(String.valueOf(valueStr));
        } finally {
          // The span is popped even if appending throws.
          result.popFormat(spanIndex);
        }
      } else {
        result.append(valueStr);
      }
      // The match range end is inclusive, so +1 resumes just after the closing brace.
      cursor = mr.range().end + 1;
    }

    // Appends the text after the last placeholder, or the whole template when there is none.
    String stringFinal0 = template.substring(cursor);
    Intrinsics.checkNotNullExpressionValue(stringFinal0, "substring(...)");
    result.append(stringFinal0);

    return result.build();
  }
}
