package app.ui3;

import app.subscription.Server;
import app.ui2.PaymentComposablesKt;

/**
 * The icon slot of a server card as a composable lambda (composer, changed): the server's icon (its country's
 * flag when its name tells the country), size by kind (2: the home card).
 */
public final class IconLambda implements e7.e_2 {
    public final int kind;
    public final Server server;

    public IconLambda(int kind, Server server) {
        this.kind = kind;
        this.server = server;
    }

    @Override
    public Object g(Object composer, Object changed) {
        PaymentComposablesKt.Icon(PaymentComposablesKt.iconFor(server), kind == 2 ? 40 : 32, null, 0L, 0.0f,
                (m1.o_2) composer, 0, 4);
        return q6.c0_2.a;
    }
}
