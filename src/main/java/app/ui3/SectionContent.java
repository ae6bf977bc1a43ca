/*
 * Two-argument content lambda that, given a composer, forwards its stored first and second objects
 * to one screen function chosen by kind, with change flags from m1.b_2.v. Kinds 0, 1, 3, 4, 5 and
 * the default pass v(changed | 1). Kind 2 passes a fixed v(433) and gives changed to section as a
 * plain argument.
 */
package app.ui3;

import app.localization.Localizer;
import app.subscription.ConfirmationContent;
import app.subscriptions.MainViewModel;
import app.subscriptions.SettingsPage;

public final class SectionContent implements e7.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Watch the order: the first int becomes changed and the second becomes kind, the reverse of
     * the field order.
     */
    public SectionContent(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    /**
     * Always kind 2, with str as the title and i handed to section as its second argument.
     */
    public SectionContent(String str, int i, u1.d_2 contentKind, int i2) {
        this.kind = 2;
        this.first = str;
        this.changed = i;
        this.second = contentKind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String message = (String) this.first;
                String hint = (String) this.second;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                // changed | 1 sets the lowest bit before conversion; for example, changed 6
                // becomes 7.
                app.concurrent.ComposeNodes.note(message, hint, composer, m1.b_2.v(this.changed | 1));
                return q6.c0_2.a;
            case 1:
                LocationState section = (LocationState) this.first;
                Localizer localizer = (Localizer) this.second;
                m1.o_2 composer2 = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                OnboardingKt.latencyBadge(section, localizer, composer2, m1.b_2.v(this.changed | 1));
                return q6.c0_2.a;
            case 2:
                String title = (String) this.first;
                u1.d_2 content = (u1.d_2) this.second;
                m1.o_2 composer3 = (m1.o_2) obj;
                ((Integer) obj2).getClass();
                // Unlike the other kinds, the flags here are a fixed 433 and do not depend on
                // changed.
                int changedFlags = m1.b_2.v(433);
                app.advisory.AdvisoryCard.section(title, this.changed, content, composer3, changedFlags);
                return q6.c0_2.a;
            case 3:
                MainViewModel viewModel = (MainViewModel) this.first;
                SettingsPage page = (SettingsPage) this.second;
                m1.o_2 composer4 = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                sheets.BottomSheets.DocumentPage(viewModel, page, composer4, m1.b_2.v(this.changed | 1));
                return q6.c0_2.a;
            case 4:
                MainViewModel viewModel2 = (MainViewModel) this.first;
                ConfirmationContent confirmation = (ConfirmationContent) this.second;
                m1.o_2 composer5 = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                sheets.BottomSheets.ConfirmationDialog(viewModel2, confirmation, composer5, m1.b_2.v(this.changed | 1));
                return q6.c0_2.a;
            case 5:
                MainViewModel viewModel3 = (MainViewModel) this.first;
                // Kind 5 reads second and the default casts it to e7.a_2, but openDialog gets only
                // the view model in both, so the two kinds make the same call.
                Object state = this.second;
                m1.o_2 composer6 = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                app.concurrent.ComposeNodes.openDialog(viewModel3, composer6, m1.b_2.v(this.changed | 1));
                return q6.c0_2.a;
            default:
                MainViewModel viewModel4 = (MainViewModel) this.first;
                e7.a_2 callbackData = (e7.a_2) this.second;
                m1.o_2 composer7 = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                app.concurrent.ComposeNodes.openDialog(viewModel4, composer7, m1.b_2.v(this.changed | 1));
                return q6.c0_2.a;
        }
    }
}
