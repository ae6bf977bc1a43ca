// Stand-in for ZXing's BinaryBitmap under the code's name app.net.RecognitionInput (BinaryBitmap is final: held).
package app.net;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

public final class RecognitionInput {
   public final BinaryBitmap bitmap;

   public RecognitionInput(Binarizer binarizer) {
      this.bitmap = new BinaryBitmap(binarizer);
   }
}
