/*
 * Runs as a no-argument callback that always first calls d2.i_2.a on the stored action. It then
 * performs one view-model step chosen by tag: closing the import sheet, starting a typed import,
 * dispatching a file or clipboard import intent, or resuming.
 */
package app.ui3;

import app.subscription.ImportSource;
import app.subscriptions.ClipboardImportIntent;
import app.subscriptions.FileImportIntent;
import app.subscriptions.MainViewModel;
import java.util.Set;

public final class ResetAction implements e7.a_2 {
    public final int tag;
    public final d2.i_2 action;
    /**
     * The view model that every tag acts on.
     */
    public final MainViewModel restartServiceOnResume;

    public ResetAction(d2.i_2 action, MainViewModel restartServiceOnResume, int tag) {
        this.tag = tag;
        this.action = action;
        this.restartServiceOnResume = restartServiceOnResume;
    }

    @Override
    public final Object a() {
        switch (this.tag) {
            case 0: {
                d2.i_2.a(action);
                MainViewModel vm = restartServiceOnResume;
                // Both the sheet flag and the loading flag are cleared, sheet first.
                vm.setImportSheetOpen(false);
                vm.setLoading(false);
                return q6.c0_2.a;
            }
            case 1: {
                d2.i_2.a(action);
                Set set = MainViewModel.clearableScreens;
                MainViewModel vm = restartServiceOnResume;
                // Starts the import with the TYPED source directly rather than through dispatch,
                // unlike tags 2 and 3.
                vm.startImport(ImportSource.TYPED);
                return q6.c0_2.a;
            }
            case 2: {
                d2.i_2.a(action);
                MainViewModel vm = restartServiceOnResume;
                vm.getClass();
                vm.dispatch(FileImportIntent.INSTANCE);
                return q6.c0_2.a;
            }
            case 3: {
                d2.i_2.a(action);
                MainViewModel vm = restartServiceOnResume;
                vm.getClass();
                vm.dispatch(ClipboardImportIntent.INSTANCE);
                return q6.c0_2.a;
            }
            // Any tag other than 0 to 3, including negatives, calls onResume.
            default: {
                d2.i_2.a(action);
                MainViewModel vm = restartServiceOnResume;
                vm.onResume();
                return q6.c0_2.a;
            }
        }
    }
}
