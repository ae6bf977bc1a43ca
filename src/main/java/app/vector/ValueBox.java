/*
 * A mutable holder for one value, which is null when made with the no-argument constructor.
 */
package app.vector;

public final class ValueBox {
    public Object consumedValue;

    public ValueBox(Object obj) {
        this.consumedValue = obj;
    }

    public ValueBox() {
    }
}
