// Stand-in for the default width lambdas of androidx.compose.animation's expandHorizontally / shrinkHorizontally
// (named transition.SizeTransform where they are read): NoClip = initialWidth { 0 } of the expand, Clip =
// targetWidth { 0 } of the shrink.
package transition;

public final class SizeTransform implements kotlin.jvm.functions.Function1<Integer, Integer> {
   public static final SizeTransform NoClip = new SizeTransform();
   public static final SizeTransform Clip = new SizeTransform();

   private SizeTransform() {
   }

   @Override
   public Integer invoke(Integer fullWidth) {
      return 0;
   }
}
