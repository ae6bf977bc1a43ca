package app.about;

import app.localization.Localizer;
import app.localization.ResourceHolder;
import app.subscriptions.MainViewModel;
import app.ui3.SettingsActionHandler;
import app.ui3.SettingsScreenContent;

/**
 * The about page: its title, the versions (app.ui3.SettingsScreenContent 0), the documents and contacts (1),
 * and the close button (app.ui3.SettingsActionHandler 11). top and bottom are padding (layout only).
 */
public final class AboutPageComposable {
    private AboutPageComposable() {
    }

    public static void AboutContent(MainViewModel model, float top, float bottom, m1.o_2 composer, int changed) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, y1.m_2.a), composer);
        composer.emitLeaf(null).texts.add(strings.format2("android.settings.about.title"));
        for (int section = 0; section <= 1; section++) {
            composer.S(section);
            new SettingsScreenContent(strings, model, section).g(composer, 1);
            composer.p(false);
        }
        Object close = composer.H();
        if (close == m1.k_2.a || ((SettingsActionHandler) close).viewModel != model) {
            close = new SettingsActionHandler(model, 11);
            composer.c0(close);
        }
        x2.Node button = composer.emitLeaf(new Click((SettingsActionHandler) close));
        button.texts.add(strings.format2("common.close"));
        composer.p(true);
    }

    /** The clickable modifier of the close button: records onClick on the node. */
    private static final class Click implements y1.p_2 {
        private final e7.a_2 onClick;

        Click(e7.a_2 onClick) {
            this.onClick = onClick;
        }

        @Override
        public void record(x2.Node node) {
            node.onClick = onClick;
            node.enabled = true;
        }
    }
}
