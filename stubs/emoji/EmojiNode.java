// Stand-in for androidx.emoji2.text.MetadataRepo.Node (named emoji.EmojiNode where it is used): the trie of
// emoji codepoint sequences; a node's glyph is the emoji its path spells.
package emoji;

import android.util.SparseArray;

public final class EmojiNode {

    public final SparseArray<EmojiNode> children;
    public EmojiGlyph glyph;

    public EmojiNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Adds the codepoints start..end of the glyph under this node. */
    public void put(EmojiGlyph data, int start, int end) {
        int codepoint = data.codepointAt(start);
        EmojiNode node = children.get(codepoint);
        if (node == null) {
            node = new EmojiNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(data, start + 1, end);
        } else {
            node.glyph = data;
        }
    }
}
