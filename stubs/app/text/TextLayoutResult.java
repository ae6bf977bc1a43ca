// Stand-in for androidx.compose.ui.text.TextLayoutResult under the name app/ui/CursorAnchorUpdater uses
// (app.text.TextLayoutResult): a view of the obfuscated i3.h0_2 with its size (width in the high 32 bits, height
// in the low), reading each paragraph's android Layout.
package app.text;

import android.text.Layout;

public final class TextLayoutResult {
    public final i3.h0_2 result;
    public final ParagraphLayout paragraphLayout;
    public final long size;

    public TextLayoutResult(i3.h0_2 result, long size) {
        this.result = result;
        this.paragraphLayout = new ParagraphLayout(result.b);
        this.size = size;
    }

    /** The caret at offset: a zero-width rectangle over its line. */
    public e2.c_2 getCursorRect(int offset) {
        i3.r_2 p = paragraphLayout.paragraphAt(offset);
        Layout layout = p.a_3.d.layout;
        int local = Math.min(offset - p.b, layout.getText().length());
        int line = layout.getLineForOffset(local);
        float top = paragraphLayout.topOf(p);
        float x = layout.getPrimaryHorizontal(local);
        return new e2.c_2(x, top + layout.getLineTop(line), x, top + layout.getLineBottom(line));
    }

    public t3.j_2 getBidiRunDirection(int offset) {
        return result.a(offset) == 1 ? t3.j_2.Rtl : t3.j_2.Ltr;
    }

    public float getLineLeft(int line) {
        i3.r_2 p = paragraphLayout.paragraphOfLine(line);
        return p.a_3.d.layout.getLineLeft(line - p.d);
    }

    public float getLineRight(int line) {
        i3.r_2 p = paragraphLayout.paragraphOfLine(line);
        return p.a_3.d.layout.getLineRight(line - p.d);
    }
}
