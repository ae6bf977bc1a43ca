// Stand-in for ZXing's HybridBinarizer under the code's name app.binarize.ImageSource (HybridBinarizer is final:
// this Binarizer hands each call on to one).
package app.binarize;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

public final class ImageSource extends Binarizer {
   private final HybridBinarizer binarizer;

   public ImageSource(LuminanceSource source) {
      super(source);
      this.binarizer = new HybridBinarizer(source);
   }

   @Override
   public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
      return binarizer.getBlackRow(y, row);
   }

   @Override
   public BitMatrix getBlackMatrix() throws NotFoundException {
      return binarizer.getBlackMatrix();
   }

   @Override
   public Binarizer createBinarizer(LuminanceSource source) {
      return new ImageSource(source);
   }
}
