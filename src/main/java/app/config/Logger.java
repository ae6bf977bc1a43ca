/*
 * Gives a lazily created shared logger at DEBUG level, warn and error wrappers over logcat that
 * are gated by the level, and a tag builder that adds the prefix WM-.
 */
package app.config;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Logging class, which writes logs to logcat.
 * */
public final class Logger {

    public static final Object LOCK = new Object();

    public static volatile Logger instance = null;

    public final int level;

    public Logger(int level) {
        this.level = level;
    }

    @NonNull
    public static Logger getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new Logger(Log.DEBUG);
            }
            return instance;
        }
    }

    public void warn(String s, String s1) {
        // Android log priorities rise from VERBOSE to ASSERT, so a message is written when the
        // level is at or below its priority; the default DEBUG lets warnings and errors through.
        if (level <= Log.WARN)
            Log.w(s, s1);
    }

    public void error(String s, String s1) {
        if (level <= Log.ERROR)
            Log.e(s, s1);
    }

    public void errorWithCause(String s, String s1, Throwable throwable) {
        if (level <= Log.ERROR)
            Log.e(s, s1, throwable);
    }

    public static String createTag(String pkgName) {
        String name = pkgName;
        // Keep at most 20 characters of the name after the prefix.
        if (pkgName.length() > 20) {
            name = name.substring(0, 20);
        }
        // For example, a 25-character name keeps only its first 20 characters, which gives a
        // 23-character tag.
        return "WM-" + name;
    }
}
