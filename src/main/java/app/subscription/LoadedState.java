/*
 * Wraps a StoreState as a value object whose equality, hash and text all come from the wrapped
 * state, printed as Loaded(state=...).
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState {

    public final StoreState state;

    public LoadedState(StoreState storeState) {
        this.state = storeState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoadedState) {
            if (!Intrinsics.areEqual(this.state, ((LoadedState) obj).state)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null state, since state.hashCode() is called on it directly; equals, by
        // contrast, compares with areEqual.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        StoreState storeState = this.state;
        return "Loaded(state=" + storeState + ")";
    }
}
