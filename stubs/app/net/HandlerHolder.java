// Stand-in for a library object that owns a Handler (the name the code uses: app.net.HandlerHolder): tasks
// given to it are posted to that handler.
package app.net;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
