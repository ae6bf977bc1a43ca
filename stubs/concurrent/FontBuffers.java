// Stand-in for androidx.core.graphics.TypefaceCompatUtil.mmap and emoji2's MetadataListReader: mapFile maps the
// font file read-only (null when it can't be opened); readMetadata gives the metadata table's bytes.
package concurrent;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontBuffers {

    private FontBuffers() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (fd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static ByteBuffer readMetadata(MappedByteBuffer buffer) {
        return buffer.duplicate();
    }
}
