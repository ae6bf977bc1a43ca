// Stand-in for ZXing's Reader under the code's name app.recognition.Recognizer: recognize = decode; the
// result's value is the decoded text. Throws when the image holds no readable code.
package app.recognition;

import app.net.RecognitionInput;
import java.util.Map;

public interface Recognizer {
   Result recognize(RecognitionInput input, Map<com.google.zxing.DecodeHintType, ?> hints)
         throws com.google.zxing.ReaderException;

   /** What was read: value = the decoded text (ZXing's Result.getText()). */
   final class Result {
      public final String value;

      public Result(com.google.zxing.Result result) {
         this.value = result.getText();
      }
   }
}
