// Stand-in for androidx.compose.animation.core.TwoWayConverter: a = convertToVector, b = convertFromVector (the
// field names R8 gave them, as the .kt files read them).
package androidx.compose.animation.core;

public final class TwoWayConverter {
    public final e7.c_2 a;
    public final e7.c_2 b;

    public TwoWayConverter(e7.c_2 convertToVector, e7.c_2 convertFromVector) {
        this.a = convertToVector;
        this.b = convertFromVector;
    }
}
