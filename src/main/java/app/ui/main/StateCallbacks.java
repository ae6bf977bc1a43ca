/*
 * Handles single-argument UI callbacks against a MainViewModel, chosen by kind. Kind 0 dismisses a
 * toast by id, kinds 1 and 2 update the log filter and search query, kind 3 changes the IP
 * strategy, and any other kind tests a Server. h returns Unit for kinds 0 to 3 and a Boolean for
 * the Server test.
 */
package app.ui.main;

import java.util.Map;

import app.subscriptions.ConnectionState;
import app.subscriptions.LogFilter;
import app.subscriptions.MainViewModel;
import app.subscriptions.ToastMessage;

import app.subscription.PingFailed;
import app.subscription.IpStrategy;
import app.subscription.Server;

import kotlin.Unit;

public final class StateCallbacks implements e7.c_2 {

	public final int kind;
	public final MainViewModel viewModel;

	public StateCallbacks(MainViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object h(Object o) {
		switch (kind) {
			case 0:
				{
					// Example: if toast 5 is on screen and a late dismissal arrives for toast 4,
					// the ids differ and toast 5 stays.
					long id = (Long) o;
					MainViewModel model = viewModel;
					ToastMessage toast = (ToastMessage) model.getToast();
					// Only dismiss the toast that is still being shown
					if (toast != null && toast.id == id) {
						model.setToast(null);
					}
					return Unit.INSTANCE;
				}
			case 1:
				{
					LogFilter filter = (LogFilter) o;
					f7.p_2.requireParam(filter, "it");
					MainViewModel model = viewModel;
					model.getClass();
					model.setLogFilter(filter);
					break;
				}
			case 2:
				{
					String query = (String) o;
					f7.p_2.requireParam(query, "it");
					MainViewModel model = viewModel;
					model.getClass();
					model.setSearchQuery(query);
					break;
				}
			case 3:
				{
					IpStrategy strategy = (IpStrategy) o;
					f7.p_2.requireParam(strategy, "it");
					MainViewModel model = viewModel;
					model.getClass();
					// Choosing the current strategy again does nothing: nothing is saved, logged
					// or restarted. A new strategy is stored in state and preferences and logged,
					// and it reaches a running tunnel only through restartTunnel when the state is
					// ON.
					if (strategy != model.ipStrategy()) {
						model.ipStrategyState.setValue(strategy);
						app.core2.NovaSettings settings = model.settings;
						settings.getClass();
						settings.prefs.edit().putString("tunnel.ipMode", strategy.getRaw()).apply();
						model.log("app", "app.ipMode", new q6.i_2[0], a0.e_2.concat("ip mode = ", strategy.getRaw()));
						if (model.getConnectionState() == ConnectionState.ON) {
							model.restartTunnel();
						}
					}
					return Unit.INSTANCE;
				}
			default:
				{
					Server server = (Server) o;
					f7.p_2.requireParam(server, "it");
					// Returns true when the server's probe entry equals PingFailed, or when
					// isServer() is false.
					return f7.p_2.equal(((Map) viewModel.probes.getValue()).get(server.getKey()), PingFailed.INSTANCE) || !server.isServer();
				}
		}
		return Unit.INSTANCE;
	}
}
