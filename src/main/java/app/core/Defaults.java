package app.core;

import app.vector.ValueBox;

/**
 * Abstract holder for shared default values.
 */
public abstract class Defaults {
    /** Default value: a supplier that returns {@code null}. */
    public static final ValueBox initial = new ValueBox(NullLambda.EMPTY);
}
