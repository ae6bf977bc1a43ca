// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwnerKt (package v4): LocalLifecycleOwner, the same
// CompositionLocal a ComposeView (y2.f1_2) provides.
package v4;

public final class LocalLifecycleOwnerKt {
   public static final m1.l2_2 LocalLifecycleOwner =
         androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalLifecycleOwner;

   private LocalLifecycleOwnerKt() {
   }
}
