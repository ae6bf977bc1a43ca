package app.state;

import app.ui3.ComposablesKt.Click;

import app.localization.Localizer;
import app.localization.ResourceHolder;

/** What the settings pages share: the texts of the current language, a text line, a button. */
final class SettingsPages {
    private SettingsPages() {
    }

    static Localizer strings(m1.o_2 composer) {
        return (Localizer) composer.k(ResourceHolder.localLocalizer);
    }

    /** A node showing the given texts (a title, a detail line, ...). */
    static x2.Node text(m1.o_2 composer, String... texts) {
        x2.Node node = composer.emitLeaf(null);
        for (String text : texts) {
            node.texts.add(text);
        }
        return node;
    }

    /** A button: its label, and onClick set by its clickable modifier. */
    static x2.Node button(m1.o_2 composer, String label, e7.a_2 onClick) {
        x2.Node node = composer.emitLeaf(new Click(onClick));
        node.texts.add(label);
        return node;
    }

    /** A remembered state that keeps its value across recompositions of the page. */
    static m1.w0_2 rememberState(m1.o_2 composer, Object initial) {
        Object state = composer.H();
        if (state == m1.k_2.a) {
            state = new m1.e1_2(initial);
            composer.c0(state);
        }
        return (m1.w0_2) state;
    }

}
