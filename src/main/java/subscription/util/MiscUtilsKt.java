package subscription.util;

import android.content.Context;

import app.tunnel.core.TunnelStatus;

/**
 * MiscUtils.kt's facade is named MiscUtils (its Java callers use that name); PackageReplacedReceiver names
 * it MiscUtilsKt. This hands its call on.
 */
public final class MiscUtilsKt {
    private MiscUtilsKt() {
    }

    public static TunnelStatus loadTunnelState(Context context) {
        return MiscUtils.loadTunnelState(context);
    }
}
