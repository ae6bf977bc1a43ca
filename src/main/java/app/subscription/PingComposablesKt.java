package app.subscription;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.subscriptions.LogEntry;
import app.subscriptions.MainViewModel;

/**
 * The log screen's row (restart: app.ui3.DateFormatLambda) and the ping dialog (restart: app.ui3.OffsetRenderer,
 * any kind but 0). Each shows as nodes with what a person sees and uses on them.
 */
public final class PingComposablesKt {
    private PingComposablesKt() {
    }

    /**
     * One log line: its time (format), its source and its text. first and last place it in the list (the
     * rounded ends of the card: drawing only).
     */
    public static void LogEntryRow(LogEntry entry, SimpleDateFormat format, boolean first, boolean last,
            m1.o_2 composer, int changed) {
        x2.Node row = composer.emitLeaf(null);
        row.texts.add(format.format(new Date(entry.timeMillis)));
        row.texts.add(entry.source);
        row.texts.add(entry.text);
    }

    /**
     * The page that the settings "Logs" row opens (VisibilityContent mode 0, next to the about page of mode 1): the
     * logs sheet. top and bottom are padding (layout only).
     */
    public static void PingDialog(MainViewModel model, float top, float bottom, m1.o_2 composer, int changed) {
        composer.V();
        composer.f0();
        m1.b_2.t(x2.j_2.d, y1.a_2.c(composer, y1.m_2.a), composer);
        app.state.LogsSheet.Content(model, composer);
        composer.p(true);
    }
}
