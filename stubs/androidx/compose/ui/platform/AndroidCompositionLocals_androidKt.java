// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b = LocalContext,
// f = LocalView (also LocalView), LocalLifecycleOwner. A ComposeView (y2.f1_2) provides them.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
   public static final m1.l2_2 b = new m1.l2_2(() -> {
      throw new IllegalStateException("CompositionLocal LocalContext not present");
   });
   public static final m1.l2_2 f = new m1.l2_2(() -> {
      throw new IllegalStateException("CompositionLocal LocalView not present");
   });
   public static final m1.l2_2 LocalView = f;
   public static final m1.l2_2 LocalContext = b;
   public static final m1.l2_2 LocalLifecycleOwner = new m1.l2_2(() -> {
      throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
   });

   private AndroidCompositionLocals_androidKt() {
   }

   public static m1.l2_2 getLocalLifecycleOwner() {
      return LocalLifecycleOwner;
   }
}
