// Stand-in for androidx.core.content.ContextCompat's API 28 helper (obfuscated c4.a_2): d = getMainExecutor.
package c4;

import android.content.Context;

import java.util.concurrent.Executor;

public final class a_2 {

    private a_2() {
    }

    public static Executor d(Context context) {
        return context.getMainExecutor();
    }
}
