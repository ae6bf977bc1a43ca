// Stand-in for androidx.compose.animation.core.Animations (named anim.FloatAnims where it is used): the float
// animation of each dimension of a vector.
package anim;

public interface FloatAnims {

    FloatSpec get(int index);
}
