// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (a FlatBuffers table; named fontmeta.GlyphTable
// where it is used): the emoji metadata of a font. Field 6 is the vector of its items.
package fontmeta;

import java.nio.ByteBuffer;

import flatbuf.GlyphEntry;

public final class GlyphTable {

    public final ByteBuffer buffer;
    public final int position;

    public GlyphTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** list(index): the item at index, or null when the table has no items. */
    public GlyphEntry item(int index) {
        int offset = fieldOffset(6);
        if (offset == 0) {
            return null;
        }
        int field = offset + position;
        int element = field + buffer.getInt(field) + 4 + index * 4;
        return new GlyphEntry(buffer, element + buffer.getInt(element));
    }
}
