// Stand-in for kotlin.text.StringsKt (StringsKt__StringsKt part, obfuscated n7.n_2). Hands on to
// kotlin.text.StringsKt. Where an argument is a Kotlin $default mask, the defaulted parameters take
// Kotlin's defaults.
package n7;

import java.util.List;

import kotlin.text.StringsKt;

public final class n_2 {
   private n_2() {
   }

   /** trim(): removes leading and trailing whitespace. */
   public static CharSequence H0(CharSequence s) {
      return StringsKt.trim(s);
   }

   /** trim(vararg chars). */
   public static String I0(String s, char... chars) {
      return StringsKt.trim(s, chars);
   }

   /** trimEnd(vararg chars). */
   public static String J0(String s, char... chars) {
      return StringsKt.trimEnd(s, chars);
   }

   /** contains(other, ignoreCase). */
   public static boolean c0(CharSequence s, CharSequence other, boolean ignoreCase) {
      return StringsKt.contains(s, other, ignoreCase);
   }

   /** contains(char). */
   public static boolean d0(CharSequence s, char c) {
      return StringsKt.contains(s, c, false);
   }

   /** split(vararg delimiters) with a $default mask; the limit, when not defaulted, is 2. */
   public static List<String> y0(CharSequence s, char[] delimiters, int mask) {
      return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : 2);
   }

   /** split(vararg string delimiters). */
   public static List<String> x0(CharSequence s, String[] delimiters) {
      return StringsKt.split(s, delimiters, false, 0);
   }

   /** take(n). */
   public static String F0(String s, int n) {
      return StringsKt.take(s, n);
   }

   /** dropLast(n). */
   public static String f0(String s, int n) {
      return StringsKt.dropLast(s, n);
   }

   /** removePrefix(prefix). */
   public static String s0(String s, CharSequence prefix) {
      return StringsKt.removePrefix(s, prefix);
   }

   /** substringAfter(delimiter, missingDelimiterValue). */
   public static String A0(String s, String delimiter, String missing) {
      return StringsKt.substringAfter(s, delimiter, missing);
   }

   /** substringAfter(char, missingDelimiterValue). */
   public static String z0(char delimiter, String s, String missing) {
      return StringsKt.substringAfter(s, delimiter, missing);
   }

   /** substringAfterLast(char). */
   public static String B0(char delimiter, String s) {
      return StringsKt.substringAfterLast(s, delimiter, s);
   }

   /** substringBefore(char). */
   public static String C0(char delimiter, String s) {
      return StringsKt.substringBefore(s, delimiter, s);
   }

   /** substringBefore(delimiter). */
   public static String D0(String s, String delimiter) {
      return StringsKt.substringBefore(s, delimiter, s);
   }

   /** substringBeforeLast(char). */
   public static String E0(char delimiter, String s) {
      return StringsKt.substringBeforeLast(s, delimiter, s);
   }

   /** indexOf(char) with a $default mask (startIndex and ignoreCase defaulted). */
   public static int k0(CharSequence s, char c, int startIndex, int mask) {
      return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
   }

   /** indexOf(string, startIndex, ignoreCase) with a $default mask. */
   public static int l0(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
      return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
   }

   /** lastIndexOf(char). */
   public static int p0(char c, CharSequence s) {
      return StringsKt.lastIndexOf(s, c, s.length() - 1, false);
   }

   /** isBlank(). */
   public static boolean n0(CharSequence s) {
      return StringsKt.isBlank(s);
   }

   /** requireNonNegativeLimit: a split limit must not be negative. */
   public static void v0(int limit) {
      if (limit < 0) {
         throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
      }
   }

   // Descriptive names (and argument orders) under which callers knew some of these functions.

   public static String substringAfter(char delimiter, String s) {
      return StringsKt.substringAfter(s, delimiter, s);
   }

   public static String substringBefore(char delimiter, String s) {
      return StringsKt.substringBefore(s, delimiter, s);
   }

   public static String substringBefore(String s, char delimiter) {
      return StringsKt.substringBefore(s, delimiter, s);
   }

   public static String substringAfterLast(char delimiter, String s) {
      return B0(delimiter, s);
   }

   /** indexOf(string, startIndex, ignoreCase) with a $default mask. */
   public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
      return l0(s, other, startIndex, ignoreCase, mask);
   }

   /** indexOf(char) with a $default mask. */
   public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
      return k0(s, c, startIndex, mask);
   }

   /** indexOf(char) (arguments in this order). */
   public static int indexOf(char c, CharSequence s) {
      return StringsKt.indexOf(s, c, 0, false);
   }

   public static int indexOf$default(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask, Object unused) {
      return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
   }

   /** regionMatches: length characters of other from otherOffset equal those of s from thisOffset. */
   public static boolean regionMatches(int thisOffset, int otherOffset, int length, String s, String other, boolean ignoreCase) {
      return s.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
   }

   public static String replace(String s, String oldValue, String newValue) {
      return StringsKt.replace(s, oldValue, newValue, false);
   }

   public static boolean contains(CharSequence s, char c) {
      return d0(s, c);
   }

   public static boolean containsChar(CharSequence s, char c) {
      return d0(s, c);
   }

   public static String removeSurrounding(String s, char prefix, char suffix) {
      return StringsKt.removeSurrounding(s, String.valueOf(prefix), String.valueOf(suffix));
   }

   /** split(vararg chars) with a $default mask. */
   public static List<String> split(CharSequence s, char[] delimiters, int mask) {
      return y0(s, delimiters, mask);
   }

   /** Kotlin's number format failure for text. */
   public static void throwNumberFormat(String text) {
      throw new NumberFormatException("Invalid number format: '" + text + "'");
   }

   /** The last maxLength characters of s (all of s when shorter). */
   public static String truncate(String s, int maxLength) {
      return StringsKt.takeLast(s, maxLength);
   }

   public static CharSequence trim(CharSequence s) {
      return StringsKt.trim(s);
   }

   /** trimStart(): removes leading whitespace. */
   public static CharSequence K0(CharSequence s) {
      return StringsKt.trimStart(s);
   }
}
