// Stand-in for androidx.camera.core.CameraX (obfuscated y.r_2): the camera library instance for a context.
package y;

import android.content.Context;

public final class r_2 {

    public final Context context;

    public r_2(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }
}
