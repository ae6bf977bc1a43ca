package screens;

import app.localization.Localizer;
import app.localization.ResourceHolder;
import app.subscriptions.MainViewModel;
import app.theme.IconSet;
import app.ui3.CameraPermissionAction;
import app.ui3.ResetAction;

/**
 * The row of the import form's ways in: paste from the clipboard (app.ui3.ResetAction 3), scan a QR code
 * (app.ui3.CameraPermissionAction) and open a file (ResetAction 2). Each closes the keyboard first.
 */
public final class ImportScreenKt {
    private ImportScreenKt() {
    }

    public static void importActions(MainViewModel model, int flags, m1.o_2 composer, int changed) {
        Localizer strings = (Localizer) composer.k(ResourceHolder.localLocalizer);
        d2.i_2 focus = (d2.i_2) composer.k(y2.g1_2.i);
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, y1.m_2.a), composer);
        button(strings.format2("onb.2.art.paste"), IconSet.paste, new ResetAction(focus, model, 3), composer);
        button(strings.format2("onb.2.art.qr"), IconSet.qr, new CameraPermissionAction(focus, false, model), composer);
        button(strings.format2("import.file"), null, new ResetAction(focus, model, 2), composer);
        composer.p(true);
    }

    private static void button(String label, l2.f_2 icon, e7.a_2 onClick, m1.o_2 composer) {
        x2.Node node = composer.emitLeaf(new Click(onClick));
        node.texts.add(label);
        if (icon != null) {
            node.icon = icon.name;
        }
    }

    /** The clickable modifier of a button: records onClick on the node. */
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
