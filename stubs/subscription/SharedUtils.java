// Stand-in for three library helpers R8 merged into one class (subscription.SharedUtils): kotlinx
// serialization's string content of a JSON element, Compose's visible bounds of layout coordinates, and
// Compose's lookup of the paragraph that holds a line of a multi-paragraph text.
package subscription;

import java.util.List;

public final class SharedUtils {

    private SharedUtils() {
    }

    /** The text of a JSON string; null for anything else (numbers, booleans, null, objects, arrays). */
    public static String stringContent(kotlinx.serialization.json.JsonElement element) {
        if (element instanceof kotlinx.serialization.json.JsonPrimitive) {
            kotlinx.serialization.json.JsonPrimitive primitive = (kotlinx.serialization.json.JsonPrimitive) element;
            if (primitive.isString()) return primitive.getContent();
        }
        return null;
    }

    /**
     * The part of the node's box that every ancestor's box also covers, in the node's own
     * coordinates (window positions come from localToWindow).
     */
    public static e2.c_2 boundsOf(v2.r_2 coords) {
        long origin = coords.F(0L);
        float originX = Float.intBitsToFloat((int) (origin >> 32));
        float originY = Float.intBitsToFloat((int) origin);
        long size = coords.getSize();
        float left = originX;
        float top = originY;
        float right = originX + (int) (size >> 32);
        float bottom = originY + (int) size;
        for (v2.r_2 parent = coords.getParent(); parent != null; parent = parent.getParent()) {
            long parentOrigin = parent.F(0L);
            float parentX = Float.intBitsToFloat((int) (parentOrigin >> 32));
            float parentY = Float.intBitsToFloat((int) parentOrigin);
            long parentSize = parent.getSize();
            left = Math.max(left, parentX);
            top = Math.max(top, parentY);
            right = Math.min(right, parentX + (int) (parentSize >> 32));
            bottom = Math.min(bottom, parentY + (int) parentSize);
        }
        // An ancestor that covers none of the box leaves an empty rectangle.
        right = Math.max(left, right);
        bottom = Math.max(top, bottom);
        return new e2.c_2(left - originX, top - originY, right - originX, bottom - originY);
    }

    /**
     * The index of the paragraph whose lines include line: the first one ending after it, else
     * the last paragraph.
     */
    public static int indexOfParagraph(int line, List paragraphs) {
        int last = paragraphs.size() - 1;
        for (int i = 0; i < last; i++) {
            if (line < ((i3.r_2) paragraphs.get(i)).e) return i;
        }
        return last;
    }
}
