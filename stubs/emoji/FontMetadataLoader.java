// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig's font loader: the emoji font is the file at
// fontUri (from a font provider); callback hears the result, lock guards it, cleanUp drops the loader's
// work state.
package emoji;

import android.content.Context;
import android.net.Uri;

import base.LoadCallback;
import fontprovider.FontResult;

public class FontMetadataLoader {

    public final Object lock = new Object();
    public final Context context;
    public final Uri fontUri;
    public LoadCallback callback;

    public FontMetadataLoader(Context context, Uri fontUri) {
        this.context = context;
        this.fontUri = fontUri;
    }

    public FontResult fetchFont() {
        return new FontResult(fontUri, fontUri == null ? 1 : 0);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
