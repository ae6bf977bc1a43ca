/*
 * Performs one user action on MainViewModel each time a() runs, chosen by the actionId fixed at
 * construction. Most ids map to one view-model call such as dismiss, retry, reload or showDialog
 * with a screen object, and several ids share the same call. Ids 4, 5 and 12 flip a boolean
 * setting, write it to the settings preferences and log the new state; 4 and 12 also push it to
 * the tunnel while it is active. Id 17 starts an update download, and every path returns
 * q6.c0_2.a.
 */
package app.ui3;

import util.AppUtils;
import app.subscription.AppUpdate;
import app.state.AboutScreen;
import app.state.ConnectionScreen;
import app.subscriptions.SettingsPage;
import app.subscriptions.PageRoute;
import app.state.KillSwitchNotice;
import app.state.LogScreen;
import app.subscriptions.MainViewModel;
import app.state.OverviewScreen;
import app.state.SupportScreen;
import app.subscriptions.ScreenTab;
import app.state.TunnelControl;
import app.subscriptions.ConnectionState;
import app.state.UpdateDownloadTask;
import app.core2.NovaSettings;
import com.bellavan.app.MainActivity;
import com.bellavan.app.ping.NetworkHelper;

public final class SettingsActionHandler implements e7.a_2 {
    public final MainViewModel viewModel;
    public final int actionId;

