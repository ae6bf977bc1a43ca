/*
 * Zero-argument callback that applies a captured boolean to a target chosen by kind. For a
 * StateHolder it stores the flag as enabled and then runs the holder's callback. For a
 * HostController it offers Unit to the controller's sink when the flag is true.
 */
package app.core;

import app.flow.Sink;
import app.flow.SinkImpl;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import f7.q_2;
import app.ui.HostController;

public final class FlagLambda extends q_2 implements java.util.function.Supplier {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FlagLambda(StateHolder holder, boolean flag) {
        super(0);
        this.kind = 0;
        this.target = holder;
        this.flag = flag;
    }

    public FlagLambda(boolean flag, HostController controller) {
        super(0);
        this.kind = 1;
        this.flag = flag;
        this.target = controller;
    }

    @Override
    public final Object get() {
        int selector = this.kind;
        Object captured = this.target;
        boolean flag = this.flag;
        switch (selector) {
            case 0:
                StateHolder holder = (StateHolder) captured;
                holder.enabled = flag;
                Function0 callback = holder.callback;
                // The callback runs after enabled is updated, so it sees the new value. It must
                // also implement Supplier, or the cast fails.
                if (callback != null) {
                    ((java.util.function.Supplier) callback).get();
                }

                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                // A false flag sends nothing, and a missing sink is skipped.
                if (flag) {
                    Sink sink = ((HostController) captured).getSink();
                    if (sink != null) {
                        ((SinkImpl) sink).offer(unit);
                    }
                }

                return unit;
        }
    }
}
