// Stand-in for androidx.compose.animation.core.DecayAnimationSpec<Float> (FloatDecayAnimationSpec): where a
// value thrown at a velocity comes to rest.
package androidx.compose.animation.core;

public interface DecayAnimationSpec {
    float getTargetValue(float initialValue, float initialVelocity);
}
