// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo: the font file's uri and the provider's
// result code (0 = found).
package fontprovider;

import android.net.Uri;

public final class FontResult {

    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
