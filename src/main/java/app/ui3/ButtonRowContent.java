/*
 * Recomposition lambda that calls ImportScreenKt.importActions again with the captured view model
 * and changed value. Every variant value leads to the same call.
 */
package app.ui3;

import app.subscriptions.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m1.b_2;
import m1.o_2;
import screens.ImportScreenKt;

public final class ButtonRowContent implements Function2 {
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
        o_2 composer = (o_2) composerArg;
        ((Integer) changed).intValue();
        switch (classId) {
            case 0:
                {
                    // Bit 0 is forced on top of the stored default bits. For example, $$default 0
                    // gives updateChangedFlags(1) and $$default 6 gives updateChangedFlags(7).
                    int flags = b_2.updateChangedFlags($$default | 1);
                    ImportScreenKt.importActions($viewModel, $$changed, composer, flags);
                    break;
                }
            default:
                {
                    int flags = b_2.updateChangedFlags($$default | 1);
                    ImportScreenKt.importActions($viewModel, $$changed, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
