/*
 * A composable lambda that renders JsonObjectBuilder.StatusBadge with visible, in one of two
 * modes. Kind 0 checks shouldExecute against the incoming int and then passes flags 0. Kind 1
 * skips that check and passes updateChangedFlags(1).
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m1.b_2;
import m1.o_2;

public final class StatusBadgeContent implements Function2 {
    public final int kind;
    public final boolean visible;

    public StatusBadgeContent(int i, boolean z) {
        this.kind = 1;
        this.visible = z;
    }

    public StatusBadgeContent(boolean z) {
        this.kind = 0;
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        o_2 composer = (o_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // With incoming 2, (2 & 3) == 2 so the second argument is false; with 3 it is
                // true.
                if (!composer.shouldExecute(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                JsonObjectBuilder.StatusBadge(this.visible, composer, 0);
                return Unit.INSTANCE;
            default:
                num.intValue();
                // The incoming int is read but has no effect on the flags passed here.
                JsonObjectBuilder.StatusBadge(this.visible, composer, b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
