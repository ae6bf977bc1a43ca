// Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (named emoji.GlyphCallback where it is
// used): told of each emoji found in a text (addSpan = handleEmoji; true = go on), then asked for the result.
package emoji;

public interface GlyphCallback {

    boolean addSpan(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object getResult();
}
