// Stand-in for androidx.core.provider.FontRequestWorker.TypefaceResult (named fonts.FontResult where it is
// used): the loaded typeface, or a failure status (0 = ok).
package fonts;

import android.graphics.Typeface;

public final class FontResult {

    public final Typeface typeface;
    public final int status;

    public FontResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
