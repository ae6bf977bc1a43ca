package app.ui3;

import app.common.Unit;
import app.compose.ChangedFlags;
import app.compose.Composer;
import app.functions.BiFunctionAction;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import app.ui.modifier.Modifier;
import app.ui.util.AppUtils;

/**
 * Restart lambda for ServerGroupHeader. The last constructor int is not kept, and the call always
 * passes changed flags of 1.
 */
public final class ServerItemLambda implements BiFunctionAction {
    public final boolean active;
    public final Subscription2 item;
    public final int index;
    public final MainViewModel repo;
    public final Modifier server;
    public final Integer extraIndex;

    public ServerItemLambda(MainViewModel mainViewModel, Subscription2 item, int i, Integer num, boolean z, Modifier modifier, int i2) {
        this.repo = mainViewModel;
        this.item = item;
        this.index = i;
        this.extraIndex = num;
        this.active = z;
        this.server = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AppUtils.ServerGroupHeader(this.repo, this.item, this.index, this.extraIndex, this.active, this.server, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
