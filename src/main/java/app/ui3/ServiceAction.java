/*
 * Runs as a no-argument callback with three behaviours chosen by tag, and each tag casts the four
 * untyped fields differently. Tag 0 selects a server and launches a background coroutine for it.
 * Tag 1 applies, saves and logs a sort order, then launches a startup task. Any other tag moves a
 * running work item to foreground execution and asks SystemForegroundService to show its
 * notification; this path returns null instead of q6.c0_2.a.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import app.coroutines.BackgroundTaskCoroutine;
import app.subscription.SortOrder;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import a0.e_2;
import util.AppUtils;

import java.util.UUID;

public final class ServiceAction implements e7.a_2 {
    public final int tag;
    public final Object subject;
    public final Object scopeOrId;
    public final Object stateOrInfo;
    public final Object owner;

    /**
     * Stores the arguments in field order. The caller must pass objects whose classes match the
     * casts of the chosen tag.
     */
    public ServiceAction(Object subject, Object scopeOrId, Object stateOrInfo, Object owner, int tag) {
        this.tag = tag;
        this.subject = subject;
        this.scopeOrId = scopeOrId;
        this.stateOrInfo = stateOrInfo;
        this.owner = owner;
    }

    /**
     * Fixes tag 1 and puts the view model in owner and the sort order in subject, which is a
     * different order from the parameters.
     */
    public ServiceAction(SortOrder sortOrder, MainViewModel viewModel, q7.y_2 scope, m1.w0_2 state) {
        this.tag = 1;
        this.subject = sortOrder;
        this.owner = viewModel;
        this.scopeOrId = scope;
        this.stateOrInfo = state;
    }

    @Override
    public final Object a() {
        switch (tag) {
            case 0: {
                Subscription2 server = (Subscription2) subject;
                q7.y_2 scope = (q7.y_2) scopeOrId;
                m1.w0_2 selectedState = (m1.w0_2) stateOrInfo;
                MainViewModel vm = (MainViewModel) owner;

                // The selected state is set before the coroutine is launched, so the selection
                // updates even before the task has started.
                selectedState.setValue(server.id);

                q7.a0_2.u(scope, null, null,
                        new BackgroundTaskCoroutine(vm, server, null, 10), 3);
                return q6.c0_2.a;
            }
            case 1: {
                SortOrder sortOrder = (SortOrder) subject;
                MainViewModel vm = (MainViewModel) owner;
                q7.y_2 scope = (q7.y_2) scopeOrId;
                m1.w0_2 stateHolder = (m1.w0_2) stateOrInfo;

                stateHolder.setValue(sortOrder);

                vm.getClass();
                f7.p_2.e(sortOrder, "order");
                vm.serverSort.setValue(sortOrder);
                // apply writes the preference asynchronously. The stored form is storageKey, not
                // the log text built below.
                vm.settings.prefs.edit().putString("servers.sortOrder", sortOrder.storageKey()).apply();

                q6.i_2[] params = new q6.i_2[0];
                String sortText;
                // Only NONE, PING and NAME are handled; for example, PING logs "sort = ping". Any
                // other constant throws d3.e_2 after the order has already been saved.
                switch (sortOrder) {
                    case NONE:
                        sortText = "sub";
                        break;
                    case PING:
                        sortText = "ping";
                        break;
                    case NAME:
                        sortText = "name";
                        break;
                    default:
                        throw new d3.e_2();
                }
                vm.logEvent("app", "app.sort", params, "sort = ".concat(sortText));

                q7.a0_2.u(scope, null, null,
                        new StartupTask(vm, null, 0), 3);
                return q6.c0_2.a;
            }
            default: {
                u5.o_2 processor = (u5.o_2) subject;
                UUID requestId = (UUID) scopeOrId;
                k5.j_2 info = (k5.j_2) stateOrInfo;
                Context context = (Context) owner;

                String workSpecId = requestId.toString();
                app.net.WorkSpec workSpec = processor.c.h(workSpecId);
                // When the spec is missing or already finished, the call is rejected before any
                // state changes.
                if (workSpec == null || e_2.isFinished(workSpec.state)) {
                    throw new IllegalStateException(
                            "Calls to setForegroundAsync() must complete before a ListenableWorker"
                                    + " signals completion of work by returning an instance of Result.");
                }

                l5.e_2 naturalRange = processor.b;
                // While holding the lock on k, an entry removed from g is put into f and a
                // foreground service is started for it. The wake lock is acquired only while a is
                // null, so repeated calls do not acquire it again.
                synchronized (naturalRange.k) {
                    k5.q_2.c().getClass();
                    l5.e0_2 existing =
                            (l5.e0_2) naturalRange.g.remove(workSpecId);
                    if (existing != null) {
                        if (naturalRange.a == null) {
                            PowerManager.WakeLock wl =
                                    u5.l_2.a(naturalRange.b, "ProcessorForegroundLck");
                            naturalRange.a = wl;
                            wl.acquire();
                        }
                        naturalRange.f.put(workSpecId, existing);
                        Intent startIntent =
                                s5.a_2.a(naturalRange.b, AppUtils.toGenerationalId(existing.a), info);
                        naturalRange.b.startForegroundService(startIntent);
                    }
                }

                app.net.WorkGenerationalId genId = AppUtils.toGenerationalId(workSpec);
                String unusedTag = s5.a_2.T;
                // Whether or not an entry moved, the notify intent carries the notification id,
                // service type, notification and the generational id pair, and is then sent with
                // startService.
                Intent foregroundIntent = new Intent(context, SystemForegroundService.class);
                foregroundIntent.setAction("ACTION_NOTIFY");
                foregroundIntent.putExtra("KEY_NOTIFICATION_ID", info.a);
                foregroundIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
                foregroundIntent.putExtra("KEY_NOTIFICATION", info.c);
                foregroundIntent.putExtra("KEY_WORKSPEC_ID", genId.workSpecId);
                foregroundIntent.putExtra("KEY_GENERATION", genId.generation);
                context.startService(foregroundIntent);

                return null;
            }
        }
    }
}
