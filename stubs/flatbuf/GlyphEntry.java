// Stand-in for androidx.emoji2.text.flatbuffer.MetadataItem (a FlatBuffers table; named flatbuf.GlyphEntry
// where it is used): one emoji of the metadata. fieldOffset = __offset (0 for an absent field).
package flatbuf;

import java.nio.ByteBuffer;

public final class GlyphEntry {

    public final ByteBuffer buffer;
    public final int position;

    public GlyphEntry(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** codepoints(index): field 16 is the vector of the emoji's codepoints. */
    public int codepoint(int index) {
        int offset = fieldOffset(16);
        if (offset == 0) {
            return 0;
        }
        int field = offset + position;
        return buffer.getInt(field + buffer.getInt(field) + 4 + index * 4);
    }
}
