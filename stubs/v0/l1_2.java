// Stand-in for androidx.compose.animation.core.VectorConvertersKt (obfuscated v0.l1_2): a = Float.VectorConverter
// (Float <-> AnimationVector1D).
package v0;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;

public final class l1_2 {
    public static final TwoWayConverter a = new TwoWayConverter(
            value -> new AnimationVector1D(((Number) value).floatValue()),
            vector -> ((AnimationVector1D) vector).getValue());

    private l1_2() {
    }
}
