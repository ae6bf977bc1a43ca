// Stand-in for androidx.activity's edge-to-edge defaults (obfuscated b.n_2): a = the default light scrim.
package b;

import android.graphics.Color;

public final class n_2 {

    public static final int a = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);

    private n_2() {
    }
}
