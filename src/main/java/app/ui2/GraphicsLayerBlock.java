/*
 * Applies two state values to an f2.g0_2 scope. Kind 0 sends state to i and j and state2 to a; any
 * other kind swaps the roles, sending state to a and state2 to i and j.
 */
package app.ui2;

import m1.k2_2;

public final class GraphicsLayerBlock implements e7.c_2 {
    public final int kind;
    public final k2_2 state;
    public final k2_2 state2;

    public GraphicsLayerBlock(k2_2 animatedState, k2_2 animatedState2, int i) {
        this.kind = i;
        this.state = animatedState;
        this.state2 = animatedState2;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0: {
                f2.g0_2 scope = (f2.g0_2) obj;
                // Each value is read through getValue and unboxed via Number, so the states may
                // hold any Number type.
                scope.i(((Number) this.state.getValue()).floatValue());
                scope.j(((Number) this.state.getValue()).floatValue());
                scope.a(((Number) this.state2.getValue()).floatValue());
                return q6.c0_2.a;
            }
            default: {
                f2.g0_2 scope = (f2.g0_2) obj;
                scope.a(((Number) this.state.getValue()).floatValue());
                scope.i(((Number) this.state2.getValue()).floatValue());
                scope.j(((Number) this.state2.getValue()).floatValue());
                return q6.c0_2.a;
            }
        }
    }
}
