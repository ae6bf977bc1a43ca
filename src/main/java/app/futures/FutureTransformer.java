/*
 * Implements j_2.f in one of two ways chosen by mode and returns a text label that names the
 * wrapped future.
 */
package app.futures;

import app.tasks.f0_2;

import app.futures.i_2;

import x5.a_2;

import z3.j_2;

public final class FutureTransformer implements j_2 {
    public final a_2 future;
    public final int mode;

    public FutureTransformer(a_2 future, int mode) {
        this.mode = mode;
        this.future = future;
    }

    @Override
    public final Object f(z3.i_2 completer) {
        switch (this.mode) {
            // Mode 0 calls i_2.e with false; every other mode registers a kind 9 f0_2 holding the
            // completer on the future.
            case 0:
                i_2.e(false, this.future, completer, a.a_2.v());
                return "nonCancellationPropagating[" + this.future + "]";
            default:
                this.future.a(new f0_2(9, completer), a.a_2.v());
                return "transformVoidFuture [" + this.future + "]";
        }
    }
}
