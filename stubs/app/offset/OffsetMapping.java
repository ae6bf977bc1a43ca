// Stand-in for androidx.compose.ui.text.input.OffsetMapping (the name the code uses: app.offset.OffsetMapping):
// requireOffset = originalToTransformed, the offset in the shown text of an offset in the edited text.
package app.offset;

public interface OffsetMapping {
    int requireOffset(int offset);
}
