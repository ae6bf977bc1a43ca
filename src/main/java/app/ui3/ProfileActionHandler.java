/*
 * Parameterless action that applies one view-model operation to a captured subscription, chosen by
 * kind from fourteen cases. Most cases pass the subscription id to one MainViewModel method, or
 * record a pending rename, export, delete or select action through setErrorKind. Removal, name
 * restore, URL import and opening the servers list take several steps in a fixed order. Every case
 * returns Unit.
 */
package app.ui3;

import android.content.Context;
import q6.k_2;
import q6.i_2;
import q6.a_2;
import kotlin.Unit;
import app.concurrent.ComposeNodes;
import java.util.function.Supplier;
import kotlin.jvm.internal.Intrinsics;
import app.subscription.Subscription2;
import app.subscription.SubscriptionRepository;
import app.subscriptions.ConnectionState;
import app.subscriptions.DeleteAction;
import app.subscriptions.DelayedUpdateJob;
import app.subscriptions.EditServerAction;
import app.subscriptions.ExportAction;
import app.subscriptions.MainViewModel;
import app.subscriptions.RenameAction;
import app.subscriptions.ScreenMode;
import app.subscriptions.ScreenTab;
import app.subscriptions.SelectAction;
import app.subscriptions.SubscriptionSyncJob;
import app.subscriptions.ToastType;
import kotlin.text.Charsets;
import app.tunnel.core.TunnelRequest;
import app.ui2.ConfigActionLambda;
import com.bellavan.app.MainActivity;
import com.bellavan.app.tunnel.BellaVanService;
import java.io.File;
import java.util.List;
import org.json.JSONObject;

public final class ProfileActionHandler implements e7.a_2 {
    public final int kind;
    public final MainViewModel viewModel;
    public final Subscription2 subscription;

    public ProfileActionHandler(MainViewModel mainViewModel, Subscription2 subscription2, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
        this.subscription = subscription2;
    }

