// Stand-in for androidx.compose.animation.core.AnimationVector (named anim.AnimVector where it is used): the
// values of an animated value, one float per dimension.
package anim;

public class AnimVector {

    private final float[] values;

    public AnimVector(int size) {
        this.values = new float[size];
    }

    public AnimVector newVector() {
        return new AnimVector(values.length);
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }
}
