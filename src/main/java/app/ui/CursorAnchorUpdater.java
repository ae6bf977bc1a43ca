/*
 * Builds an input-method CursorAnchorInfo from a text field value, offset mapping, text layout and
 * two rectangles that callers store in the public fields, then sends it to the InputMethodManager
 * of the view held by the adapter. updateCursorAnchorInfo2 first needs the method manager to be
 * active for that view and all five inputs to be non-null; otherwise it returns without sending.
 * It then builds a window transform and writes the selection. Depending on the four include flags,
 * it also adds the insertion marker, composing character bounds, editor bounds and visible line
 * bounds. It clears dirty only after sending.
 */
package app.ui;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import a.a_2;
import app.core2.PlatformCompat;
import app.config.AbstractValueDecoder;
import app.imaging.RangeUtils;
import app.input.TextFieldValue;
import app.offset.OffsetMapping;
import app.serial.CursorBoundsBuilder;
import t3.j_2;
import app.text.PackedRange;
import app.text.ParagraphLayout;
import app.text.TextLayoutResult;

import graphics.FloatMatrixOps;

public final class CursorAnchorUpdater {
    /**
     * Session whose modifierNode supplies the layout coordinates for the window transform; that
     * node must be non-null whenever an update gets past the early checks.
     */
    public final TextInputSession stateOwner;
    /**
     * Holder built from a View: value is the View, and getInputMethodManager returns its lazily
     * created manager.
     */
    public final MultiPurposeHolder adapter;
    public final Object lock = new Object();
    /**
     * Reused across updates; each update calls reset before filling it.
     */
    public final CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
    /**
     * This field and the next four must all be non-null before an update sends anything.
     */
    public TextFieldValue textFieldValue;
    public OffsetMapping offsetMapping;
    public TextLayoutResult layoutResult;
    public e2.c_2 decorationBoxBounds;
    public e2.c_2 cursorRect;
    /**
     * Scratch matrix reused by every update and reset to identity at the start of each one.
     */
    public final float[] transformPoints = FloatMatrixOps.newIdentity();
    public boolean hasPendingUpdate;
    /**
     * Platform Matrix filled from transformPoints and handed to the builder, reused instead of
     * being allocated per update.
     */
    public final Matrix transformMatrix = new Matrix();
    /**
     * These four flags choose which optional sections the builder receives; editor bounds also
     * need API 33 and line bounds need API 34.
     */
    public boolean includeComposing;
    public boolean includeEditorBounds;
    public boolean includeCharacterBounds;
    public boolean includeInsertionMarker;
    /**
     * Cleared only after a send; an early return leaves it unchanged.
     */
    public boolean dirty;

    public CursorAnchorUpdater(TextInputSession stateOwner, MultiPurposeHolder viewAdapter) {
        this.stateOwner = stateOwner;
        this.adapter = viewAdapter;
    }

