package app.ui3;

import app.advisory.AdvisoryCard;
import app.concurrent.ComposeNodes;
import app.subscription.RoutingSummary;
import app.typeface.TypefaceFactory;

public final class ServerActionLambda implements e7.e_2 {
    public final int variant;
    public final String text;
    public final Object secondary;
    public final boolean flag;
    public final q6.e_2 callback;

    /**
     * Stores i2 as the variant and ignores i. With a String secondary only variants 0 and 1 work,
     * because the default branch casts secondary to RoutingSummary.
     */
    public ServerActionLambda(String str, String str2, boolean z, e7.a_2 action, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.secondary = str2;
        this.flag = z;
        this.callback = action;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        int i = this.variant;
        q6.e_2 callback = this.callback;
        String str = this.text;
        boolean z = this.flag;
        Object secondary = this.secondary;
        switch (i) {
            case 0:
                m1.o_2 composer = (m1.o_2) composerObj;
                ((Number) changedObj).intValue();
                int value = m1.b_2.v(1);
                AdvisoryCard.SwitchRow(str, (String) secondary, z, (e7.a_2) callback, composer, value);
                return q6.c0_2.a;
            case 1:
                m1.o_2 composer2 = (m1.o_2) composerObj;
                ((Number) changedObj).intValue();
                int value2 = m1.b_2.v(1);
                TypefaceFactory.labeledField(str, (String) secondary, z, (e7.a_2) callback, composer2, value2);
                return q6.c0_2.a;
            default:
                m1.o_2 composer3 = (m1.o_2) composerObj;
                ((Number) changedObj).intValue();
                int value3 = m1.b_2.v(1);
                ComposeNodes.RoutingSummaryRow((RoutingSummary) secondary, str, z, (e7.c_2) callback, composer3, value3);
                return q6.c0_2.a;
        }
    }

    /**
     * Fixes the variant to 2 so g always takes the RoutingSummaryRow branch; i is ignored.
     */
    public ServerActionLambda(RoutingSummary routingSummary, String str, boolean z, e7.c_2 onChange, int i) {
        this.variant = 2;
        this.secondary = routingSummary;
        this.text = str;
        this.flag = z;
        this.callback = onChange;
    }
}
