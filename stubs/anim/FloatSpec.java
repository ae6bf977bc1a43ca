// Stand-in for androidx.compose.animation.core.FloatAnimationSpec (named anim.FloatSpec where it is used): the
// animation of one float, asked for its value, velocity, end velocity and duration (nanoseconds).
package anim;

public interface FloatSpec {

    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float endVelocity(float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);
}
