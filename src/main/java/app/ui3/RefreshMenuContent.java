/*
 * Fills a menu, whose scope d checks non-null as $this$Menu, with ComposeNodes.MenuItem entries in
 * order: refresh, rename, copy link and QR code unless hideShare is true, then delete. Each click
 * handler is a ProfileActionHandler for the view model, the stored subscription and a selector
 * from 2 to 6, created only when composer.i reports either as changed or H() returns m1.k_2.a;
 * otherwise the object H() returned is used. Labels come from the stored Localizer.
 */
package app.ui3;

import app.theme.IconSet;
import app.localization.Localizer;
import app.concurrent.ComposeNodes;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;

public final class RefreshMenuContent implements e7.f_2 {
    public final Subscription2 entry;
    public final Localizer strings;
    public final boolean hideShare;
    public final MainViewModel viewModel;

    /**
     * Arguments come as localizer, subscription, view model, then the hideShare flag.
     */
    public RefreshMenuContent(Localizer localizer, Subscription2 subscription, MainViewModel mainViewModel, boolean z) {
        this.strings = localizer;
        this.entry = subscription;
        this.viewModel = mainViewModel;
        this.hideShare = z;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        b1.w columnScope = (b1.w) obj;
        m1.o_2 composer = (m1.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        f7.p_2.e(columnScope, "$this$Menu");
        // If K returns false only composer.N() runs and no items are emitted.
        if (composer.K(intValue & 1, (intValue & 17) != 16)) {
            q6.i_2[] detailArgs = new q6.i_2[1];
            q6.i_2[] hoursArgs = new q6.i_2[1];
            // The interval is formatted in two steps: updateIntervalHours() fills h in
            // units.hoursSpaced, and that result fills interval in subMenu.refreshDetail. With 24
            // hours, the detail line is the refreshDetail template holding the hoursSpaced text
            // for 24.
            Integer hours = this.entry.updateIntervalHours();
            hoursArgs[0] = new q6.i_2("h", hours);
            String interval = this.strings.format2("units.hoursSpaced", hoursArgs);
            String str = this.strings.format2("subMenu.refresh");
            detailArgs[0] = new q6.i_2("interval", interval);
            String detail = this.strings.format2("subMenu.refreshDetail", detailArgs);
            l2.f_2 icon = IconSet.refresh;
            MainViewModel mainViewModel = this.viewModel;
            // The non-short-circuit | makes both composer.i calls run on every pass; with || the
            // entry would not be checked whenever the view model already reported a change.
            boolean changed = composer.i(mainViewModel) | composer.i(this.entry);
            Object remembered = composer.H();
            m1.r0_2 emptyComposerValue = m1.k_2.a;
            if (changed || remembered == emptyComposerValue) {
                Object profileActionHandler = new ProfileActionHandler(mainViewModel, this.entry, 2);
                composer.c0(profileActionHandler);
                remembered = profileActionHandler;
            }
            // Only the refresh item gets a detail string, and only it passes false as the fifth
            // argument; delete alone passes true as the fourth.
            ComposeNodes.MenuItem(str, detail, icon, false, false, 0.0f, null, null, (e7.a_2) remembered, composer, 384, 504);
            String str2 = this.strings.format2("subMenu.rename");
            l2.f_2 icon2 = IconSet.edit;
            boolean changed2 = composer.i(mainViewModel) | composer.i(this.entry);
            Object remembered2 = composer.H();
            if (changed2 || remembered2 == emptyComposerValue) {
                remembered2 = new ProfileActionHandler(mainViewModel, this.entry, 3);
                composer.c0(remembered2);
            }
            ComposeNodes.MenuItem(str2, null, icon2, false, true, 0.0f, null, null, (e7.a_2) remembered2, composer, 24960, 490);
            // Both branches give S a distinct key and end at the p(false) below, so the pairing
            // holds with or without the share items.
            if (this.hideShare) {
                composer.S(1831808883);
            } else {
                composer.S(1843657765);
                String str3 = this.strings.format2("subMenu.copyLink");
                l2.f_2 icon3 = IconSet.link;
                boolean changed3 = composer.i(mainViewModel) | composer.i(this.entry);
                Object remembered3 = composer.H();
                if (changed3 || remembered3 == emptyComposerValue) {
                    remembered3 = new ProfileActionHandler(mainViewModel, this.entry, 4);
                    composer.c0(remembered3);
                }
                ComposeNodes.MenuItem(str3, null, icon3, false, true, 0.0f, null, null, (e7.a_2) remembered3, composer, 24960, 490);
                String str4 = this.strings.format2("subMenu.showQr");
                l2.f_2 icon4 = IconSet.qr;
                boolean changed4 = composer.i(mainViewModel) | composer.i(this.entry);
                Object remembered4 = composer.H();
                if (changed4 || remembered4 == emptyComposerValue) {
                    remembered4 = new ProfileActionHandler(mainViewModel, this.entry, 5);
                    composer.c0(remembered4);
                }
                ComposeNodes.MenuItem(str4, null, icon4, false, true, 0.0f, null, null, (e7.a_2) remembered4, composer, 24960, 490);
            }
            composer.p(false);
            String str5 = this.strings.format2("subMenu.delete");
            l2.f_2 icon5 = IconSet.trash;
            boolean changed5 = composer.i(mainViewModel) | composer.i(this.entry);
            Object remembered5 = composer.H();
            if (changed5 || remembered5 == emptyComposerValue) {
                remembered5 = new ProfileActionHandler(mainViewModel, this.entry, 6);
                composer.c0(remembered5);
            }
            ComposeNodes.MenuItem(str5, null, icon5, true, true, 0.0f, null, null, (e7.a_2) remembered5, composer, 28032, 482);
        } else {
            composer.N();
        }
        return q6.c0_2.a;
    }
}
