/*
 * Composes the logs sheet from top to bottom: a title, one chip per LogFilter value with the
 * model's current filter marked selected, and a single node carrying each filtered entry as one
 * formatted line. Copy, clear and close buttons follow. Copy runs an ActionDispatcher that shares
 * a remembered copied flag. Close hides the sheet by setting model.infoDialogVisible to false.
 */
package app.state;

import app.localization.Localizer;
import app.serial.ActionDispatcher;
import app.subscriptions.LogEntry;
import app.subscriptions.LogFilter;
import app.subscriptions.MainViewModel;
import app.ui.main.ClickActions;
import app.ui.main.StateCallbacks;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The logs sheet (settings "Logs", app.ui3.SettingsActionHandler 7 sets model.infoDialogVisible): the filter
 * chips (all, core, app; StateCallbacks 1), the log lines the filter keeps (already redacted when logged),
 * copy to the clipboard (ActionDispatcher 4), clear (ClickActions 24) and close.
 */
public final class LogsSheet {
    private LogsSheet() {
    }

    public static void Content(MainViewModel model, m1.o_2 composer) {
        Localizer strings = SettingsPages.strings(composer);
        SettingsPages.text(composer, strings.format2("settings.logs.title"));
        StateCallbacks setFilter = new StateCallbacks(model, 1);
        for (LogFilter filter : LogFilter.values()) {
            // Locale.ROOT keeps the key the same whatever the device language, so a value named
            // CORE always maps to "android.logs.filter.core".
            String key = "android.logs.filter." + filter.name().toLowerCase(Locale.ROOT);
            // Each lambda captures the filter of its own loop pass, so every chip hands setFilter
            // its own value.
            x2.Node chip = SettingsPages.button(composer, strings.format2(key), () -> setFilter.h(filter));
            chip.selected = model.getLogFilter() == filter;
        }
        // A 24-hour pattern with fixed US digits, so an entry logged at 1:05:09 pm reads "13:05:09
        // <source> <text>".
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss", Locale.US);
        x2.Node lines = composer.emitLeaf(null);
        for (LogEntry entry : model.getFilteredLogs()) {
            lines.texts.add(time.format(new Date(entry.timeMillis)) + " " + entry.source + " " + entry.text);
        }
        // With no entry left after filtering, the node shows the empty-log text instead of
        // nothing.
        if (lines.texts.isEmpty()) {
            lines.texts.add(strings.format2("settings.logs.empty"));
        }
        // Starts false on the first composition and keeps its value across recompositions; the
        // same state object is passed to the copy dispatcher.
        m1.w0_2 copied = SettingsPages.rememberState(composer, Boolean.FALSE);
        ActionDispatcher copy = new ActionDispatcher(4, model, copied);
        SettingsPages.button(composer, strings.format2("android.sys.copy"), () -> {
            copy.get();
            return q6.c0_2.a;
        });
        SettingsPages.button(composer, strings.format2("android.logs.clear"), new ClickActions(model, 24));
        SettingsPages.button(composer, strings.format2("common.close"), () -> {
            model.infoDialogVisible.setValue(Boolean.FALSE);
            return q6.c0_2.a;
        });
    }
}