    public final void updateCursorAnchorInfo2() {
        MultiPurposeHolder viewAdapter = this.adapter;
        // An inactive input method or any missing input ends the update here, so nothing is sent
        // and dirty keeps its value.
        if (!viewAdapter.getInputMethodManager().isActive((View) viewAdapter.value) || this.textFieldValue == null || this.offsetMapping == null || this.layoutResult == null || this.decorationBoxBounds == null || this.cursorRect == null) {
            return;
        }
        float[] transform = this.transformPoints;
        // Starting from identity keeps a transform from an earlier update from carrying over.
        FloatMatrixOps.setIdentity(transform);
        v2.r_2 coordinates = (v2.r_2) this.stateOwner.modifierNode.layoutResultState.getValue();
        // The stored layout value is used only when it is attached; otherwise the transform stays
        // at identity.
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.transformToWindow(transform);
            }
        }
        e2.c_2 rect = this.cursorRect;
        // The transform is shifted by the negated top-left of cursorRect; a rect at (12, 40) adds
        // a translation of (-12, -40).
        float f = -rect.left;
        e2.c_2 rect2 = this.cursorRect;
        FloatMatrixOps.translate(transform, f, -rect2.top);
        Matrix matrix = this.transformMatrix;
        f2.n_2.multiply(matrix, transform);
        TextFieldValue textFieldValue = this.textFieldValue;
        long selection = textFieldValue.selection;
        OffsetMapping offsetMapping = this.offsetMapping;
        TextLayoutResult textLayoutResult = this.layoutResult;
        ParagraphLayout paragraphLayout = textLayoutResult.paragraphLayout;
        e2.c_2 bounds = this.decorationBoxBounds;
        float bottom = bounds.bottom;
        float top = bounds.top;
        e2.c_2 editorRect = this.cursorRect;
        boolean insertionMarker = this.includeInsertionMarker;
        boolean composing = this.includeComposing;
        boolean editorBounds = this.includeEditorBounds;
        boolean characterBounds = this.includeCharacterBounds;
        CursorAnchorInfo.Builder builder = this.builder;
        // The builder is shared, so reset drops everything the previous update added, such as
        // character bounds.
        builder.reset();
        builder.setMatrix(matrix);
        PackedRange composition = textFieldValue.composition;
        int selectionStart = PackedRange.start(selection);
        int selectionEnd = PackedRange.end(selection);
        builder.setSelectionRange(selectionStart, selectionEnd);
        j_2 rtl = j_2.Rtl;
        // A negative selection start means there is no caret, so no marker is set.
        if (insertionMarker && selectionStart >= 0) {
            offsetMapping.requireOffset(selectionStart);
            e2.c_2 caretRect = textLayoutResult.getCursorRect(selectionStart);
            // x comes from the caret's left edge, 0 and the upper 32 bits of the packed layout
            // size.
            float x = a_2.p(caretRect.left, 0.0f, (int) (textLayoutResult.size >> 32));
            int invisibleFlag = 2;
            // Both tests use the same x, so visibility depends only on whether the caret's top and
            // bottom points fall inside the decoration bounds.
            boolean topVisible = AbstractValueDecoder.rectContains(bounds, x, caretRect.top);
            boolean bottomVisible = AbstractValueDecoder.rectContains(bounds, x, caretRect.bottom);
            boolean isRtl = textLayoutResult.getBidiRunDirection(selectionStart) == rtl;
            // 1: partly visible, 2: partly hidden, 4: right-to-left
            int visibleFlag = (topVisible || bottomVisible) ? 1 : 0;
            if (topVisible && bottomVisible) {
                invisibleFlag = 0;
            }
            // Both ends inside gives 1; only the top inside gives 1 | 2 = 3; neither inside gives
            // 0 | 2 = 2; a right-to-left caret adds 4.
            int flags = visibleFlag | invisibleFlag;
            if (isRtl) {
                flags |= 4;
            }
            // The caret bottom is passed both as the baseline and as the bottom.
            builder.setInsertionMarkerLocation(x, caretRect.top, caretRect.bottom, caretRect.bottom, flags);
        }
        if (composing) {
            // A missing composition yields -1 for both ends, and the next check rejects that just
            // as it rejects an empty range.
            int composingStart = composition != null ? PackedRange.start(composition.packedValue) : -1;
            int composingEnd = composition != null ? PackedRange.end(composition.packedValue) : -1;
            if (composingStart >= 0 && composingStart < composingEnd) {
                int length = composingEnd - composingStart;
                builder.setComposingText(composingStart, textFieldValue.text.value.subSequence(composingStart, composingEnd));
                offsetMapping.requireOffset(composingStart);
                offsetMapping.requireOffset(composingEnd);
                // Four floats per character, in left, top, right, bottom order; composing 5..8
                // gives 12 floats, and character 6 reads slots 4 to 7.
                float[] charBounds = new float[length * 4];
                paragraphLayout.fillCharacterBounds(RangeUtils.packRange(composingStart, composingEnd), charBounds);
                for (int index = composingStart; index < composingEnd; index++) {
                    offsetMapping.requireOffset(index);
                    int offset = (index - composingStart) * 4;
                    float charLeft = charBounds[offset];
                    float charTop = charBounds[offset + 1];
                    float charRight = charBounds[offset + 2];
                    float charBottom = charBounds[offset + 3];
                    // Flag 1 is set only when the character box overlaps the decoration bounds on
                    // both axes, using strict comparisons, so a box that only touches an edge gets
                    // 0.
                    int flags = (bounds.left < charRight ? 1 : 0) & (charLeft < bounds.right ? 1 : 0) & (top < charBottom ? 1 : 0) & (charTop < bottom ? 1 : 0);
                    // Flag 2 is set when either the top-left or the bottom-right corner lies
                    // outside the bounds; a box fully inside gets neither extra bit.
                    if (!AbstractValueDecoder.rectContains(bounds, charLeft, charTop) || !AbstractValueDecoder.rectContains(bounds, charRight, charBottom)) {
                        flags |= 2;
                    }
                    if (textLayoutResult.getBidiRunDirection(index) == rtl) {
                        flags |= 4;
                    }
                    builder.addCharacterBounds(index, charLeft, charTop, charRight, charBottom, flags);
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // EditorBoundsInfo exists from API 33; cursorRect serves as both the editor bounds and the
        // handwriting bounds.
        if (sdkInt >= 33 && editorBounds) {
            builder.setEditorBoundsInfo(PlatformCompat.newEditorBoundsInfoBuilder().setEditorBounds(f2.n_2.toRectF(editorRect)).setHandwritingBounds(f2.n_2.toRectF(editorRect)).build());
        }
        // Visible line bounds need API 34 and are skipped when the decoration bounds are empty.
        if (sdkInt >= 34 && characterBounds && !bounds.isEmpty()) {
            int line = paragraphLayout.lineIndexOf(top);
            int lastLine = paragraphLayout.lineIndexOf(bottom);
            if (line <= lastLine) {
                while (true) {
                    CursorBoundsBuilder.addLine(builder, textLayoutResult.getLineLeft(line), paragraphLayout.getLineTop(line), textLayoutResult.getLineRight(line), paragraphLayout.getLineBottom(line));
                    if (line == lastLine) {
                        break;
                    } else {
                        line++;
                    }
                }
            }
        }
        CursorAnchorInfo info = builder.build();
        viewAdapter.getInputMethodManager().updateCursorAnchorInfo((View) viewAdapter.value, info);
        // Marks the stored inputs as delivered; nothing else in this method sets the flag back.
        this.dirty = false;
    }
}
