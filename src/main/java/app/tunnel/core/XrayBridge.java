/*
 * Drives the libXray core through its single JSON invoke entry point. invokeLibXray wraps a method
 * name and optional payload in a versioned request and turns any response text into a JSON object;
 * runXray and stopXray are built on it. configureProtector installs the socket-protect callback on
 * the shared XrayCore$Protector, and stopXray clears it again. Failures of runXray surface as
 * exceptions, while stop and DNS problems are only logged.
 */
package app.tunnel.core;

import android.util.Base64;

import app.core2.RotatingLogFile;
import app.serial.FunctionDispatcher;
import app.tasks.LibXrayException;

import com.bellavan.app.tunnel.XrayCore$Protector;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import libXray.LibXray;

import org.json.JSONObject;

/**
 * Обёртка над libXray: методы ядра вызываются JSON-запросами через
 * LibXray.invoke.
 */
public abstract class XrayBridge {
    /** Контроллер сокетов регистрируется в libXray один раз на процесс. */
    public static final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * The request is {apiVersion: 3, method, payload}, with the payload key left out when payload
     * is null, as stopXray uses.
     */
    public static JSONObject invokeLibXray(String method, JSONObject payload) {
        try {
            JSONObject request = new JSONObject().put("apiVersion", 3).put("method", method);
            if (payload != null) {
                request.put("payload", payload);
            }
            String response = LibXray.invoke(request.toString());
            Intrinsics.checkNotNullExpressionValue(response, "invoke(...)");
            try {
                return new JSONObject(response);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
                // Ответ мог прийти в base64.
                try {
                    byte[] decode = Base64.decode(response, 0);
                    Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                    return new JSONObject(new String(decode, Charsets.UTF_8));
                } catch (Throwable decodeError) {
                    ResultKt.createFailure(decodeError);
                    JSONObject fallback = new JSONObject().put("success", false).put("error", "нечитаемый ответ libXray");
                    Intrinsics.checkNotNullExpressionValue(fallback, "put(...)");
                    return fallback;
                }
            }
        } catch (Throwable thrown) {
            // Errors from building the request or from LibXray.invoke are rethrown unchanged,
            // checked ones included.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Each call replaces the protect callback, but compareAndSet on started lets only the first
     * call in the process register the dialer controller; stopXray does not reset started.
     */
    public static void configureProtector(FunctionDispatcher protect) {
        XrayCore$Protector protector = XrayCore$Protector.INSTANCE;
        protector.setProtect(protect);
        AtomicBoolean atomicBoolean = started;
        if (atomicBoolean.compareAndSet(false, true)) {
            LibXray.registerDialerController(protector);
        }
        Object result;
        // A setDNS failure is logged as an error and does not stop the rest of the setup.
        try {
            LibXray.setDNS(protector, "1.1.1.1:53");
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable exceptionOf = q6.l_2.a(result);
        if (exceptionOf != null) {
            RotatingLogFile sink = TunnelLog.sink;
            TunnelLog.logError("setDNS: " + exceptionOf.getMessage());
        }
    }
    public static void runXray(String configJson) {
        try {
            JSONObject response = invokeLibXray("runXray", new JSONObject().put("xrayJson", configJson));
            if (response.optBoolean("success")) {
                return;
            }
            String optString = response.optString("error");
            // optString returns an empty string for a missing key, so a missing and an empty error
            // both fall back to the default text.
            if (optString.length() == 0) {
                optString = "неизвестная ошибка libXray";
            }
            // The surrounding catch receives this LibXrayException and rethrows it as is.
            throw new LibXrayException(optString);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static void stopXray() {
        // A failed stop is only logged; DNS is still reset, with its errors ignored, and the
        // protect callback is then cleared.
        JSONObject response = invokeLibXray("stopXray", null);
        if (!response.optBoolean("success")) {
            RotatingLogFile sink = TunnelLog.sink;
            TunnelLog.logError("stopXray: " + response.optString("error"));
        }
        try {
            LibXray.resetDNS();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        XrayCore$Protector.INSTANCE.setProtect(null);
    }

    /** Пробрасывает исключение без объявления в сигнатуре. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
