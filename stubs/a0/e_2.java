// Stand-in for the R8 outline class a0.e_2 (known to callers also as app.tasks.HashCombiner,
// app.format/app.util Formatter, app.text Strings/StringBuilders): small
// helpers R8 pulled out of many methods. Hash steps of data-class hashCode (acc, 31, value) ->
// (acc + hash(value)) * 31 or (value, acc, 31) -> (hash(value) + acc) * 31, string concatenation for
// toString/messages, and the composite-key-hash apply of composables (hands on to the Compose runtime
// stand-in).
package a0;

import java.util.Objects;

public final class e_2 {
   private e_2() {
   }

   // ---- composite key hash: remember the hash and apply the setter to the current node ----

   public static void r(int hash, m1.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
      m1.b_2.setCompositeKeyHash(hash, composer, value, setter);
   }

   public static void applyKeyHash(int hash, m1.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
      r(hash, composer, value, setter);
   }

   public static void applyCompositeKeyHash(int hash, m1.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
      r(hash, composer, value, setter);
   }

   public static void setIfChanged(int hash, m1.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
      r(hash, composer, value, setter);
   }

   public static void update(int hash, m1.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
      r(hash, composer, value, setter);
   }

   public static void updateCompositeKey(int hash, m1.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
      r(hash, composer, value, setter);
   }

   public static void updateCompositeKeyHash(int hash, m1.o_2 composer, int value, kotlin.jvm.functions.Function2 setter) {
      r(hash, composer, value, setter);
   }

   // ---- hash steps: (acc, multiplier, value) -> (acc + hash(value)) * multiplier ----

   private static int step(int acc, int multiplier, Object value) {
      return (acc + Objects.hashCode(value)) * multiplier;
   }

   public static int e(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int d(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int addBoolean(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int addString(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int combine(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int addLong(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int combineHash(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int combineBoolean(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int combineLong(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int combineString(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int mixBoolean(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int mixLong(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   public static int mixString(int acc, int multiplier, Object value) {
      return step(acc, multiplier, value);
   }

   // ---- hash steps: (value, acc, multiplier) -> (hash(value) + acc) * multiplier ----

   public static int c(Object value, int acc, int multiplier) {
      return step(acc, multiplier, value);
   }

   public static int addInt(Object value, int acc, int multiplier) {
      return step(acc, multiplier, value);
   }

   public static int combineInt(Object value, int acc, int multiplier) {
      return step(acc, multiplier, value);
   }

   public static int combineFloat(Object value, int acc, int multiplier) {
      return step(acc, multiplier, value);
   }

   public static int mixInt(Object value, int acc, int multiplier) {
      return step(acc, multiplier, value);
   }

   // ---- string building ----

   /** first + second. */
   public static String w(String first, Object second) {
      return first + second;
   }

   public static String i(String first, Object second) {
      return first + second;
   }

   public static String appendInt(String first, Object second) {
      return first + second;
   }

   public static String concat(Object first, Object second) {
      return String.valueOf(first) + second;
   }

   public static String concatPair(Object first, Object second) {
      return String.valueOf(first) + second;
   }

   /** first + second + third. */
   public static String concat(Object first, Object second, Object third) {
      return String.valueOf(first) + second + third;
   }

   public static String combine(String first, Object second, Object third) {
      return concat(first, second, third);
   }

   public static String concat3(Object first, Object second, Object third) {
      return concat(first, second, third);
   }

   public static String concatParts(Object first, Object second, Object third) {
      return concat(first, second, third);
   }

   public static String concatStrings(Object first, Object second, Object third) {
      return concat(first, second, third);
   }

   public static String concatTriple(Object first, Object second, Object third) {
      return concat(first, second, third);
   }

   public static String joinTriple(Object first, Object second, Object third) {
      return concat(first, second, third);
   }

   public static String formatStringField(Object first, Object second, Object third) {
      return concat(first, second, third);
   }

   public static String wrap(Object first, Object second, Object third) {
      return concat(first, second, third);
   }

   public static String wrapText(Object first, Object second, Object third) {
      return concat(first, second, third);
   }

   public static String x(Object first, Object second, Object third) {
      return concat(first, second, third);
   }

   /** sb + value + tail, as a String. */
   public static String o(StringBuilder sb, Object value, Object tail) {
      return sb.append(value).append(tail).toString();
   }

   public static String appendRest(StringBuilder sb, Object value, Object tail) {
      return o(sb, value, tail);
   }

   public static String appendTail(StringBuilder sb, Object value, Object tail) {
      return o(sb, value, tail);
   }

   public static String finishWith(StringBuilder sb, Object value, Object tail) {
      return o(sb, value, tail);
   }

   public static String formatIntField(StringBuilder sb, Object value, Object tail) {
      return o(sb, value, tail);
   }

   public static String join(StringBuilder sb, Object separator, Object value) {
      return o(sb, separator, value);
   }

   /** new StringBuilder(first) with the other four parts appended in order. */
   public static StringBuilder builderOf(Object first, Object a, Object b, Object c, Object d) {
      return new StringBuilder(String.valueOf(first)).append(a).append(b).append(c).append(d);
   }

   public static StringBuilder d(Object first, Object a, Object b, Object c, Object d) {
      return builderOf(first, a, b, c, d);
   }

   public static StringBuilder start(Object first, Object a, Object b, Object c, Object d) {
      return builderOf(first, a, b, c, d);
   }

   public static StringBuilder startBuilder(Object first, Object a, Object b, Object c, Object d) {
      return builderOf(first, a, b, c, d);
   }

   /** prefix + value + suffix (arguments in this order: value, prefix, suffix). */
   public static String formatWrapped(Object value, Object prefix, Object suffix) {
      return concat(prefix, value, suffix);
   }

   public static String formatCount(Object value, Object prefix, Object suffix) {
      return concat(prefix, value, suffix);
   }

   /** Appends the four parts to sb in order. */
   public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
      return sb.append(a).append(b).append(c).append(d);
   }

   public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
      return appendAll(sb, a, b, c, d);
   }

   public static StringBuilder u(StringBuilder sb, Object a, Object b, Object c, Object d) {
      return appendAll(sb, a, b, c, d);
   }

   /** message, followed by ": detail" when there is a detail. */
   public static String joinMessage(String message, String detail) {
      return detail == null || detail.isEmpty() ? message : message + ": " + detail;
   }

   // ---- WorkManager ----

   /** WorkInfo.State.isFinished: SUCCEEDED, FAILED or CANCELLED. */
   public static boolean isFinished(Object state) {
      String name = state instanceof Enum ? ((Enum<?>) state).name() : String.valueOf(state);
      // Matches by enum name, or by toString for other objects, so any object named SUCCEEDED,
      // FAILED or CANCELLED counts and null gives false. WorkManager's isFinished is a method of
      // the WorkInfo.State enum itself and covers exactly those three states.
      return name.equals("SUCCEEDED") || name.equals("FAILED") || name.equals("CANCELLED");
   }
}