    public SettingsActionHandler(MainViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        // Ids 3, 15 and 16 all open OverviewScreen, and ids 8, 10, 11, 18 and 21 to 26 all call
        // dismiss. Changing what one of these ids does means changing only its own case.
        switch (this.actionId) {
            case 0:
                this.viewModel.retry();
                break;
            case 1:
                this.viewModel.confirmDialogVisible.setValue(Boolean.TRUE);
                break;
            case 2:
                this.viewModel.reload(true);
                break;
            case 3: {
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                viewModel.showDialog(OverviewScreen.INSTANCE);
                break;
            }
            case 4: {
                MainViewModel viewModel = this.viewModel;
                // z is the new state, so the log says "on" exactly when z is true. Example: with
                // killSwitchEnabled false, z becomes true, "tunnel.killSwitch" is written as true
                // and "kill switch = on" is logged.
                boolean enabled = (Boolean) viewModel.killSwitchEnabled.getValue();
                boolean z = !enabled;
                viewModel.killSwitchEnabled.setValue(z);
                viewModel.settings.prefs.edit().putBoolean("tunnel.killSwitch", z).apply();
                viewModel.log("app", "app.toggle", new q6.i_2[0], "kill switch = ".concat(!enabled ? "on" : "off"));
                // The new value reaches the tunnel only while it is ON, CONNECTING or SWITCHING,
                // or while isBlocking is true, and only if an activity is attached. It goes in the
                // third argument of TunnelControl.apply, with 1 as the last argument.
                if (viewModel.tunnelState() == ConnectionState.ON || viewModel.tunnelState() == ConnectionState.CONNECTING
                        || viewModel.tunnelState() == ConnectionState.SWITCHING || viewModel.isBlocking()) {
                    MainActivity activity = viewModel.activity;
                    if (activity != null) {
                        TunnelControl.apply(activity, null, z, 1);
                    }
                }
                // Turning the switch on shows KillSwitchNotice. Turning it off while isBlocking is
                // still true disconnects, after TunnelControl.apply has already received the off
                // value.
                if (!enabled) {
                    viewModel.showDialog(KillSwitchNotice.INSTANCE);
                }
                if (enabled && viewModel.isBlocking()) {
                    viewModel.disconnect();
                }
                return q6.c0_2.a;
            }
            case 5: {
                MainViewModel viewModel = this.viewModel;
                boolean enabled = (Boolean) viewModel.autoConnectEnabled.getValue();
                boolean z = !enabled;
                viewModel.autoConnectEnabled.setValue(z);
                // Auto-connect is set in state, stored and logged, but nothing here passes it to
                // the tunnel.
                viewModel.settings.prefs.edit().putBoolean("tunnel.autoConnect", z).apply();
                viewModel.log("app", "app.toggle", new q6.i_2[0], "auto-connect = ".concat(!enabled ? "on" : "off"));
                break;
            }
            case 6: {
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                viewModel.showDialog(ConnectionScreen.INSTANCE);
                break;
            }
            case 7:
                this.viewModel.infoDialogVisible.setValue(Boolean.TRUE);
                break;
            case 8:
                this.viewModel.dismiss();
                break;
            case 9: {
                PageRoute screen = new PageRoute(SettingsPage.LICENSES);
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                viewModel.showDialog(screen);
                break;
            }
            case 10:
                this.viewModel.dismiss();
                break;
            case 11:
                this.viewModel.dismiss();
                break;
            case 12: {
                MainViewModel viewModel = this.viewModel;
                boolean enabled = (Boolean) viewModel.quietNotificationEnabled.getValue();
                boolean z = !enabled;
                viewModel.quietNotificationEnabled.setValue(z);
                viewModel.settings.prefs.edit().putBoolean("tunnel.quietNotification", z).apply();
                viewModel.log("app", "app.toggle", new q6.i_2[0],
                        "quiet notification = ".concat(!enabled ? "on" : "off"));
                if (viewModel.tunnelState() == ConnectionState.ON || viewModel.tunnelState() == ConnectionState.CONNECTING
                        || viewModel.tunnelState() == ConnectionState.SWITCHING || viewModel.isBlocking()) {
                    MainActivity activity = viewModel.activity;
                    if (activity != null) {
                        // Unlike the kill switch, the quiet-notification value goes in the second
                        // argument of TunnelControl.apply, with null in the third and 2 last. The
                        // same active-state test decides whether it is sent.
                        TunnelControl.apply(activity, z, null, 2);
                    }
                }
                return q6.c0_2.a;
            }
            case 13: {
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                viewModel.showDialog(SupportScreen.INSTANCE);
                break;
            }
            case 14: {
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                viewModel.showDialog(AboutScreen.INSTANCE);
                break;
            }
            case 15: {
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                viewModel.showDialog(OverviewScreen.INSTANCE);
                break;
            }
            case 16: {
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                viewModel.showDialog(OverviewScreen.INSTANCE);
                break;
            }
            case 17: {
                // Starts the update download unless one is already running.
                MainViewModel viewModel = this.viewModel;
                // Nothing happens without a network client and an availableUpdate value.
                NetworkHelper client = viewModel.getNetworkClient();
                if (client != null) {
                    AppUpdate update = (AppUpdate) viewModel.availableUpdate.getValue();
                    if (update != null) {
                        String url = update.url;
                        q7.k1_2 existing = viewModel.downloadJob;
                        // A new download starts only when downloadJob is null or existing.c()
                        // returns false. The job from q7.a0_2.u is stored back in downloadJob,
                        // which the next press checks.
                        if (existing == null || !existing.c()) {
                            NovaSettings settings = viewModel.settings;
                            int versionCode = update.versionCode;
                            // Before the task starts, the offered versionCode is saved under
                            // "update.offered", the downloaded bytes are reset to 0 and the total
                            // is set to update.size.
                            settings.prefs.edit().putInt("update.offered", versionCode).apply();
                            viewModel.setDownloadedBytes(0L);
                            long size = update.size;
                            viewModel.setDownloadTotal(size);
                            q6.i_2[] fields = new q6.i_2[0];
                            String versionName = update.versionName;
                            // The log names only the host that extractHost takes from the
                            // n7.n_2.H0(url) text, or the full url when extractHost returns null.
                            String host = AppUtils.extractHost(n7.n_2.H0(url).toString());
                            viewModel.log("app", "app.updateDownload", fields,
                                    "update: download " + versionName + " from " + (host != null ? host : url));
                            viewModel.downloadJob = q7.a0_2.u(viewModel.scope, null, null,
                                    new UpdateDownloadTask(viewModel, update, client, null), 3);
                        }
                    }
                }
                return q6.c0_2.a;
            }
            case 18:
                this.viewModel.dismiss();
                break;
            case 19: {
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                viewModel.showDialog(LogScreen.INSTANCE);
                break;
            }
            case 20:
                this.viewModel.select(null);
                break;
            case 21:
                this.viewModel.dismiss();
                break;
            case 22:
                this.viewModel.dismiss();
                break;
            case 23:
                this.viewModel.dismiss();
                break;
            case 24:
                this.viewModel.dismiss();
                break;
            case 25:
                this.viewModel.dismiss();
                break;
            case 26:
                this.viewModel.dismiss();
                break;
            case 27: {
                MainViewModel viewModel = this.viewModel;
                viewModel.dismiss();
                viewModel.selectTab(ScreenTab.SERVERS);
                break;
            }
            case 28: {
                MainViewModel viewModel = this.viewModel;
                viewModel.showDialog(null);
                viewModel.refresh();
                break;
            }
            default:
                // Any actionId outside 0 to 28, including negative ones, disconnects.
                this.viewModel.disconnect();
                break;
        }
        return q6.c0_2.a;
    }
}
