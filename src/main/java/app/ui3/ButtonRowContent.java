package app.ui3;

import app.subscriptions.MainViewModel;
import base.Unit;
import functions.BiFunctionAction;
import runtime.ChangedFlags;
import runtime.Composer;
import screens.ImportScreenKt;

/**
 * Restart lambda that recomposes importActions with the captured view model and masks; both
 * variant branches do the same.
 */
public final class ButtonRowContent implements BiFunctionAction {
    public final int variant;
    public final MainViewModel $viewModel;
    public final int $$changed;
    public final int $$default;

    public ButtonRowContent(MainViewModel viewModel, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int classId = variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        switch (classId) {
            case 0:
                {
                    // The flags are rebuilt from the stored mask with bit 0 set on every call; the
                    // captured values are passed on unchanged.
                    int flags = ChangedFlags.updateChangedFlags($$default | 1);
                    ImportScreenKt.importActions($viewModel, $$changed, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ChangedFlags.updateChangedFlags($$default | 1);
                    ImportScreenKt.importActions($viewModel, $$changed, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
