// Stand-in for kotlinx.serialization's KTypeWrapper as the code names it (app.serial.KeyWrapper): a type argument
// as a map key; equal when classifier, arguments and nullability are equal.
package app.serial;

import java.util.Objects;

import app.reflect.TypeArgument;

public final class KeyWrapper {
    public final TypeArgument origin;

    public KeyWrapper(TypeArgument origin) {
        this.origin = origin;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeyWrapper)) {
            return false;
        }
        TypeArgument that = ((KeyWrapper) other).origin;
        return Objects.equals(origin.getClassifier(), that.getClassifier())
                && Objects.equals(origin.getArguments(), that.getArguments())
                && origin.isMarkedNullable() == that.isMarkedNullable();
    }

    @Override
    public int hashCode() {
        return Objects.hash(origin.getClassifier(), origin.getArguments(), origin.isMarkedNullable());
    }
}
