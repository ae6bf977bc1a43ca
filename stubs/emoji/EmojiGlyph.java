// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (named emoji.EmojiGlyph where it is used): one
// emoji of the metadata repository. flags bit 4 = preferred system render.
package emoji;

import flatbuf.GlyphEntry;

public final class EmojiGlyph {

    public final GlyphSource repo;
    public final int index;
    public volatile int flags;

    public EmojiGlyph(GlyphSource repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public GlyphEntry entry() {
        return repo.metadataList().item(index);
    }

    public int codepointAt(int index) {
        return entry().codepoint(index);
    }
}
