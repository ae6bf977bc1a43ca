// Stand-in for androidx.compose.animation.core.AnimationState (R8 field names: H = typeConverter, L = the value
// state, M = the velocity vector).
package androidx.compose.animation.core;

public final class AnimationState {
    public final TwoWayConverter H;
    public final m1.w0_2 L;
    public Object M;

    public AnimationState(TwoWayConverter typeConverter, Object initialValue, Object initialVelocityVector) {
        this.H = typeConverter;
        this.L = m1.b_2.createState(initialValue);
        this.M = initialVelocityVector;
    }
}
