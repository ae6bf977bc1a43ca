// Stand-in for the Compose translation helpers (obfuscated a2.b_2): i(response) = the translated text value
// of a ViewTranslationResponse (its "android:text" entry), or null.
package a2;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class b_2 {
   private b_2() {
   }

   public static TranslationResponseValue i(ViewTranslationResponse response) {
      return response.getValue("android:text");
   }
}
