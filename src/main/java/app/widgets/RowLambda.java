package app.widgets;

import app.subscription.Subscription2;
import app.ui2.PaymentComposablesKt;

/**
 * The leading slot of a row of the subscription menu as a composable lambda (composer, changed), by kind:
 * 8 a radio mark, on when the selected state holds this subscription's id.
 */
public final class RowLambda implements e7.e_2 {
    public final Subscription2 subscription;
    public final m1.w0_2 selected;
    public final int kind;

    public RowLambda(Subscription2 subscription, m1.w0_2 selected, int kind) {
        this.subscription = subscription;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        boolean on = java.util.Objects.equals(selected.getValue(), subscription.id);
        PaymentComposablesKt.RadioButton(0, (m1.o_2) composer, null, on);
        return q6.c0_2.a;
    }
}
