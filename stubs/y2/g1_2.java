// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (obfuscated y2.g1_2): h = LocalDensity,
// i = LocalFocusManager (also platform.CompositionLocals). A ComposeView provides both.
package y2;

public final class g1_2 {
   public static final m1.l2_2 h = new m1.l2_2(() -> {
      throw new IllegalStateException("CompositionLocal LocalDensity not present");
   });
   public static final m1.l2_2 i = new m1.l2_2(() -> {
      throw new IllegalStateException("CompositionLocal LocalFocusManager not present");
   });

   public static final m1.l2_2 LocalDensity = h;
   public static final m1.l2_2 DENSITY = h;
   public static final m1.l2_2 LocalFocusManager = i;

   private g1_2() {
   }
}
