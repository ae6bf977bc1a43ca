/*
 * Runs one of two click actions for a server. Kind 0 runs the removal flow and any other kind
 * opens a SelectServerAction dialog for the server's id. Removal finds the server by id, clears
 * the dialog, disconnects if this is the selected local server and a connection is up or starting,
 * and applies a repository update keyed by the id. It then logs the event and shows a toast.
 * Nothing happens when the subscription, its server list or the matching server is missing.
 */
package app.ui3;

import com.bellavan.app.MainActivity;

import java.util.Iterator;

import app.ui2.RuleEditor;
import app.localization.Localizer;
import app.servers.ServerUtils;
import app.subscriptions.ConnectionState;
import app.subscriptions.MainViewModel;
import app.subscriptions.SelectServerAction;
import app.subscriptions.ToastType;
import app.subscription.Server;
import app.subscription.ServerRef;
import app.subscription.Subscription2;
import app.subscription.SubscriptionRepository;

public final class RemoveServerAction implements e7.a_2 {
    public final int kind;
    public final MainViewModel viewModel;
    public final Server server;

    public RemoveServerAction(MainViewModel viewModel, Server server, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.server = server;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        kotlin.Unit unit = q6.c0_2.a;
        Server server = this.server;
        MainViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                String serverId = server.id;
                viewModel.getClass();
                f7.p_2.e(serverId, "serverId");
                SubscriptionRepository repository = viewModel.store;
                Subscription2 subscription = repository.getState().getSubscription();
                if (subscription != null) {
                    Iterable servers = subscription.servers;
                    if (servers != null) {
                        Iterator iterator = servers.iterator();
                        Object o;
                        // Linear search that stops at the first server whose id equals serverId,
                        // or sets o to null once the iterator is exhausted, so an empty list
                        // yields null.
                        do {
                            if (!iterator.hasNext()) {
                                o = null;
                                break;
                            }
                            o = iterator.next();
                        } while (!f7.p_2.a(((Server) o).id, serverId));
                        Server found = (Server) o;
                        if (found == null) {
                            return unit;
                        }
                        // The dialog is cleared only after the server is confirmed present, so a
                        // stale id leaves the open dialog untouched.
                        viewModel.setDialog(null);
                        ServerRef ref = repository.getState().getSelection();
                        // Disconnects only when the selection's subscription id is "local", it
                        // names this same server, and the state is ON, CONNECTING or SWITCHING.
                        // OFF, NONE, ERROR and DISCONNECTING skip it. The null check on ref
                        // short-circuits before ref.serverId is read.
                        if (f7.p_2.a(ref != null ? ref.subscriptionId : null, "local") && f7.p_2.a(ref.serverId, serverId) && (viewModel.getConnectionState() == ConnectionState.ON || viewModel.getConnectionState() == ConnectionState.CONNECTING || viewModel.getConnectionState() == ConnectionState.SWITCHING)) {
                            // The state moves to DISCONNECTING before the VPN call, and the call
                            // is skipped when no activity is attached.
                            viewModel.setConnectionState(ConnectionState.DISCONNECTING);
                            MainActivity activity = viewModel.activity;
                            if (activity != null) {
                                activity.disconnectVpn();
                            }
                        }
                        repository.updateState(new RuleEditor(serverId, 3));
                        q6.i_2[] pairs = new q6.i_2[1];
                        // The log event carries the raw server name, while the toast uses
                        // ServerUtils.displayName computed from the found server and the
                        // localizer.
                        String name = found.name;
                        pairs[0] = new q6.i_2("server", name);
                        viewModel.logEvent("app", "app.serverRemoved", pairs, null);
                        Localizer strings = viewModel.getStrings();
                        n7.l_2 regex = ServerUtils.autoPattern;
                        q6.i_2[] namePairs = new q6.i_2[1];
                        String serverLabel = ServerUtils.displayName(found, viewModel.getStrings());
                        namePairs[0] = new q6.i_2("name", serverLabel);
                        viewModel.showToast(strings.format2("toast.serverRemoved", namePairs), ToastType.CHECK);
                    }
                }
                break;
            default:
                viewModel.setDialog(new SelectServerAction(server.id));
                break;
        }
        return unit;
    }
}
