package app.coroutines;

/**
 * Coroutine body that animates animatable to target (animateTo with the default spec); the
 * stand-in's animations reach their target at once.
 */
public final class ColorAnimationBlock implements e7.e_2 {
    public final v0.c_2 animatable;
    public final float target;

    public ColorAnimationBlock(v0.c_2 animatable, float target, u6.c_2 continuation) {
        this.animatable = animatable;
        this.target = target;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        v0.c_2.c(animatable, target, null, null, 12);
        return q6.c0_2.a;
    }
}
