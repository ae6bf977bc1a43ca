// Stand-in for androidx.compose.animation.core.AnimationScope<Float>: the value and velocity of the frame a
// per-frame block sees; cancelAnimation stops the animation after the block.
package androidx.compose.animation.core;

public final class AnimationScope {
    public final float value;
    public final float velocity;
    public boolean cancelled;

    public AnimationScope(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public void cancelAnimation() {
        cancelled = true;
    }
}
