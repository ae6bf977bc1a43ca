// Stand-in for ZXing's luminance source over a camera frame's Y plane (the code's app.scan.LuminanceSource):
// hands on to com.google.zxing.PlanarYUVLuminanceSource(y, rowStride, rows, 0, 0, width, height, false).
package app.scan;

import com.google.zxing.PlanarYUVLuminanceSource;

public final class LuminanceSource extends com.google.zxing.LuminanceSource {
   private final PlanarYUVLuminanceSource plane;

   public LuminanceSource(byte[] y, int rowStride, int rows, int width, int height) {
      super(width, height);
      this.plane = new PlanarYUVLuminanceSource(y, rowStride, rows, 0, 0, width, height, false);
   }

   @Override
   public byte[] getRow(int row, byte[] buffer) {
      return plane.getRow(row, buffer);
   }

   @Override
   public byte[] getMatrix() {
      return plane.getMatrix();
   }
}
