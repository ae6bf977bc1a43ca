/*
 * Two-argument callback that passes the captured flag and callback, the first argument cast to
 * o_2, and a flags value to AppUtils.BackPressedHandler, then returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import java.util.function.Supplier;
import kotlin.Unit;
import f7.q_2;
import m1.b_2;
import m1.o_2;
import util.AppUtils;

public final class InvokeLambda extends q_2 implements Function2 {
    public final Supplier callback;
    public final boolean flag;

    public InvokeLambda(boolean flag, Supplier callback, int changed) {
        super(2);
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = b_2.flagsFor(1);
        AppUtils.BackPressedHandler(this.flag, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
