// Stand-in for androidx.emoji2.text.MetadataRepo: the emoji typeface and its metadata table.
package shared;

import android.graphics.Typeface;

public final class MetadataRepository {

    public final Typeface typeface;
    public final Object metadata;

    public MetadataRepository(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
