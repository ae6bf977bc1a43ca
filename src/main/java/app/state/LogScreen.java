/*
 * Builds the excluded routes page: a title and detail, one editable text field holding the stored
 * routes one per line, a message naming rejected tokens, then the buttons that
 * ServerSheetActionsLambda composes. Three remembered states carry the page's data: the field
 * text, the invalid tokens and the unmatched tokens. The field writes only the text state on each
 * edit. All three states are handed to ServerSheetActionsLambda together with the model.
 */
package app.state;

import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import app.ui3.ServerSheetActionsLambda;
import java.util.ArrayList;
import java.util.List;

/**
 * The excluded routes page (advanced "Excluded routes", app.ui3.SettingsActionHandler 19): a text field with
 * the stored IP prefixes one a line, the tokens the last save rejected (invalid, or not allowed), and save
 * (app.ui3.SaveExcludedRoutes) and back.
 */
public final class LogScreen implements Page {
    public static final LogScreen INSTANCE = new LogScreen();

    private LogScreen() {
    }

    @Override
    public void Content(MainViewModel model, m1.o_2 composer) {
        Localizer strings = SettingsPages.strings(composer);
        SettingsPages.text(composer, strings.format2("android.adv.excluded.title"),
                strings.format2("android.adv.excluded.detail"));
        m1.w0_2 text = SettingsPages.rememberState(composer, String.join("\n", model.getExcludedRoutes()));
        m1.w0_2 invalid = SettingsPages.rememberState(composer, new ArrayList<String>());
        m1.w0_2 unmatched = SettingsPages.rememberState(composer, new ArrayList<String>());
        x2.Node field = composer.emitLeaf(null);
        field.description = strings.format2("android.excluded.field");
        field.value = (String) text.getValue();
        field.onValueChange = value -> {
            text.setValue(value);
            return q6.c0_2.a;
        };
        // Both lists are copied into a fresh list, invalid tokens first and then unmatched ones,
        // so the remembered lists are not changed; when both are empty no message node is emitted.
        List<String> rejected = new ArrayList<>((List<String>) invalid.getValue());
        rejected.addAll((List<String>) unmatched.getValue());
        if (!rejected.isEmpty()) {
            SettingsPages.text(composer, strings.format2("android.excluded.invalid",
                    new q6.i_2("list", String.join(", ", rejected))));
        }
        d2.i_2 focus = (d2.i_2) composer.k(y2.g1_2.i);
        new ServerSheetActionsLambda(focus, strings, text, invalid, unmatched, model).d(b1.w.a, composer, 1);
    }
}
