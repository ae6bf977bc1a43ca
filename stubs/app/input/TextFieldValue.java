// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the name app/ui/CursorAnchorUpdater uses
// (app.input.TextFieldValue): a view of the obfuscated n3.u_2 with readable fields - text, selection (a packed
// range), composition (null when there is none).
package app.input;

import app.text.PackedRange;

public final class TextFieldValue {
    public final i3.g_2 text;
    public final long selection;
    public final PackedRange composition;

    public TextFieldValue(n3.u_2 value) {
        this.text = value.a;
        this.selection = value.b;
        this.composition = value.c == null ? null : new PackedRange(value.c);
    }
}
