// Stand-in for androidx.compose.ui.text.MultiParagraph under the name app/ui/CursorAnchorUpdater uses
// (app.text.ParagraphLayout): a view of the obfuscated i3.p_2, reading each paragraph's android Layout.
package app.text;

import android.text.Layout;

public final class ParagraphLayout {
    public final i3.p_2 paragraphs;

    public ParagraphLayout(i3.p_2 paragraphs) {
        this.paragraphs = paragraphs;
    }

    /** getLineForVerticalPosition. */
    public int lineIndexOf(float y) {
        return paragraphs.e(y);
    }

    public float getLineTop(int line) {
        return paragraphs.f(line);
    }

    public float getLineBottom(int line) {
        return paragraphs.b(line);
    }

    /** The paragraph holding offset (the last one for the text's end). */
    i3.r_2 paragraphAt(int offset) {
        for (i3.r_2 p : paragraphs.h) {
            if (offset < p.c) {
                return p;
            }
        }
        return paragraphs.h.get(paragraphs.h.size() - 1);
    }

    /** The paragraph holding line. */
    i3.r_2 paragraphOfLine(int line) {
        for (i3.r_2 p : paragraphs.h) {
            if (line < p.e) {
                return p;
            }
        }
        return paragraphs.h.get(paragraphs.h.size() - 1);
    }

    /** The height of the paragraphs above p. */
    float topOf(i3.r_2 p) {
        float top = 0f;
        for (i3.r_2 other : paragraphs.h) {
            if (other == p) {
                break;
            }
            top += other.a_3.d.layout.getHeight();
        }
        return top;
    }

    /**
     * fillBoundingBoxes: left, top, right, bottom of each character of the packed range, four floats a character
     * from index 0 of out.
     */
    public void fillCharacterBounds(long range, float[] out) {
        int start = PackedRange.start(range);
        int end = PackedRange.end(range);
        for (int offset = start; offset < end; offset++) {
            i3.r_2 p = paragraphAt(offset);
            Layout layout = p.a_3.d.layout;
            int local = offset - p.b;
            int line = layout.getLineForOffset(local);
            float top = topOf(p);
            float left = layout.getPrimaryHorizontal(local);
            float right = local + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(local + 1) : layout.getLineRight(line);
            int i = (offset - start) * 4;
            out[i] = Math.min(left, right);
            out[i + 1] = top + layout.getLineTop(line);
            out[i + 2] = Math.max(left, right);
            out[i + 3] = top + layout.getLineBottom(line);
        }
    }
}
