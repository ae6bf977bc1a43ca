// Stand-in for kotlinx.serialization.internal.PrimitiveArrayBuilder (renamed app.serial.PrimitiveArrayBuffer): a
// growing buffer of one primitive type that gives back an array of its filled part.
package app.serial;

public abstract class PrimitiveArrayBuffer {
    public abstract Object toArray();

    public abstract void ensureCapacity(int min);

    public abstract int size();
}
