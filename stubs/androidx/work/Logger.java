// Stand-in for androidx.work.Logger as the code names it; the logger is app.config.Logger in the tree.
package androidx.work;

public final class Logger {

    private Logger() {
    }

    public static app.config.Logger get() {
        return app.config.Logger.getInstance();
    }
}