    @Override
    public final Object a() {
        String str;
        MainViewModel mainViewModel = this.viewModel;
        Subscription2 item = this.subscription;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 toggles the subscription's group.
                mainViewModel.toggleGroup(item.id);
                return unit;
            case 1:
                String id = item.id;
                Intrinsics.checkNotNullParameter(id, "id");
                // The subscription is looked up in the current store state; if the id is no longer
                // present, removal does nothing.
                Subscription2 sub = mainViewModel.store.getState().get(id);
                if (sub != null) {
                    // Any open dialog and pending action are cleared before removal, so neither
                    // can still refer to the removed subscription.
                    mainViewModel.setDialog(null);
                    mainViewModel.setErrorKind(null);
                    Context context = mainViewModel.activity;
                    if (context != null) {
                        List list = BellaVanService.staleChannelIds;
                        // Drop the saved tunnel request when it belongs to the removed subscription.
                        File recoveryFile = new File(context.getFilesDir(), "last_tunnel_request.json");
                        Object parsed;
                        try {
                            // A missing file, bad JSON or a parse failure is caught and stored as
                            // a failure value instead of being thrown, so removal still goes on.
                            parsed = ComposeNodes.parseTunnelRequest(new JSONObject(kotlin.io.FilesKt.readText(recoveryFile, Charsets.UTF_8)));
                        } catch (Throwable e) {
                            parsed = a_2.createFailure(e);
                        }
                        // A failure value (k_2) becomes null, which leaves the file in place.
                        TunnelRequest recovered = (TunnelRequest) (parsed instanceof k_2 ? null : parsed);
                        // The file is deleted only when it names this exact subscription id; a
                        // saved request for another subscription is kept.
                        if (recovered != null && Intrinsics.areEqual(recovered.subscriptionId, id)) {
                            recoveryFile.delete();
                        }
                    }
                    // When isConnectedTo reports this id, the event is logged, the state moves to
                    // DISCONNECTING and the activity, if present, is asked to disconnect, all
                    // before the subscription is removed.
                    if (mainViewModel.isConnectedTo(id)) {
                        mainViewModel.logEvent("vpn", "core.disconnectedRemoved", new i_2[0], null);
                        mainViewModel.setConnectionState(ConnectionState.DISCONNECTING);
                        MainActivity activity = mainViewModel.activity;
                        if (activity != null) {
                            activity.disconnectVpn();
                        }
                    }
                    // removedId is set before removeSubscription runs.
                    mainViewModel.removedId.setValue(id);
                    mainViewModel.removeSubscription(id, sub);
                }
                return unit;
            case 2:
                // Kind 2 clears the error first, unlike kind 10, which refreshes without clearing
                // it.
                mainViewModel.clearError();
                mainViewModel.refreshSubscription(item.id);
                return unit;
            case 3:
                RenameAction renameAction = new RenameAction(item.id);
                mainViewModel.getClass();
                mainViewModel.setErrorKind(renameAction);
                return unit;
            case 4:
                // Kinds 4 and 8 both copy the server link; they differ only in the boolean flag,
                // which is true here and false in kind 8.
                mainViewModel.copyServerLink(item.id, true);
                return unit;
            case 5:
                ExportAction exportAction = new ExportAction(item.id);
                mainViewModel.getClass();
                mainViewModel.setErrorKind(exportAction);
                return unit;
            case 6:
                mainViewModel.clearError();
                mainViewModel.setDialog(new EditServerAction(item.id));
                return unit;
            case 7:
                String id2 = item.id;
                Intrinsics.checkNotNullParameter(id2, "id");
                SubscriptionRepository store = mainViewModel.store;
                Subscription2 sub2 = store.getState().get(id2);
                if (sub2 != null) {
                    // sub2 was read before updateState applies store action 10, so displayName
                    // below gives the name from before the update.
                    store.updateState(new ConfigActionLambda(10, null, id2));
                    i_2[] pairArr = new i_2[2];
                    String oldName = sub2.displayName();
                    pairArr[0] = new i_2("old", oldName);
                    String str2 = sub2.metadata.title;
                    // A null metadata title is logged as an empty string for the new name.
                    if (str2 != null) {
                        str = str2;
                    } else {
                        str = "";
                    }
                    pairArr[1] = new i_2("new", str);
                    mainViewModel.logEvent("sub", "sub.renamed", pairArr, null);
                    mainViewModel.setErrorKind(null);
                    // The confirmation toast uses the CHECK type and is shown after the log entry
                    // and after the pending action is cleared.
                    mainViewModel.showToast(mainViewModel.getStrings().format2("toast.nameRestored"), ToastType.CHECK);
                }
                return unit;
            case 8:
                mainViewModel.copyServerLink(item.id, false);
                return unit;
            case 9:
                String id3 = item.id;
                Intrinsics.checkNotNullParameter(id3, "id");
                mainViewModel.setErrorKind(null);
                // Kind 9 treats the id as an import URL. Onboarding is completed if the screen is
                // not MAIN; then the subscriptions tab opens, the URL is stored and a
                // DelayedUpdateJob is launched in the view model's scope.
                if (mainViewModel.getScreen() != ScreenMode.MAIN) {
                    mainViewModel.completeOnboarding();
                }
                mainViewModel.navigate(ScreenTab.SUBS);
                mainViewModel.importUrl.setValue(id3);
                // Mask 3 marks the two leading null arguments as defaults.
                q7.a0_2.u(mainViewModel.scope, null, null, new DelayedUpdateJob(mainViewModel, id3, null, 1), 3);
                return unit;
            case 10:
                mainViewModel.refreshSubscription(item.id);
                return unit;
            case 11:
                DeleteAction deleteAction = new DeleteAction(item.id);
                mainViewModel.getClass();
                mainViewModel.setErrorKind(deleteAction);
                return unit;
            case 12:
                SelectAction selectAction = new SelectAction(item.id);
                mainViewModel.getClass();
                mainViewModel.setErrorKind(selectAction);
                return unit;
            default:
                String id4 = item.id;
                Intrinsics.checkNotNullParameter(id4, "id");
                // The default case reveals the subscription's servers. The group is toggled only
                // if its id is in the collapsed set; then the search query is emptied, the id is
                // selected and the servers tab opens.
                if (mainViewModel.getCollapsedGroups().contains(id4)) {
                    mainViewModel.toggleGroup(id4);
                }
                mainViewModel.searchQuery.setValue("");
                mainViewModel.selectedServerId.setValue(id4);
                mainViewModel.navigate(ScreenTab.SERVERS);
                return unit;
        }
    }
}
