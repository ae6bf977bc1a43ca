// Stand-in for the Animations object of VectorizedFloatAnimationSpec (an R8 lambda group, named
// anim.UniformAnims where it is used; kind 0): the same float animation for every dimension.
package anim;

public final class UniformAnims implements FloatAnims {

    public final int kind;
    public final FloatSpec spec;

    public UniformAnims(int kind, FloatSpec spec) {
        this.kind = kind;
        this.spec = spec;
    }

    @Override
    public FloatSpec get(int index) {
        return spec;
    }
}
