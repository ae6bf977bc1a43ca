// Stand-in for androidx.work.Logger (obfuscated k5.q_2): hands on to app.config.Logger, the logger in the tree.
package k5;

import app.config.Logger;

public final class q_2 {

    private static final q_2 INSTANCE = new q_2();

    public static q_2 c() {
        return INSTANCE;
    }

    /** warning */
    public void e(String tag, String message) {
        Logger.getInstance().warn(tag, message);
    }

    /** error with its cause */
    public void b(String tag, String message, Throwable cause) {
        Logger.getInstance().errorWithCause(tag, message, cause);
    }
}
