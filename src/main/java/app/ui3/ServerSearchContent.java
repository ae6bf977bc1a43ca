/*
 * Two lazy-content bodies, chosen by the order of the constructor arguments. Kind 0, built from
 * (MainViewModel, Localizer, d2.i_2), renders the server search field bound to the view model's
 * searchQuery, with a localized placeholder and accessibility labels. Kind 1, built from
 * (Localizer, d2.i_2, MainViewModel), renders a full-width Done action button with NodeKind.SEC
 * inside a SheetActions scope. Each body returns early through skipToGroupEnd when shouldExecute
 * returns false. Each also remembers its callbacks, so they are rebuilt only when the objects they
 * capture change.
 */
package app.ui3;

import d1.c_2;
import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import app.ui.main.DismissAction;
import app.ui.main.StateCallbacks;
import util.AppUtils;
import app.ui2.PaymentComposablesKt;
import app.ui2.NodeKind;
import q6.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import m1.o_2;
import m1.r0_2;
import m1.r0_2;

public final class ServerSearchContent implements e7.f_2 {
    public final int kind;
    public final Localizer strings;
    public final d2.i_2 searchField;
    public final MainViewModel viewModel;

    public ServerSearchContent(Localizer localizer, d2.i_2 navigationHost, MainViewModel mainViewModel) {
        this.kind = 1;
        this.strings = localizer;
        this.searchField = navigationHost;
        this.viewModel = mainViewModel;
    }

    /**
     * Takes the same three types as the other constructor in a different order, and that order
     * alone selects kind 0.
     */
    public ServerSearchContent(MainViewModel vm, Localizer localizer, d2.i_2 search) {
        this.kind = 0;
        this.viewModel = vm;
        this.strings = localizer;
        this.searchField = search;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                c_2 lazyListScope = (c_2) obj;
                o_2 composer = (o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
                // Incoming flags 16 satisfy (16 & 17) == 16, so the second shouldExecute argument
                // is false.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                MainViewModel vm = this.viewModel;
                // The field is given the current searchQuery value on every pass in which this
                // body runs.
                String query = (String) vm.searchQuery.getValue();
                String placeholder = this.strings.format2("servers.search.placeholder", new i_2[0]);
                String searchLabel = this.strings.format2("a11y.servers.search");
                String clearLabel = this.strings.format2("a11y.servers.clearSearch");
                // The padding modifier has a top value of 16 and inner padding of 2.
                y1.p_2 padding = ComposablesKt.withInnerPadding(androidx.compose.foundation.layout.b_2.m(y1.m_2.a, 0.0f, 16, 0.0f, 0.0f, 13), 2);
                boolean viewModelChanged = composer.changed(vm);
                Object onQueryChange = composer.rememberedValue();
                r0_2 empty = r0_2.INSTANCE;
                // StateCallbacks mode 2, passed as the single-argument callback, captures only vm,
                // so it is recreated only when vm changes or nothing is stored yet.
                if (viewModelChanged || onQueryChange == empty) {
                    onQueryChange = new StateCallbacks(vm, 2);
                    composer.updateRememberedValue(onQueryChange);
                }
                d2.i_2 host = this.searchField;
                boolean hostChanged = composer.changed(host);
                Object onClear = composer.rememberedValue();
                // DismissAction mode 1, passed as the no-argument callback, is keyed on host
                // alone, so a change of view model does not rebuild it.
                if (hostChanged || onClear == empty) {
                    onClear = new DismissAction(host, 1);
                    composer.updateRememberedValue(onClear);
                }
                AppUtils.searchField(query, placeholder, searchLabel, clearLabel, padding, (e7.c_2) onQueryChange, (e7.a_2) onClear, composer, 0);
                return unit;
            }
            default: {
                b1.w sheetActions = (b1.w) obj;
                o_2 composer2 = (o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetActions, "$this$SheetActions");
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                String doneLabel = this.strings.format2("common.done", new i_2[0]);
                NodeKind buttonKind = NodeKind.SEC;
                y1.p_2 fillWidth = androidx.compose.foundation.layout.b_2.b(y1.m_2.a, 1.0f);
                d2.i_2 host = this.searchField;
                boolean hostChanged = composer2.changed(host);
                MainViewModel vm = this.viewModel;
                boolean anyChanged = hostChanged | composer2.changed(vm);
                Object onDone = composer2.rememberedValue();
                // ViewCallbacks mode 4 captures both host and vm, so a change to either rebuilds
                // it before it is handed to ActionButton.
                if (anyChanged || onDone == r0_2.INSTANCE) {
                    onDone = new ViewCallbacks(host, vm, 4);
                    composer2.updateRememberedValue(onDone);
                }
                PaymentComposablesKt.ActionButton(doneLabel, buttonKind, fillWidth, null, 0.0f, null, false, false, (Function0) onDone, composer2, 432, 248);
                return unit;
            }
        }
    }
}
