// Stand-in for androidx.appcompat's AppCompatTextHelper (obfuscated l.s_2): a = the text view,
// m = whether an async font may still be applied, l_3 = the font typeface.
package l;

import android.graphics.Typeface;
import android.widget.TextView;

public class s_2 {

    public final TextView a;
    public boolean m = true;
    public Typeface l_3;

    public s_2(TextView view) {
        this.a = view;
    }
}
