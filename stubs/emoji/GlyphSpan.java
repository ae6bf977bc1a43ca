// Stand-in for androidx.emoji2.text.TypefaceEmojiSpan (named emoji.GlyphSpan where it is used): the span that
// marks an emoji in a text with its glyph. Nothing is drawn here.
package emoji;

public final class GlyphSpan {

    public final EmojiGlyph glyph;

    public GlyphSpan(EmojiGlyph glyph) {
        this.glyph = glyph;
    }
}
