// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec (named anim.VectorizedSpec where it is
// used): an animation of a whole vector.
package anim;

public interface VectorizedSpec {

    AnimVector computeValue(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector computeVelocity(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector computeEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    long computeDuration(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
