// Stand-in for androidx.emoji2.text.MetadataRepo's getMetadataList, as the glyphs see their repository (the
// tree's MetadataRepo is merged into app.net.SystemIdInfoDao_Impl).
package emoji;

public interface GlyphSource {

    fontmeta.GlyphTable metadataList();
}
