// Stand-in for kotlin.jvm.internal.Intrinsics (obfuscated f7.p_2): e = checkNotNullParameter,
// a = areEqual, d = checkNotNullExpressionValue, b = checkNotNull. Hands on to Kotlin's Intrinsics.
package f7;

import kotlin.jvm.internal.Intrinsics;

public final class p_2 {
   private p_2() {
   }

   /**
    * Through this extra frame, Kotlin's message and sanitized stack trace name this stub's method
    * as the caller, where a direct Intrinsics.checkNotNullParameter call names the Kotlin method
    * whose parameter was null.
    */
   public static void e(Object value, String paramName) {
      Intrinsics.checkNotNullParameter(value, paramName);
   }

   public static void checkNotNullParameter(Object value, String paramName) {
      Intrinsics.checkNotNullParameter(value, paramName);
   }

   public static boolean a(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static void d(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void checkNotNullExpressionValue(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void b(Object value) {
      Intrinsics.checkNotNull(value);
   }

   public static void checkNotNull(Object value) {
      Intrinsics.checkNotNull(value);
   }

   public static void checkNotNull(Object value, String message) {
      Intrinsics.checkNotNull(value, message);
   }

   public static void checkParameter(Object value, String paramName) {
      Intrinsics.checkNotNullParameter(value, paramName);
   }

   public static void checkParameterNotNull(Object value, String paramName) {
      Intrinsics.checkNotNullParameter(value, paramName);
   }

   public static void requireParam(Object value, String paramName) {
      Intrinsics.checkNotNullParameter(value, paramName);
   }

   public static void checkExpressionNotNull(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static boolean equal(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   /** Throws Kotlin's UninitializedPropertyAccessException for the lateinit property propertyName. */
   public static void throwUninitialized(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }
}
