// Stand-in for an R8 lambda group of Compose foundation/animation per-frame blocks (obfuscated e1.u_2), a
// Function1. Kind 4 = DefaultFlingBehavior.performFling's animateDecay block: a = the last value (FloatRef),
// b = the ScrollScope, c = the velocity left (FloatRef); it scrolls by the change of value and cancels the
// animation when the scroll stops consuming. Kind 3 = InfiniteTransition's withFrameNanos block: infinite
// animations hold their start value in the Compose stand-in, so a frame changes nothing.
package e1;

import androidx.compose.animation.core.AnimationScope;

public final class u_2 implements e7.c_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public u_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object h(Object argument) {
        if (kind == 4) {
            AnimationScope scope = (AnimationScope) argument;
            f7.y_2 lastValue = (f7.y_2) a;
            float delta = scope.value - lastValue.H;
            float consumed = ((d1.t_2) b).scrollBy(delta);
            lastValue.H = scope.value;
            ((f7.y_2) c).H = scope.velocity;
            if (Math.abs(delta - consumed) > 0.5f) {
                scope.cancelAnimation();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
