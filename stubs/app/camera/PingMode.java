// Stand-in for androidx.camera.core.ImageProxy.PlaneProxy as the code names it (app.camera.PingMode): one
// plane of a camera frame.
package app.camera;

import java.nio.ByteBuffer;

public class PingMode {

    private final ByteBuffer buffer;
    private final int rowStride;
    private final int pixelStride;

    public PingMode(ByteBuffer buffer, int rowStride, int pixelStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int getRowStride() {
        return rowStride;
    }

    public int getPixelStride() {
        return pixelStride;
    }
}
