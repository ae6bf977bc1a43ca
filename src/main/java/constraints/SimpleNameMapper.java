/*
 * A function that maps a ConstraintController to the simple name of its runtime class, with a
 * shared instance for reuse.
 */
package constraints;

import app.controllers.ConstraintController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SimpleNameMapper extends Lambda implements Function1 {
    public static final SimpleNameMapper instance = new SimpleNameMapper(1);

    public SimpleNameMapper(int i) {
        // The int passed to Lambda is its arity; instance uses 1, matching the single argument
        // invoke takes.
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintController constraintController = (ConstraintController) obj;
        Intrinsics.checkNotNullParameter(constraintController, "it");
        // An anonymous controller class yields an empty string here.
        return constraintController.getClass().getSimpleName();
    }
}
