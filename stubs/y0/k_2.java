// Stand-in for androidx.compose.foundation.gestures.DefaultFlingBehavior (obfuscated y0.k_2): a = its fling decay.
package y0;

import androidx.compose.animation.core.DecayAnimationSpec;

public final class k_2 {
    public final DecayAnimationSpec a;

    public k_2(DecayAnimationSpec flingDecay) {
        this.a = flingDecay;
    }
}
