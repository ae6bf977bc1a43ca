package app.state;

import android.content.Context;
import android.content.Intent;

import com.bellavan.app.tunnel.BellaVanService;

/** Changes settings of the running tunnel without reconnecting. */
public final class TunnelControl {
    private TunnelControl() {
    }

    /**
     * Sends the quiet-notification and kill-switch values to BellaVanService; null leaves a value as
     * it is. mask bit 1 drops quiet and bit 2 drops killSwitch (Kotlin default arguments).
     */
    public static void apply(Context context, Boolean quiet, Boolean killSwitch, int mask) {
        if ((mask & 1) != 0) {
            quiet = null;
        }
        if ((mask & 2) != 0) {
            killSwitch = null;
        }
        Intent intent = new Intent(context, BellaVanService.class).setAction(BellaVanService.ACTION_UPDATE);
        if (quiet != null) {
            intent.putExtra(BellaVanService.EXTRA_QUIET, quiet.booleanValue());
        }
        if (killSwitch != null) {
            intent.putExtra(BellaVanService.EXTRA_KILL_SWITCH, killSwitch.booleanValue());
        }
        context.startService(intent);
    }
}
