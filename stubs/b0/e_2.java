// Stand-in for library functions R8 merged into b0.e_2: G = Preconditions.checkNotNull(value, message),
// H = Preconditions.checkState(message, condition), L = kotlin.comparisons compareValues, I = clip,
// J = clipToBounds-like layout modifier, l0 = verticalScroll (modifiers only chain here: nothing is
// drawn or scrolled). (Its app composables and the foundation members c0, K are not here.)
package b0;

public final class e_2 {
   private e_2() {
   }

   public static <T> T G(T value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
      return value;
   }

   public static void H(String message, boolean condition) {
      if (!condition) {
         throw new IllegalStateException(message);
      }
   }

   /** compareValues(a, b): nulls first. */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public static int L(Comparable a, Comparable b) {
      return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
   }

   /** Modifier.clip(shape): a decoration, records nothing. */
   public static y1.p_2 I(y1.p_2 modifier, Object shape) {
      return modifier.e(new y1.p_2() {
      });
   }

   /** A layout-only modifier: records nothing. */
   public static y1.p_2 J(y1.p_2 modifier) {
      return modifier.e(new y1.p_2() {
      });
   }

   /** Modifier.verticalScroll(state): nothing scrolls, the state is kept by its owner. */
   public static y1.p_2 l0(y1.p_2 modifier, Object scrollState) {
      return modifier.e(new y1.p_2() {
      });
   }

   /** rememberScrollState(): a scroll state at 0, remembered by the composer. */
   public static w0.g1_2 c0(m1.o_2 composer) {
      Object remembered = composer.H();
      if (remembered == m1.k_2.a) {
         remembered = new w0.g1_2(0);
         composer.c0(remembered);
      }
      return (w0.g1_2) remembered;
   }

   /** collectIsFocusedAsState(): nothing takes focus here, so a state holding false. */
   public static m1.e1_2 K(Object interactionSource, m1.o_2 composer) {
      return new m1.e1_2(false);
   }

   /** androidx.tracing Trace.isEnabled(). */
   public static boolean isTraceEnabled() {
      return android.os.Trace.isEnabled();
   }

   /** A trace section name cut to the 127 characters Trace accepts. */
   public static String truncateTraceName(String name) {
      return name.length() <= 127 ? name : name.substring(0, 127);
   }
}
