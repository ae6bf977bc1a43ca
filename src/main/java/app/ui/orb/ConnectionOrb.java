package app.ui.orb;

import app.ui3.ComposablesKt.Click;

import app.localization.Localizer;
import app.localization.ResourceHolder;
import app.subscriptions.MainViewModel;
import app.ui.main.ClickActions;
import app.ui3.ImportStatusContent;

/**
 * The first-import stage: the heading, the import form's text field, its ways in (paste, QR, file:
 * screens.ImportScreenKt), its state and button (app.ui3.ImportStatusContent), and the button that skips the import (app.ui.main.ClickActions 22). Motion
 * is drawing only, so reducedMotion changes nothing shown.
 */
public final class ConnectionOrb {
    private ConnectionOrb() {
    }

    public static void Content(MainViewModel model, boolean reducedMotion, m1.o_2 composer, int changed) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, y1.m_2.a), composer);
        x2.Node heading = composer.emitLeaf(null);
        heading.texts.add(strings.format2("onb.2.title"));
        heading.texts.add(strings.format2("onb.2.text"));
        app.io.CameraUtil.ImportFieldSection(model, composer, 0);
        d2.i_2 focus = (d2.i_2) composer.k(y2.g1_2.i);
        new ImportStatusContent(0.0f, model.importForm, strings, focus, model).d(new VisibleScope(), composer, 0);
        Object skip = composer.H();
        if (skip == m1.k_2.a || ((ClickActions) skip).viewModel != model) {
            skip = new ClickActions(model, 22);
            composer.c0(skip);
        }
        x2.Node skipButton = composer.emitLeaf(new Click((ClickActions) skip));
        skipButton.texts.add(strings.format2("onb.skip"));
        composer.p(true);
    }

    /** The receiver of content shown at once (no enter animation to run). */
    private static final class VisibleScope implements u0.t_2 {
    }

}
