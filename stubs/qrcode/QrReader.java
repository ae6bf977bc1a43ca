// Stand-in for ZXing's QR code reader under the code's name qrcode.QrReader: com.google.zxing.qrcode.QRCodeReader
// seen as an app.recognition.Recognizer.
package qrcode;

import app.net.RecognitionInput;
import app.recognition.Recognizer;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.Map;

public final class QrReader extends QRCodeReader implements Recognizer {
   @Override
   public Result recognize(RecognitionInput input, Map<DecodeHintType, ?> hints) throws ReaderException {
      return new Result(decode(input.bitmap, hints));
   }
}
