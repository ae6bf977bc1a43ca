/*
 * Zero-argument callback that selects the captured message on the view model. Variant 0 calls
 * reset before selecting.
 */
package app.ui3;

import app.subscriptions.MainViewModel;
import kotlin.Unit;
import java.util.function.Supplier;

public final class SelectActionCallback implements e7.a_2 {
    public final int variant;
    public final MainViewModel viewModel;
    public final String message;

    public SelectActionCallback(MainViewModel viewModel, String message, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    MainViewModel model = viewModel;
                    // Reset runs first, so the selection is applied to a freshly reset model.
                    model.reset();
                    model.select(message);
                    break;
                }
            // Variant 1 and every other value only select, without resetting.
            case 1:
                viewModel.select(message);
                break;
            default:
                viewModel.select(message);
                break;
        }
        return Unit.INSTANCE;
    }
}
