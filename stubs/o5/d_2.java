// Stand-in for the API 31 EdgeEffect helper (obfuscated o5.d_2): b = getDistance.
package o5;

import android.widget.EdgeEffect;

public final class d_2 {

    private d_2() {
    }

    public static float b(EdgeEffect effect) {
        return effect.getDistance();
    }
}
