// Stand-in for androidx.camera.core.AndroidImageReaderProxy (obfuscated c5.f_2): wraps an ImageReader.
package c5;

import android.media.ImageReader;

public final class f_2 {

    public final ImageReader reader;

    public f_2(ImageReader reader) {
        this.reader = reader;
    }
}
