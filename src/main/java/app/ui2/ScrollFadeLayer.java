package app.ui2;

/** Layer blocks by kind: 1 fades the layer in with an animation (its alpha is the animation's value). */
public final class ScrollFadeLayer implements e7.c_2 {
    public final v0.c_2 animation;
    public final int kind;

    public ScrollFadeLayer(v0.c_2 animation, int kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        ((f2.g0_2) scope).setAlpha(((Number) animation.d()).floatValue());
        return q6.c0_2.a;
    }
}
