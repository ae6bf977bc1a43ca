package app.tunnel.core;

import app.core2.RotatingLogFile;
import app.subscription.LogLine;
import app.subscription.SecretRedactor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Логгер движка туннеля: сообщения с тегом "tun" после очистки
 * через [redactor] пишутся в общий лог.
 */
public abstract class TunnelLog {

    /**
     * Куда писать. Пока не задан, сообщения молча пропадают.
     */
    public static volatile RotatingLogFile sink;

    /**
     * Every message is redacted before it reaches the sink, even when no sink is set.
     */
    public static volatile SecretRedactor redactor = new SecretRedactor();

    public static void logError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        emit('E', message);
    }

    public static void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        emit('I', message);
    }

    public static void logWarning(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        emit('W', message);
    }

    /**
     * The sink is read once into a local. Clearing it from another thread after the null check
     * therefore cannot cause a NullPointerException.
     */
    public static void emit(char level, String message) {
        String safe = redactor.redact(message);
        RotatingLogFile sink2 = sink;
        if (sink2 != null) {
            sink2.appendLine(new LogLine(System.currentTimeMillis(), level, "tun", safe));
        }
    }
}
