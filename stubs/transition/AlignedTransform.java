// Stand-in for androidx.compose.animation.ChangeSize (named transition.AlignedTransform where it is called): the
// size change of an expand/shrink transition: alignment, size (full size -> start or end size), spec. Kept, not run.
package transition;

public final class AlignedTransform {
   public final Object alignment;
   public final Object size;
   public final v0.i_2 animationSpec;

   public AlignedTransform(Object alignment, Object size, v0.i_2 animationSpec) {
      this.alignment = alignment;
      this.size = size;
      this.animationSpec = animationSpec;
   }
}
