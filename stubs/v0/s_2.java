// Stand-in for androidx.compose.animation.core.DecayAnimation (obfuscated v0.s_2): from an initial value and
// velocity vector, the value the decay comes to rest at (targetValue).
package v0;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;

public final class s_2 {
    public final DecayAnimationSpec animationSpec;
    public final TwoWayConverter typeConverter;
    public final float initialValue;
    public final float initialVelocity;
    public final float targetValue;

    public s_2(DecayAnimationSpec animationSpec, TwoWayConverter typeConverter, Object initialValue, Object initialVelocityVector) {
        this.animationSpec = animationSpec;
        this.typeConverter = typeConverter;
        this.initialValue = ((Number) initialValue).floatValue();
        this.initialVelocity = ((Number) typeConverter.b.h(initialVelocityVector)).floatValue();
        this.targetValue = animationSpec.getTargetValue(this.initialValue, this.initialVelocity);
    }
}
