/*
 * Handles broadcasts for two kinds of listener chosen at construction. Kind 0 asks the target
 * MainActivity to refresh its tunnel state on any broadcast. Any other kind treats the target as a
 * BatteryCallback and turns the intent's action into a true or false state. The callback's own
 * type field picks which pair of actions it listens for: charging versus discharging, battery okay
 * versus low, or storage okay versus low. Actions outside the chosen pair, and a null action,
 * leave the state unchanged.
 */
package app.flow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import app.config.Logger;

import app.monitor.BatteryCallback;

import com.bellavan.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EventReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * target must match kind: a MainActivity for kind 0 and a BatteryCallback otherwise, or
     * onReceive fails with ClassCastException.
     */
    public final Object target;

    public EventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((MainActivity) target).refreshTunnelState();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BatteryCallback callback = (BatteryCallback) target;
                // type 0 handles charging state, 1 battery level and any other value storage
                // space; each branch returns after at most one setState call.
                switch (callback.type) {
                    case 0: {
                        String action = intent.getAction();
                        if (action == null) {
                            return;
                        }
                        Logger.getInstance().getClass();

                        // Two actions feed each value: power disconnected and discharging set
                        // false, and power connected and charging set true, so the state follows
                        // whichever of them arrives last.
                        switch (action) {
                            case Intent.ACTION_POWER_DISCONNECTED:
                                callback.setState(Boolean.FALSE);
                                return;
                            case BatteryManager.ACTION_DISCHARGING:
                                callback.setState(Boolean.FALSE);
                                return;
                            case BatteryManager.ACTION_CHARGING:
                                callback.setState(Boolean.TRUE);
                                return;
                            case Intent.ACTION_POWER_CONNECTED:
                                callback.setState(Boolean.TRUE);
                                return;
                            default:
                                return;
                        }
                    }
                    case 1: {
                        // The action is read once to bail out on null and read again for the
                        // switch; both reads return early on null.
                        if (intent.getAction() == null) {
                            return;
                        }
                        Logger.getInstance().getClass();
                        String action2 = intent.getAction();
                        if (action2 == null) {
                            return;
                        }
                        // Each hash case is confirmed with equals on the same action, so a
                        // different action that shares the hash falls through to return without
                        // touching the state.
                        switch (action2.hashCode()) {
                            case -1980154005:
                                if (action2.equals(Intent.ACTION_BATTERY_OKAY)) {
                                    callback.setState(Boolean.TRUE);
                                    return;
                                }
                                return;
                            case 490310653:
                                if (action2.equals(Intent.ACTION_BATTERY_LOW)) {
                                    callback.setState(Boolean.FALSE);
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    }
                    default: {
                        if (intent.getAction() == null) {
                            return;
                        }
                        Logger.getInstance().getClass();
                        String action3 = intent.getAction();
                        if (action3 == null) {
                            return;
                        }
                        // Storage low sets false and storage okay sets true, matching the battery
                        // branch, where the worse condition maps to false.
                        switch (action3.hashCode()) {
                            case -1181163412:
                                if (action3.equals(Intent.ACTION_DEVICE_STORAGE_LOW)) {
                                    callback.setState(Boolean.FALSE);
                                    return;
                                }
                                return;
                            case -730838620:
                                if (action3.equals(Intent.ACTION_DEVICE_STORAGE_OK)) {
                                    callback.setState(Boolean.TRUE);
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    }
                }
            }
        }
    }
}
