/*
 * Holds a b1.w scope, a view model, an item and a change value for a two-argument callback. g
 * switches on variant. Each branch casts item to Dialog and casts its first argument to m1.o_2. It
 * then calls ComposeNodes.openDialog with the view model, that object and the stored changed value
 * with bit 0 set through m1.b_2.v, and returns q6.c0_2.a.
 */
package app.ui3;

import app.concurrent.ComposeNodes;
import app.subscriptions.Dialog;
import app.subscriptions.MainViewModel;

public final class ShapeLambda implements e7.e_2 {
    // Selects which composable is invoked
    public final int variant;
    public final b1.w scope;
    public final MainViewModel viewModel;
    /**
     * Declared as Object but cast to Dialog in every branch, so a non-Dialog item throws
     * ClassCastException when g runs rather than at construction.
     */
    public final Object item;
    /**
     * This is never modified; each call ORs in 1, so a stored 2 sends 3 and a stored 3 sends 3.
     */
    public final int changed;

    public ShapeLambda(b1.w scope, MainViewModel viewModel, Object item, int changed, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.viewModel = viewModel;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                b1.w lazyListScope = this.scope;
                MainViewModel mainViewModel = this.viewModel;
                // The item cast comes before the composer cast, so a bad item is reported first.
                Dialog superServerItem = (Dialog) this.item;
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Number) changedArg).intValue();
                // Setting bit 0 here gives the same value every time g runs for this instance.
                int updatedChanged = m1.b_2.v(this.changed | 1);
                ComposeNodes.openDialog(mainViewModel, composer, updatedChanged);
                break;
            }
            case 1: {
                b1.w lazyListScope = this.scope;
                MainViewModel mainViewModel = this.viewModel;
                Dialog divider = (Dialog) this.item;
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged = m1.b_2.v(this.changed | 1);
                ComposeNodes.openDialog(mainViewModel, composer, updatedChanged);
                break;
            }
            case 2: {
                b1.w lazyListScope = this.scope;
                MainViewModel mainViewModel = this.viewModel;
                Dialog badgeItem = (Dialog) this.item;
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged = m1.b_2.v(this.changed | 1);
                ComposeNodes.openDialog(mainViewModel, composer, updatedChanged);
                break;
            }
            // Variants other than 0 to 2, negatives included, land here and make the same call.
            default: {
                b1.w lazyListScope = this.scope;
                MainViewModel mainViewModel = this.viewModel;
                Dialog placeholderRenderer = (Dialog) this.item;
                m1.o_2 composer = (m1.o_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged = m1.b_2.v(this.changed | 1);
                ComposeNodes.openDialog(mainViewModel, composer, updatedChanged);
                break;
            }
        }
        // The same value is returned for every variant.
        return q6.c0_2.a;
    }
}
