package app.ui2;

import java.util.List;

import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import app.theme.IconSet;
import app.ui3.ComposablesKt.Click;

/**
 * The trailing part of the servers list's title (app.ui3.ScreenSectionBuilder 0) as a composable lambda
 * (composer, changed): the ping test button (the gauge icon); a tap pings the servers again
 * (MainViewModel.runPingTest), while the list has groups. kind is the lambda's kind (5).
 */
public final class ServerListContent implements e7.e_2 {
    public final List groups;
    public final MainViewModel viewModel;
    public final Localizer strings;
    public final int kind;

    public ServerListContent(List groups, MainViewModel viewModel, Localizer strings, int kind) {
        this.groups = groups;
        this.viewModel = viewModel;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        MainViewModel model = viewModel;
        e7.a_2 onPing = () -> {
            model.runPingTest();
            return q6.c0_2.a;
        };
        x2.Node button = ((m1.o_2) composer).emitLeaf(new Click(onPing, !groups.isEmpty()));
        button.icon = IconSet.gauge.name;
        button.description = strings.format2("a11y.servers.ping");
        return q6.c0_2.a;
    }
}
