// Stand-in for androidx.activity.SystemBarStyle (obfuscated b.d0_2): the default, transparent bar style.
package b;

import android.graphics.Color;

public final class d0_2 {

    public final int color = Color.TRANSPARENT;
}
