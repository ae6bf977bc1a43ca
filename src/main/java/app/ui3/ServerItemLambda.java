/*
 * Callback that re-invokes AppUtils.serverGroupHeader with the captured view model, subscription,
 * index, optional extra index, active flag and modifier. It adds the composer it receives and a
 * changed mask built from 1.
 */
package app.ui3;

import kotlin.Unit;
import m1.b_2;
import m1.o_2;
import kotlin.jvm.functions.Function2;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import util.AppUtils;

public final class ServerItemLambda implements Function2 {
    public final boolean active;
    public final Subscription2 item;
    public final int index;
    public final MainViewModel repo;
    public final y1.p_2 server;
    /**
     * May be null; it is passed on as-is, between index and active.
     */
    public final Integer extraIndex;

    public ServerItemLambda(MainViewModel mainViewModel, Subscription2 item, int i, Integer num, boolean z, y1.p_2 modifier, int i2) {
        this.repo = mainViewModel;
        this.item = item;
        this.index = i;
        this.extraIndex = num;
        this.active = z;
        this.server = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        AppUtils.serverGroupHeader(this.repo, this.item, this.index, this.extraIndex, this.active, this.server, composer, b_2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
